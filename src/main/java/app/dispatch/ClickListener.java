package app.dispatch;

import android.net.Uri;
import android.view.View;

import com.lanvedor.biz.product.view.activity.ProductDetailActivity;

/** A click listener that calls its targets as its kind says. */
public class ClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ClickListener(Object target, int kind) {
        this(target, null, null, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // The product screen's snackbar action: load the screen again.
            case 43:
                ((ProductDetailActivity) first).recreate();
                break;
            // The username banner opens its link.
            case 5:
                ((UsernameUpdateBannerPresenter) first).linkOpener.open(((View) second).getContext(), ((Uri) third).toString());
                break;
            // The username banner's close button.
            case 34:
                ((UsernameUpdateBannerPresenter) first).dismiss();
                break;
            // An in-call participant banner's button.
            case 33:
                ((com.lanvedor.calling.incallnotifbanner.viewmodel.InCallBannerViewModelV2) first)
                        .onParticipantButtonClicked((java.util.List) second, (com.lanvedor.calling.incallnotifbanner.data.InCallBannerType) third);
                break;
            default:
                break;
        }
    }
}
