package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.*;

import com.lanvedor.HomeActivity;
import com.lanvedor.dmsetting.ChangeDMSettingActivity;
import com.lanvedor.documentpicker.DocumentPreviewActivity;
import com.lanvedor.events.EventCreationActivity;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    static final Application APP = RuntimeEnvironment.getApplication();

    @Test
    public void disappearingMessagesLinkOpensTheFaqOnlyUnderBothFlagsThenLogs() {
        Intent intent = new Intent(APP, ChangeDMSettingActivity.class).putExtra("ephemeral_setting", 86400);
        ChangeDMSettingActivity activity = Robolectric.buildActivity(ChangeDMSettingActivity.class, intent).setup().get();
        AbPropsManager abProps = (AbPropsManager) activity.activityComponent.parentComponent.abProps.get();
        abProps.set(7495, true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("https://faq.example/help/about-disappearing-messages", shadowOf(activity).getNextStartedActivity().getDataString());
        abProps.set(20240306, true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("https://faq.example/articles/317021344671277", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(2, ShadowLog.getLogsForTag("lanvedor").stream().filter(l -> l.msg.equals("ephemeral_setting action=4 setting=86400")).count());
    }

    @Test
    public void documentPreviewShowsItsFileNameAndEventScreenRecordsTimeSpent() {
        Intent doc = new Intent(APP, DocumentPreviewActivity.class).setData(Uri.parse("content://docs/report.pdf"));
        DocumentPreviewActivity preview = Robolectric.buildActivity(DocumentPreviewActivity.class, doc).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("report.pdf", preview.fileNameView.getText().toString());

        Intent event = new Intent(APP, EventCreationActivity.class).putExtra("navigation_id", "nav7");
        EventCreationActivity creation = Robolectric.buildActivity(EventCreationActivity.class, event).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object[] record = ((TimeSpentManager) creation.navigationTimeSpentProvider.get()).records.get(0);
        assertEquals(List.of("nav7", 4), List.of(record[0], record[1]));
    }

    @Test
    public void pendingItemsAreSentOnlyWhenTheCancelledTaskHadSomeAndContactsOnlyForPhoneNumbers() {
        List<TaskItem> sent = new ArrayList<>();
        ActionHolder holder = new TimeSpentHolder();
        holder.taskController = new TaskController();
        holder.key = (PendingItems) () -> List.of(new TaskItem(), new TaskItem());
        holder.itemSenderProvider = () -> (ItemSender) sent::add;
        new ActionRunnable(holder, 32).run();
        assertTrue(sent.isEmpty());
        holder.taskController.hasPending = true;
        new ActionRunnable(holder, 30).run();
        assertEquals(2, sent.size());

        LaunchParams params = new LaunchParams();
        params.context = APP;
        params.userId = "bot";
        new ActionRunnable(params, 33).run();
        assertNull(shadowOf(APP).getNextStartedActivity());
        params.userId = "15551234";
        new ActionRunnable(params, 33).run();
        assertEquals("+15551234", shadowOf(APP).getNextStartedActivity().getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void postedUpdatesReachTheirTargets() {
        List<String> heard = new ArrayList<>();
        ViewPresenter view = new ViewPresenter();
        view.contentView = () -> heard.add("refresh");
        new ActionRunnable(view, 25).run();
        ControllerHolder holder = new ControllerHolder();
        holder.controller = () -> heard.add("reset");
        new ActionRunnable(holder, 5).run();
        MessageHolder messages = new MessageHolder();
        messages.sender = message -> heard.add("message " + message.type);
        new ActionRunnable(messages, 27).run();
        new ActionRunnable((KeyedTask) () -> heard.add("execute"), 49).run();
        assertEquals(List.of("refresh", "reset", "message 4", "execute"), heard);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ErrorHandler error = new ErrorHandler();
        error.toaster = activity.selectListHandler::showMessage;
        error.context = activity;
        error.errorProvider = () -> "No network";
        new ActionRunnable(error, 6).run();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
