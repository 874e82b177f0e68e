package app.dispatch;

import android.view.ViewGroup;

import com.lanvedor.actionfeedback.view.ActionFeedbackViewGroup;

/**
 * The camera screen that the recording timer is shown on; config holds its AB props.
 */
public abstract class RecordingHost {
    public final AbPropsManager config;

    protected RecordingHost(AbPropsManager config) {
        this.config = config;
    }

    /** Sets the container's top margin to the dimension. */
    public static void applyMargin(ActionFeedbackViewGroup container, int dimenRes) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.topMargin = ColorHelper.resolveMargin(container, dimenRes);
        container.setLayoutParams(params);
    }
}
