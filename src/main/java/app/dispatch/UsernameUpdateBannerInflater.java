/*
 * Inflates and wires the username update banner for its presenter. The layout is inflated against
 * the parent without attaching. The banner gets a click listener carrying the provider's uri, and
 * the close button is bound with code 34. The message text is then filled from a string resource
 * formatted with that uri and parsed as HTML. The unattached view is returned for the caller to
 * add.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wewhatsapp.R;

public final class UsernameUpdateBannerInflater extends LambdaBase implements ZeroArgFunction {
    public final UsernameUpdateBannerPresenter presenter;

    public UsernameUpdateBannerInflater(UsernameUpdateBannerPresenter usernameUpdateBannerPresenter) {
        super(0);
        this.presenter = usernameUpdateBannerPresenter;
    }

    @Override
    public Object invoke() {
        UsernameUpdateBannerPresenter usernameUpdateBannerPresenter = this.presenter;
        ViewGroup parentView = usernameUpdateBannerPresenter.parent;
        LayoutInflater inflater = ViewHelpers.getLayoutInflater(parentView);
        Checks.checkNotNull(inflater);
        // Passing false uses the parent only for layout params and leaves attaching to the caller.
        View inflated = inflater.inflate(R.layout.username_update_banner, parentView, false);
        View closeButton = ContextHelper.requireView(inflated, R.id.username_update_banner_close_cta);
        TextView messageView = AppUtils.findTextView(inflated, R.id.username_update_banner_message);
        UsernameLinkProvider provider = usernameUpdateBannerPresenter.linkProvider;
        Checks.checkNotNull(provider, usernameUpdateBannerPresenter.fallbackSource);
        Uri uri = provider.getUri();
        Checks.checkNotNull(uri);
        // Tapping anywhere on the banner goes through the listener, which captures the uri and opens
        // it; nothing is opened while inflating. The close button is bound separately below.
        inflated.setOnClickListener(new ClickListener(usernameUpdateBannerPresenter, inflated, uri, 5));
        ViewBinder.bind(closeButton, usernameUpdateBannerPresenter, 34);
        Context context = inflated.getContext();
        Object[] args = AppUtils.newObjectArray();
        String formatted = ColorHelper.formatResource(context, uri.toString(), args, 0, R.string.username_update_banner_text);
        // Html.fromHtml turns markup in the formatted text into spans, and the SPANNABLE buffer
        // type lets those spans be changed later on the TextView.
        SpannableString spannable = SpannableString.valueOf(Html.fromHtml(formatted));
        Checks.checkNotNull(spannable);
        messageView.setText(spannable, TextView.BufferType.SPANNABLE);
        return inflated;
    }
}
