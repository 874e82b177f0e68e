/*
 * Returns the avatar_coin_flip_ring_width dimension as a float, which Resources.getDimension has
 * already converted to pixels for the display metrics, reading it through the held view on each
 * invoke.
 */
package app.dispatch;

import com.lanvedor.productinfra.avatar.coinflip.AvatarCoinFlipProfilePhotoImageView;
import com.wewhatsapp.R;

public final class AvatarCoinFlipDimensionProvider extends LambdaBase implements ZeroArgFunction {
    public final AvatarCoinFlipProfilePhotoImageView view;

    public AvatarCoinFlipDimensionProvider(AvatarCoinFlipProfilePhotoImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return this.view.getResources().getDimension(R.dimen.avatar_coin_flip_ring_width);
    }
}
