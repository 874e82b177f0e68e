package app.dispatch;

import com.lanvedor.payments.ui.PaymentGroupParticipantPickerActivity;

/** The picker screen whose user and roles the participant order reads. */
public class PaymentPickerHost {
    public final PaymentGroupParticipantPickerActivity activity;

    public PaymentPickerHost(PaymentGroupParticipantPickerActivity activity) {
        this.activity = activity;
    }
}
