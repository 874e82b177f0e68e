package shared;

import android.view.View;

import app.dispatch.CryptoUtils;

import com.lanvedor.usercontrol.view.UserControlNotInterestedFragment;

/**
 * A click listener that acts on its target as its kind says.
 */
public final class ActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // The "undo" link of the not-interested sheet.
                CryptoUtils.getViewModel((UserControlNotInterestedFragment) target).resume();
                break;
            default:
                break;
        }
    }
}
