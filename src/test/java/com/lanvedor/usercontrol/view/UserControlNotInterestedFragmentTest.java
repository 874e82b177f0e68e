/*
 * Drives the not-interested bottom sheet from a business message card activity under Robolectric.
 * It checks the sheet's texts, then checks that choosing its one list item stops offers for the
 * card's jid in the app's UserControlStore. It then checks that the Undo link in the description
 * resumes offers and closes the sheet. The open helper clicks the card's button, drains the main
 * looper and finds the sheet by its tag. The test reopens the sheet through that helper, so the
 * stopped state must persist in the shared store between sheets.
 */
package com.lanvedor.usercontrol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;

import app.dispatch.ConfigUtils;

import com.lanvedor.jid.UserJid;
import com.lanvedor.usercontrol.UserControlStore;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserControlNotInterestedFragmentTest {

    static UserControlNotInterestedFragment open(BusinessMessageCardActivity card) {
        card.findViewById(R.id.card_not_interested).performClick();
        // Until the main looper is idled, the fragment transaction started by the click has not
        // run, and the tag lookup would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return (UserControlNotInterestedFragment) card.getSupportFragmentManager().findFragmentByTag("uc_not_interested");
    }

    @Test
    public void cardOpensSheetThatStopsOffersAndItsUndoLinkResumesThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessMessageCardActivity.class)
                .putExtra("jid", "1@biz");
        BusinessMessageCardActivity card = Robolectric.buildActivity(BusinessMessageCardActivity.class, intent).setup().get();
        UserControlStore store = (UserControlStore) ConfigUtils.fromContext(card).userControlStore.get();

        UserControlNotInterestedFragment sheet = open(card);
        assertEquals("Not interested?", sheet.titleView.getText().toString());
        assertEquals(card.getString(R.string.user_control_not_interested_item), sheet.listItemView.getText().toString());
        // Before any choice the description is empty; the undo sentence only appears once offers
        // are stopped.
        assertEquals("", sheet.descriptionView.getText().toString());

        sheet.listItemView.performClick();
        assertTrue(store.isStopped(new UserJid("1@biz")));
        assertEquals("You won't get offers and announcements from this business. Undo",
                sheet.descriptionView.getText().toString());

        // Opened again, the sheet fetches the stopped level and shows the undo text at once.
        sheet.dismiss();
        sheet = open(card);
        Spanned text = (Spanned) sheet.descriptionView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("Undo", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        TextPaint paint = new TextPaint();
        links[0].updateDrawState(paint);
        // updateDrawState paints the link into a fresh TextPaint, so the colour read back is the
        // one the span sets itself.
        assertEquals(card.getColor(R.color.user_control_undo_link), paint.getColor());
        assertTrue(sheet.descriptionView.getMovementMethod() instanceof LinkMovementMethod);

        links[0].onClick(sheet.descriptionView);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isStopped(new UserJid("1@biz")));
        assertFalse(sheet.isAdded());
    }
}
