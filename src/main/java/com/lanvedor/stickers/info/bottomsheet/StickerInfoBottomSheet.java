/*
 * Gets the sheet's StickerInfoViewModel lazily, through delegates built around one shared owner
 * lazy that is made from this fragment. Because the owner, store and extras delegates each get
 * that same ownerLazy, they all resolve against one owner.
 */
package com.lanvedor.stickers.info.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dispatch.AppUtils;
import app.dispatch.ExtrasLookupEight;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.FragmentStoreEight;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.OwnerStore;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelOwnerProvider;

/** The bottom sheet that tells about a sticker. */
public class StickerInfoBottomSheet extends BottomSheetDialogFragment implements ViewModelOwnerProvider {
    public final LazyValue stickerInfoViewModel;

    public StickerInfoBottomSheet() {
        // The same ownerLazy is handed to all three delegates below, which keeps them on one
        // owner.
        LazyValue ownerLazy = LazyFactory.lazy(new OwnerProducerDelegate(new FragmentReceiverProvider(this)));
        this.stickerInfoViewModel = ViewModelLazies.create(
                new LazyOwnerDelegate(ownerLazy),
                new FragmentStoreEight(this, ownerLazy),
                new ExtrasLookupEight(ownerLazy),
                AppUtils.classOf(StickerInfoViewModel.class));
    }

    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in an OwnerStore rather than replacing it.
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }
}
