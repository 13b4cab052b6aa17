/*
 * Handles the completion of a Play review request by kind. For kind 15 the target must be the
 * Activity the review flow appears over; other kinds are ignored.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.t.dogtrans.Activity.Act_MainActivity;

/**
 * The app's review-flow steps, one per kind. Kind 15: the review request finished; on success the
 * review flow is launched over the activity. A failed request is only logged.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public ReviewCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        switch (kind) {
            case 15: {
                // A failed task has no ReviewInfo to use, so the flow is not attempted.
                if (!task.isSuccessful()) {
                    Log.d("BTAG", "review request failed: " + task.getException());
                    return;
                }
                Activity activity = (Activity) target;
                ReviewInfo info = (ReviewInfo) task.getResult();
                // Uses the manager held statically by the main screen, which must already be set
                // when the request completes.
                Act_MainActivity.reviewManager.launchReviewFlow(activity, info);
                // This is logged right after the launch call, not when the user finishes the flow.
                Log.d("BTAG", "review flow launched");
                return;
            }
            default:
                return;
        }
    }
}
