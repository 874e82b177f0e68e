/*
 * One listener class serves several rows of the call link screen; the kind given at construction
 * picks the branch, and unknown kinds do nothing.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.wewhatsapp.R;
import com.lanvedor.calling.calllink.view.CallLinkActivity;
import com.lanvedor.voipcalling.InCallActivity;

/** A click on the call link screen: kinds 3, 20 and 33 copy the link, 21 and 32 share it, 31 starts the call. */
public class CallLinkClick implements View.OnClickListener {
    public final CallLinkActivity activity;
    public final CallLinkState state;
    public final int kind;

    public CallLinkClick(CallLinkActivity activity, CallLinkState state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            case 20:
            case 33:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip gets a null label and the plain link text from the state.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, state.link));
                Toast.makeText(activity, R.string.call_link_copied, Toast.LENGTH_SHORT).show();
                break;
            case 21:
            case 32:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, kind == 21 ? activity.sendField.text : activity.shareField.message);
                activity.startActivity(Intent.createChooser(send, activity.shareField.title));
                break;
            case 31:
                // Any callType other than 0 passes true, which CallLinkState marks as a video
                // call.
                activity.viewModel.engine.startCall(state.link, state.callType != 0);
                activity.startActivity(new Intent(activity, InCallActivity.class));
                break;
            default:
                break;
        }
    }
}
