// Access to ActionMenuView's and Toolbar's package-private menu callbacks, which the app's merged
// copy of appcompat internals used directly (the served appcompat keeps them package-private).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class MenuViewAccess {
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static ActionMenuView.OnMenuItemClickListener onMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    /** The toolbar's menu providers (MenuHostHelper keeps its list private). */
    public static List menuProviders(Toolbar toolbar) {
        try {
            Field field = MenuHostHelper.class.getDeclaredField("mMenuProviders");
            field.setAccessible(true);
            return (List) field.get(toolbar.mMenuHostHelper);
        } catch (ReflectiveOperationException e) {
            // A reflection failure gives an empty list instead of the toolbar's providers, so
            // callers see none.
            return Collections.emptyList();
        }
    }
}
