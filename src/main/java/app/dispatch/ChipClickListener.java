/*
 * Sends a chip's click to a handler picked by kind. Only kind 17 acts: it casts handler to
 * CategoryChipClickHandler and item to CategoryItem, then calls onChipClick with the chip. Every
 * other kind ignores the click.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.chip.Chip;

/** A chip's click listener; kind says what the click does. */
public final class ChipClickListener implements View.OnClickListener {
    public final Chip chip;
    public final Object handler;
    public final Object item;
    public final int kind;

    public ChipClickListener(Chip chip, Object handler, Object item, int kind) {
        this.chip = chip;
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // For kind 17, a handler or item of another type throws ClassCastException when the click
        // comes.
        if (kind == 17) {
            ((CategoryChipClickHandler) handler).onChipClick(chip, (CategoryItem) item);
        }
    }
}
