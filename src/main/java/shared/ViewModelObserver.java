package shared;

import androidx.lifecycle.Observer;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.wewhatsapp.R;

/**
 * Shows a state of a user-control sheet's view model in the sheet, as its kind says.
 */
public final class ViewModelObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ViewModelObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 48: {
                // Stopped: the button offers to resume.
                UCOffersAndAnnouncementsFragment sheet = (UCOffersAndAnnouncementsFragment) target;
                sheet.stopResumeButton.setText(Boolean.TRUE.equals(value) ? R.string.uc_resume : R.string.uc_stop);
                break;
            }
            case 49: {
                UCOffersAndAnnouncementsFragment sheet = (UCOffersAndAnnouncementsFragment) target;
                boolean blocked = Boolean.TRUE.equals(value);
                sheet.blockButton.setText(blocked ? R.string.uc_blocked : R.string.uc_block);
                sheet.blockButton.setEnabled(!blocked);
                break;
            }
            default:
                break;
        }
    }
}
