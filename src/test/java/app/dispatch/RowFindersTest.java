/*
 * Inflates row layouts inside a HomeActivity under Robolectric. It checks that each finder object
 * returns exactly the child view for its id, that promotion views come from one inflated stub, and
 * that camera and pen buttons log clicks under their own codes. Finders are constructed on a row
 * and resolve their view when invoked. Several finders can target one id, so the `finds` helper
 * takes them as varargs and compares each with `findViewById` on the same row. The click test
 * shares one ClickLog from the activity's graph between both hosts, so distinct codes keep their
 * counts apart.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvedor.HomeActivity;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowFindersTest {
    /**
     * A fully set-up activity supplies the theme and the graph that inflation and the click log
     * need.
     */
    final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    final FrameLayout parent = new FrameLayout(activity);

    /**
     * With attachToRoot false the returned view is the row's own root, which only borrows the
     * parent's layout params.
     */
    View row(int layout) {
        return LayoutInflater.from(activity).inflate(layout, parent, false);
    }

    static void finds(View row, int id, ZeroArgFunction... finders) {
        for (ZeroArgFunction finder : finders) {
            // Asserting the child exists first keeps a finder returning null from passing on a
            // missing id.
            assertNotNull(row.findViewById(id));
            assertSame(row.findViewById(id), finder.invoke());
        }
    }

    @Test
    public void eachFinderReturnsItsChildOfTheRow() {
        View call = row(R.layout.call_row);
        finds(call, R.id.call_row_container, new CallRowContainerFinder(call));
        finds(call, R.id.call_details_contact_photos, new CallDetailsContactPhotosFinder(call));
        finds(call, R.id.call_type_icon, new CallTypeIconFinder(call), new CallTypeIconLookup(call));
        finds(call, R.id.contact_photo, new ContactPhotoFinder(call), new ContactPhotoHolderFinder(call),
                new ContactPhotoLookup(call), new ContactPhotoViewFinder(call));
        finds(call, R.id.date_time, new DateTimeFinder(call));
        finds(call, R.id.ongoing_label, new OngoingLabelFinder(call));
        finds(call, R.id.join_btn, new JoinButtonFinder(call));
        finds(call, R.id.joinable_subtitle_stub, new JoinableSubtitleStubFinder(call));
        finds(call, R.id.no_call_action_info, new NoCallActionInfoFinder(call));
        finds(call, R.id.video_call, new VideoCallButtonFinder(call), new VideoCallViewFinder(call));
        finds(call, R.id.voice_call, new VoiceCallButtonFinder(call), new VoiceCallViewFinder(call));
        finds(call, R.id.selection_check, new SelectionCheckFinder(call), new SelectionCheckLookup(call),
                new SelectionCheckViewFinder(call));
        View contact = row(R.layout.contact_row);
        finds(contact, R.id.contact_row_container, new ContactRowContainerProvider(contact));
        finds(contact, R.id.push_name_stub, new PushNameStubFinder(contact));
        View status = row(R.layout.status_row);
        finds(status, R.id.rounded_profile_pic, new RoundedProfilePicFinder(status));
        finds(status, R.id.dark_overlay, new DarkOverlayFinder(status));
        finds(status, R.id.mute_indicator, new MuteIndicatorViewProvider(status));
        View header = row(R.layout.updates_header_row);
        finds(header, R.id.add_update_button, new AddUpdateButtonFinder(header));
        finds(header, R.id.see_all_container, new SeeAllContainerFinder(header));

        // findViewById finders give null for a missing child; the required lookups throw.
        assertNull(new DarkOverlayFinder(call).invoke());
        assertNull(new RoundedProfilePicFinder(contact).invoke());
        // Container lookups used on the wrong row type throw IllegalArgumentException instead of
        // returning null.
        assertThrows(IllegalArgumentException.class, () -> new CallRowContainerFinder(contact).invoke());
        assertThrows(IllegalArgumentException.class, () -> new ContactRowContainerProvider(call).invoke());
    }

    @Test
    public void promotionViewsComeFromTheInflatedStub() {
        // The holder inflates its promotion views into the given parent on first access.
        PromotionViewHolder holder = new PromotionViewHolder(parent);
        View label = (View) holder.appliedLabel.getValue();
        assertEquals(R.id.applied_promotion_label, label.getId());
        // The label and the name share one parent, the view inflated from the stub.
        assertSame(label.getParent(), ((View) holder.appliedName.getValue()).getParent());
        assertEquals(R.id.applied_promotion_discount_info, ((View) holder.appliedDiscountInfo.getValue()).getId());

        // With the view finder cleared, both lookups return null instead of throwing.
        holder.viewFinder = null;
        assertNull(new AppliedPromotionLabelFinder(holder).invoke());
        assertNull(new AppliedPromotionViewProvider(holder).invoke());
    }

    @Test
    public void cameraAndPenButtonsCountClicksByCode() {
        ClickLog log = (ClickLog) ConfigUtils.fromContext(activity).clickLog.get();
        // With the gate supplier true, all four buttons get click tracking.
        CameraPenHostA on = new CameraPenHostA(parent, () -> true);
        assertEquals(R.id.camera_pen_buttons_container, ((View) on.buttonsContainer.getValue()).getId());
        View camera = (View) on.cameraButton.getValue();
        assertEquals(R.id.camera_button, camera.getId());
        assertSame(camera.getParent(), on.itemView.findViewById(R.id.camera_pen_buttons_container));
        // Camera, pen, unified camera and unified pen are clicked in turn, and each click lands
        // once on its own code, 20 to 23.
        camera.performClick();
        ((View) on.penButton.getValue()).performClick();
        ((View) on.unifiedCameraButton.getValue()).performClick();
        View unifiedPen = (View) on.unifiedPenButton.getValue();
        // The unified buttons sit in the quick actions container, not in the camera/pen container.
        assertSame(unifiedPen.getParent(), on.itemView.findViewById(R.id.unified_creation_quick_actions));
        unifiedPen.performClick();
        assertEquals(1, log.count(20));
        assertEquals(1, log.count(21));
        assertEquals(1, log.count(22));
        assertEquals(1, log.count(23));

        // With the gate off the camera buttons are not tracked; the pen buttons always are.
        CameraPenHostB off = new CameraPenHostB(parent, () -> false);
        assertFalse(((View) off.cameraButton.getValue()).hasOnClickListeners());
        assertFalse(((View) off.unifiedCameraButton.getValue()).hasOnClickListeners());
        ((View) off.penButton.getValue()).performClick();
        ((View) off.unifiedPenButton.getValue()).performClick();
        // The second host logs its pen clicks under 26 and 28, codes apart from the first host's.
        assertEquals(1, log.count(26));
        assertEquals(1, log.count(28));
        assertEquals(R.id.unified_creation_quick_actions, ((View) off.quickActions.getValue()).getId());
        // Turning the gate on for the second host adds camera tracking under 25 and 27.
        CameraPenHostB gated = new CameraPenHostB(parent, () -> true);
        ((View) gated.cameraButton.getValue()).performClick();
        ((View) gated.unifiedCameraButton.getValue()).performClick();
        assertEquals(1, log.count(25));
        assertEquals(1, log.count(27));
    }
}
