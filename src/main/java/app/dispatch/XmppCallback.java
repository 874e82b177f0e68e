package app.dispatch;

import com.lanvedor.email.EmailVerificationActivity;
import com.wewhatsapp.R;

/** What a screen does with the server's reply, as its kind says. */
public class XmppCallback {
    public final Object target;
    public final int kind;

    public XmppCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onReply(StanzaNode reply) {
        switch (kind) {
            // The email screen tells whether the verification mail was sent.
            case 0: {
                boolean sent = "result".equals(reply.getAttribute("type"));
                ((EmailVerificationActivity) target).selectListHandler.showMessage(
                        sent ? R.string.email_verification_sent : R.string.email_verification_failed, 0);
                break;
            }
            default:
                break;
        }
    }
}
