/*
 * Resolves the avatar_coin_flip_background colour resource through ColorResolver against the held
 * view's context, repeating the lookup on every invoke so it uses whatever context the view has at
 * call time.
 */
package app.dispatch;

import com.lanvedor.productinfra.avatar.coinflip.AvatarCoinFlipProfilePhotoImageView;
import com.wewhatsapp.R;

public final class AvatarCoinFlipColorProvider extends LambdaBase implements ZeroArgFunction {
    public final AvatarCoinFlipProfilePhotoImageView view;

    public AvatarCoinFlipColorProvider(AvatarCoinFlipProfilePhotoImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return ColorResolver.resolve(this.view.getContext(), R.color.avatar_coin_flip_background);
    }
}
