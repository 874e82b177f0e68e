/*
 * Exercises the offers-and-announcements sheet under Robolectric. It covers stopping, resuming and
 * blocking through the sheet's buttons, when its block button is shown, how it hands out its
 * context, and what cancelling the dialog reports. The show helper puts the jid, source and
 * isRestricted flag into the sheet's arguments and shows it on a fresh HomeActivity. The first
 * test instead opens the sheet from the card's button and finds it by the uc_offers tag. Results
 * are read back from the app component's shared store, block list and tracker, so a change made
 * through the sheet is visible to the later steps.
 */
package com.lanvedor.usercontrol.view.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.dispatch.AppComponent;
import app.dispatch.BlockList;
import app.dispatch.ConfigUtils;
import app.dispatch.MeManager;

import com.lanvedor.HomeActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.usercontrol.UserControlStore;
import com.lanvedor.usercontrol.view.BusinessMessageCardActivity;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.StopResumeTracker;

@RunWith(RobolectricTestRunner.class)
public class UCOffersAndAnnouncementsFragmentTest {

    static AppComponent app() {
        return ConfigUtils.fromContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a new HomeActivity on each call, so every returned sheet sits on its own activity.
     * The looper is idled so the sheet is added and its views exist before it is returned.
     */
    static UCOffersAndAnnouncementsFragment show(String jid, String source, boolean restricted) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("jid", jid);
        arguments.putString("source", source);
        arguments.putBoolean("isRestricted", restricted);
        UCOffersAndAnnouncementsFragment sheet = new UCOffersAndAnnouncementsFragment();
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void chatCardOpensSheetThatStopsResumesBlocksAndTracksCancel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessMessageCardActivity.class)
                .putExtra("jid", "2@biz");
        BusinessMessageCardActivity card = Robolectric.buildActivity(BusinessMessageCardActivity.class, intent).setup().get();
        card.findViewById(R.id.card_offers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UCOffersAndAnnouncementsFragment sheet =
                (UCOffersAndAnnouncementsFragment) card.getSupportFragmentManager().findFragmentByTag("uc_offers");
        UserJid jid = new UserJid("2@biz");

        assertEquals("Offers and announcements", sheet.titleView.getText().toString());
        assertEquals(View.VISIBLE, sheet.blockButton.getVisibility());
        assertEquals("Stop", sheet.stopResumeButton.getText().toString());
        sheet.stopResumeButton.performClick();
        assertTrue(((UserControlStore) app().userControlStore.get()).isStopped(jid));
        assertEquals("Resume", sheet.stopResumeButton.getText().toString());
        // A second press on the same button resumes offers and flips the label back to Stop.
        sheet.stopResumeButton.performClick();
        assertEquals("Stop", sheet.stopResumeButton.getText().toString());

        sheet.blockButton.performClick();
        assertTrue(((BlockList) app().blockList.get()).isBlocked(jid));
        assertEquals("Blocked", sheet.blockButton.getText().toString());
        assertFalse(sheet.blockButton.isEnabled());

        UserControlStopResumeViewModel model = (UserControlStopResumeViewModel) sheet.viewModel.getValue();
        // Giving dismissFlow a value first makes the cancel observable: cancelling logs one cancel
        // event for the jid and sets dismissFlow back to null.
        model.dismissFlow.setValue("shown");
        sheet.requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancel 2@biz]", ((StopResumeTracker) app().stopResumeTracker.get()).events.toString());
        assertNull(model.dismissFlow.getValue());
    }

    @Test
    public void blockShowsOnlyFromTheChatCardForAnotherUnrestrictedUser() {
        ((MeManager) app().meManager.get()).self = new UserJid("9@me");
        // With 9@me as the signed-in user, each of the first three cases breaks one condition: the
        // user's own jid, a restricted user, and a source other than chat_fmx_card each hide the
        // button. Only the last case meets all three and shows it.
        assertEquals(View.GONE, show("9@me", "chat_fmx_card", false).blockButton.getVisibility());
        assertEquals(View.GONE, show("3@biz", "chat_fmx_card", true).blockButton.getVisibility());
        assertEquals(View.GONE, show("3@biz", "settings", false).blockButton.getVisibility());
        assertEquals(View.VISIBLE, show("3@biz", "chat_fmx_card", false).blockButton.getVisibility());
    }

    @Test
    public void sheetHandsOutOneContextWrappedForItsActivityAndClosesWithItsButton() {
        UCOffersAndAnnouncementsFragment sheet = show("4@biz", "chat_fmx_card", false);
        Context context = sheet.getContext();
        assertTrue(context instanceof ContextWrapper);
        assertSame(context, sheet.getContext());
        assertSame(sheet.requireActivity(), ((ContextWrapper) context).getBaseContext());

        // A wrapper made for another activity is refused on attach.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UCOffersAndAnnouncementsFragment moved = new UCOffersAndAnnouncementsFragment();
        moved.componentContext = new ContextWrapper(other);
        // The preset componentContext wraps other rather than the sheet's activity, so attaching
        // moved to the sheet's activity must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> moved.onAttach(sheet.requireActivity()));

        sheet.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        // After the close button removes the sheet, getContext returns null, so the sheet no
        // longer hands out its wrapped context.
        assertNull(sheet.getContext());
    }
}
