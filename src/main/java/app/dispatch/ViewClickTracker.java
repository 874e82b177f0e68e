package app.dispatch;

import android.view.View;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

/**
 * A click listener that counts each click under its kind in the app's ClickLog, then calls its
 * target as its kind says.
 */
public final class ViewClickTracker implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickTracker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void track(View view, Object target, int kind) {
        view.setOnClickListener(new ViewClickTracker(target, kind));
    }

    @Override
    public void onClick(View view) {
        ((ClickLog) ConfigUtils.fromContext(view.getContext()).clickLog.get()).record(kind);
        // The callers that set this listener add their kinds as cases.
        switch (kind) {
            case 37:
                ((UserControlStopResumeViewModel) ((UCOffersAndAnnouncementsFragment) target).viewModel.getValue()).toggleStopResume();
                break;
            case 38:
                ((UCOffersAndAnnouncementsFragment) target).dismiss();
                break;
            case 39:
                ((UserControlStopResumeViewModel) ((UCOffersAndAnnouncementsFragment) target).viewModel.getValue()).block();
                break;
            default:
                break;
        }
    }
}
