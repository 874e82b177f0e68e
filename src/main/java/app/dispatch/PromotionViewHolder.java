/*
 * The row holder of a promotion card: it inflates promotion_row and wraps the applied-promotion
 * stub in a ViewFinder. The three lazies resolve the applied label, name and discount views only
 * when they are first read.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

/** A promotion card row; the applied promotion's views come from a stub, inflated on first use. */
public class PromotionViewHolder extends RecyclerView.ViewHolder {
    public ViewFinder viewFinder;
    public final LazyValue appliedLabel = LazyFactory.lazy(new AppliedPromotionLabelFinder(this));
    public final LazyValue appliedName = LazyFactory.lazy(new AppliedPromotionNameFinder(this));
    public final LazyValue appliedDiscountInfo = LazyFactory.lazy(new AppliedPromotionViewProvider(this));

    public PromotionViewHolder(ViewGroup parent) {
        // With attachToRoot false, the RecyclerView adds the row to the parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_row, parent, false));
        viewFinder = new ViewFinder((ViewStub) itemView.findViewById(R.id.applied_promotion_stub));
    }
}
