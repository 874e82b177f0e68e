/*
 * A LinearLayout that builds one text chip per reaction, showing its emoji and count. A click runs
 * ReactionToggleAction on that entry, then redraws that chip's label from the entry's updated
 * count.
 */
package app.dispatch;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A message's reactions; a tap on one toggles the user's reaction (while not suppressed). */
public class ReactionHost extends LinearLayout {
    public final ReactionDispatcher dispatcher = new ReactionDispatcher();
    public final ReactionSettings settings = new ReactionSettings();
    public boolean suppressed;

    public ReactionHost(Context context) {
        super(context);
    }

    public void bind(List<ReactionEntry> reactions) {
        // Rebinding clears the old chips, so a list is never shown twice.
        removeAllViews();
        for (ReactionEntry reaction : reactions) {
            TextView chip = new TextView(getContext());
            chip.setText(reaction.emoji + " " + reaction.count);
            chip.setOnClickListener(v -> {
                new ReactionToggleAction(this, reaction).invoke();
                // Only this chip is relabelled: an unselected entry showing 3 that gets toggled on
                // reads 4.
                chip.setText(reaction.emoji + " " + reaction.count);
            });
            addView(chip);
        }
    }
}
