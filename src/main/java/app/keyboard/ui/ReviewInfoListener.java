/*
 * Handles a finished review-info task. When task.g() is true, the value from task.f() is taken as
 * ReviewInfo and sent to PlayCoreDialogWrapperActivity together with the activity's system UI
 * visibility flags and a result receiver; otherwise the exception from task.e() is printed.
 */
package app.keyboard.ui;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.telbevan.keyboard.app.free.activities.Main_Activity;

import java.util.concurrent.Executor;

public final class ReviewInfoListener implements c.d.b.d.a.i.a_2 {
    public final Main_Activity mainActivity;
    public final c.d.b.d.a.g.c_2 reviewManager;

    @Override
    public final void a(c.d.b.d.a.i.r task) {
        if (task.g()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.f();
            Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            // A new c.d.b.d.a.i.n supplies the task that the result receiver, built from
            // reviewManager.b, is tied to. ReviewFlowListener is attached to that task after the
            // activity starts.
            c.d.b.d.a.i.n resultSource = new c.d.b.d.a.i.n<>();
            intent.putExtra("result_receiver", new c.d.b.d.a.g.b_2(reviewManager.b, resultSource));
            mainActivity.startActivity(intent);
            c.d.b.d.a.i.r flowTask = resultSource.a;
            ReviewFlowListener flowListener = new ReviewFlowListener(mainActivity);
            Executor executor = c.d.b.d.a.i.e_2.a;
            // The listener is registered on flowTask.b with executor e_2.a before d() is called on
            // the task.
            flowTask.b.a(new c.d.b.d.a.i.g_2<>(executor, flowListener));
            flowTask.d();
        } else {
            task.e().printStackTrace();
        }
    }

    public ReviewInfoListener(Main_Activity mainActivity, c.d.b.d.a.g.c_2 reviewManager) {
        this.mainActivity = mainActivity;
        this.reviewManager = reviewManager;
    }
}
