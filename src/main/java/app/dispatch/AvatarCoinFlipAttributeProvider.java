/*
 * Resolves the coin-flip ring colour for the held avatar view by passing the view's context twice
 * to ViewHelpers.getThemeColorFromContext, together with the avatarCoinFlipRingColor theme
 * attribute and the avatar_coin_flip_ring colour resource.
 */
package app.dispatch;

import android.content.Context;

import com.lanvedor.productinfra.avatar.coinflip.AvatarCoinFlipProfilePhotoImageView;
import com.wewhatsapp.R;

public final class AvatarCoinFlipAttributeProvider extends LambdaBase implements ZeroArgFunction {
    public final AvatarCoinFlipProfilePhotoImageView view;

    public AvatarCoinFlipAttributeProvider(AvatarCoinFlipProfilePhotoImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        Context context = this.view.getContext();
        return ViewHelpers.getThemeColorFromContext(this.view.getContext(), context, R.attr.avatarCoinFlipRingColor, R.color.avatar_coin_flip_ring);
    }
}
