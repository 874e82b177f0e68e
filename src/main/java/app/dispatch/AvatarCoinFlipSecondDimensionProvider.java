/*
 * Returns the avatar_coin_flip_ring_gap dimension as a float in pixels, converted from its
 * resource unit by Resources.getDimension and looked up through the held view each time invoke
 * runs.
 */
package app.dispatch;

import com.lanvedor.productinfra.avatar.coinflip.AvatarCoinFlipProfilePhotoImageView;
import com.wewhatsapp.R;

public final class AvatarCoinFlipSecondDimensionProvider extends LambdaBase implements ZeroArgFunction {
    public final AvatarCoinFlipProfilePhotoImageView view;

    public AvatarCoinFlipSecondDimensionProvider(AvatarCoinFlipProfilePhotoImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return this.view.getResources().getDimension(R.dimen.avatar_coin_flip_ring_gap);
    }
}
