/*
 * Robolectric tests drive the email verification screen, the code-entry screen, the email capture
 * flow and the unset-field errors through views, intents and shadows. start gives every activity
 * the same fixed extras, so values such as entrypoint 3 and session s1 reappear in later
 * assertions. sheet idles the main looper before looking up the reconfirm bottom sheet by its
 * class name. Clicks only post the sheet's show and dismiss transactions, so they take effect
 * after the looper runs. Results are read back as started intents, result codes, toasts and log
 * lines.
 */
package com.lanvedor.email;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;

import app.dispatch.*;

import com.lanvedor.dmsetting.ChangeDMSettingActivity;
import com.lanvedor.registration.email.VerifyEmail;
import com.wewhatsapp.R;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailScreensTest {
    /**
     * setup() takes the activity through create, start and resume, so its views exist on return.
     * State 1 is the value the resend path passes on, and entrypoint 3 is the value the logged
     * line later carries.
     */
    static <T extends Activity> T start(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("email", "a@b.example").putExtra("state", 1).putExtra("entrypoint", 3).putExtra("session_id", "s1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns null once the sheet has been removed, which is how the test checks that it closed.
     */
    static Fragment sheet(EmailVerificationActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(ReconfirmEmailBottomSheet.class.getName());
    }

    @Test
    public void emailScreenShowsTheSheetSendsTheVerificationAndStartsTheNextScreen() {
        EmailVerificationActivity activity = start(EmailVerificationActivity.class);
        activity.findViewById(R.id.unconfirmed_email_resend).performClick();
        // Both arguments are joined into one string so a single assertion checks that the sheet
        // received the screen's entrypoint and session id.
        Bundle args = sheet(activity).requireArguments();
        assertEquals("3 s1", args.getInt("entrypoint") + " " + args.getString("session_id"));
        // Sending hides the unconfirmed-email banner and shows a toast; the sheet's removal is
        // seen only after sheet() idles the looper again.
        sheet(activity).requireView().findViewById(R.id.reconfirm_email_send).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.unconfirmed_email).getVisibility());
        assertEquals("Verification email sent", ShadowToast.getTextOfLatestToast());
        assertNull(sheet(activity));

        // Dismissing the banner finishes with RESULT_OK; learn-more then starts a view intent
        // carrying the help page address as its data.
        activity.findViewById(R.id.unconfirmed_email_dismiss).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        activity.findViewById(R.id.email_learn_more).performClick();
        assertEquals("https://faq.example/help/email", shadowOf(activity).getNextStartedActivity().getDataString());

        // Kind 17 on a fragment of the screen closes the sheet that the screen showed.
        BaseFragment fragment = new BaseFragment();
        // commitNow attaches the bare fragment synchronously, so it already belongs to this
        // activity when the action runs.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        activity.findViewById(R.id.unconfirmed_email_resend).performClick();
        // Called only to idle the looper, so the reopened sheet is committed before the action
        // closes it.
        sheet(activity);
        new ActionRunnable(fragment, 17).run();
        assertNull(sheet(activity));

        View verify = activity.findViewById(R.id.verify_email);
        // With no user_id in the account preferences the verify click throws
        // IllegalStateException; the same click succeeds once an id is stored.
        assertThrows(IllegalStateException.class, verify::performClick);
        // commit() writes synchronously, so the value is readable on the very next click.
        activity.getSharedPreferences("account", 0).edit().putString("user_id", "15550001").commit();
        verify.performClick();
        // Verify restarts EmailVerificationActivity with the stored user id and state 2, then
        // finishes the current instance.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmailVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15550001", next.getStringExtra("user_id"));
        assertEquals(2, next.getIntExtra("state", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeScreenEnablesVerifyAtSixDigitsAndResendAfterItsCountdown() {
        VerifyEmailActivity activity = start(VerifyEmailActivity.class);
        // The resend link starts unclickable while its countdown runs.
        assertFalse(activity.resendCodeText.isClickable());
        // Five digits keep verify disabled; the sixth enables it.
        activity.codeInputField.setText("12345");
        assertFalse(activity.verifyButton.isEnabled());
        activity.codeInputField.setText("123456");
        assertTrue(activity.verifyButton.isEnabled());
        // Advancing 61 seconds of looper time passes the countdown, after which the link shows its
        // resend text in the enabled colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Send code again", activity.resendCodeText.getText().toString());
        assertEquals(activity.getColor(R.color.resend_code_enabled), activity.resendCodeText.getCurrentTextColor());
        activity.resendCodeText.performClick();
        // Resending restarts the flow with state 1 and finishes this screen.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("state", 0));
        assertTrue(activity.isFinishing());

        // A fresh instance checks navigate-up: it finishes with result code 3 and logs a line with
        // entrypoint 3 from the extras, screen 8 and action 5.
        VerifyEmailActivity back = start(VerifyEmailActivity.class);
        back.onSupportNavigateUp();
        assertEquals(3, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("lanvedor").stream().anyMatch(l -> l.msg.contains("entrypoint=3 screen=8 action=5")));
    }

    @Test
    public void emailCaptureStartsItsTimerAndItsEventsReachTheCallback() {
        // Built without extras; only its fragment result listener and countdown view model are
        // exercised.
        VerifyEmail screen = Robolectric.buildActivity(VerifyEmail.class).setup().get();
        for (String result : new String[]{"skipped", "complete"}) {
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            // Results are delivered straight to the started activity's listener. Only "complete"
            // adds an email_capture deadline, so the first pass checks that "skipped" leaves the
            // key absent.
            screen.getSupportFragmentManager().setFragmentResult(VerifyEmail.EMAIL_CAPTURE, bundle);
            assertEquals(result.equals("complete"), screen.retryCodeCountdownTimersViewModel.deadlines.containsKey("email_capture"));
        }
        List<String> heard = new ArrayList<>();
        // The dispatcher calls one callback method per event type and nothing for NoOp. Three of
        // the four events are therefore heard, in order, with Failed passing its reason through.
        CallbackEventDispatcher dispatcher = new CallbackEventDispatcher(new EmailCaptureCallback() {
            public void onCompleted() { heard.add("completed"); }
            public void onFailed(String reason) { heard.add(reason); }
            public void onCancelled() { heard.add("cancelled"); }
        });
        for (Object event : new Object[]{new NoOp(), new Completed(), new Failed("timeout"), new Cancelled()}) {
            dispatcher.invoke(event);
        }
        assertEquals(List.of("completed", "timeout", "cancelled"), heard);
    }

    @Test
    public void unsetFieldsAreReportedByTheirNames() {
        // get() without setup() leaves the activity uncreated, so nothing has filled its fields
        // yet; each action reads one of them and the error names that field.
        Activity email = Robolectric.buildActivity(EmailVerificationActivity.class).get();
        assertEquals("Field emailProvider has not been set", assertThrows(IllegalStateException.class, () -> new ActionRunnable(email, 13).run()).getMessage());
        Activity dm = Robolectric.buildActivity(ChangeDMSettingActivity.class).get();
        assertEquals("Field dmSettingsProvider has not been set", assertThrows(IllegalStateException.class, () -> new ActionRunnable(dm, 8).run()).getMessage());
    }
}
