/*
 * Adapts the bottom navigation library's Kotlin callback to the app's menu click handling. For
 * kind 12, the shown item's id is mapped to a menu action kind, and a new MainMenuClickListener
 * runs that action against the activity's bottom navigation view. Every other kind does nothing
 * and returns Unit.
 */
package navigation;

import app.purchase.MainMenuClickListener;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.t.dogtrans.Activity.Act_MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's bottom navigation listeners, one per kind. Kind 12 is told which item was
 * shown and runs that item's menu action: 1 home, 2 dog, 3 human (whistle), 4 translate (scanner),
 * 5 shop (animal sounds).
 */
public final class FragmentNavigationListener implements Function1<MeowBottomNavigation.Model, Unit> {
    public final int kind;
    /**
     * Kind 12 requires an Act_MainActivity here, because the cast in invoke fails for any other
     * object.
     */
    public final Object target;

    public FragmentNavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(MeowBottomNavigation.Model model) {
        switch (kind) {
            case 12: {
                Act_MainActivity activity = (Act_MainActivity) target;
                // For example, id 4 maps to action 2 and id 3 to action 3. An unknown id gives -1
                // and is skipped, so no listener is created.
                int action = menuActionFor(model.id);
                if (action >= 0) {
                    new MainMenuClickListener(activity, action).onClick(activity.bottomNavigation);
                }
                // Function1 is a Kotlin function type, so a Unit value must be returned even
                // though nothing is produced.
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    /** The MainMenuClickListener kind for a navigation id, or -1 for an unknown id. */
    public static int menuActionFor(int navigationId) {
        // The mapping is not in id order: ids 3 and 4 swap to 3 and 2, while ids 1, 2 and 5 give
        // 0, 1 and 4.
        switch (navigationId) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 2;
            case 5:
                return 4;
            default:
                return -1;
        }
    }
}
