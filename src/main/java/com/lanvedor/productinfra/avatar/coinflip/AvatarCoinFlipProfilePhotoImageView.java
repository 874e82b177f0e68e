/*
 * An image view whose ring colour, background colour, ring width and ring gap each come from their
 * own provider given this view. The providers are wrapped in lazy values when the view is
 * constructed, but none is read there; the constructor only hands context and attributes to
 * AppCompatImageView.
 */
package com.lanvedor.productinfra.avatar.coinflip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.dispatch.AvatarCoinFlipAttributeProvider;
import app.dispatch.AvatarCoinFlipColorProvider;
import app.dispatch.AvatarCoinFlipDimensionProvider;
import app.dispatch.AvatarCoinFlipSecondDimensionProvider;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;

/** A profile photo that flips to the avatar; its ring and background colours and sizes are read once. */
public class AvatarCoinFlipProfilePhotoImageView extends AppCompatImageView {
    public final LazyValue ringColor = LazyFactory.lazy(new AvatarCoinFlipAttributeProvider(this));
    public final LazyValue backgroundColor = LazyFactory.lazy(new AvatarCoinFlipColorProvider(this));
    public final LazyValue ringWidth = LazyFactory.lazy(new AvatarCoinFlipDimensionProvider(this));
    public final LazyValue ringGap = LazyFactory.lazy(new AvatarCoinFlipSecondDimensionProvider(this));

    /**
     * Two-argument form, as used when the view is inflated from layout XML.
     */
    public AvatarCoinFlipProfilePhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
