package com.lanvedor.metaai.voice.ui;

import app.dispatch.AppUtils;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.FragmentViewModelStoreLambda4;
import app.dispatch.LazyFactory;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.LazyValue;
import app.dispatch.MessageRef;
import app.dispatch.OwnerCreationExtrasLambda3;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.ViewModelLazies;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Voice input to the AI assistant. */
public class MetaAiVoiceInputBottomSheet extends WDSBottomSheetDialogFragment {
    /** The layout of the sheet's content; 0 gives the default view. */
    public int layoutId;
    /** The sheet's MetaAiVoiceViewModel. */
    public final LazyValue viewModelRef;
    /** The message that the voice input answers. */
    public MessageRef message;
    /** True once the sheet has nothing more to set up. */
    public boolean ready;

    public MetaAiVoiceInputBottomSheet() {
        LazyValue ownerLazy = LazyFactory.lazy(new OwnerProducerDelegate(new FragmentReceiverProvider(this)));
        viewModelRef = ViewModelLazies.create(new LazyOwnerDelegate(ownerLazy), new FragmentViewModelStoreLambda4(this, ownerLazy),
                new OwnerCreationExtrasLambda3(ownerLazy), AppUtils.classOf(MetaAiVoiceViewModel.class));
    }

    public static boolean isReady(MetaAiVoiceInputBottomSheet sheet) {
        return sheet.ready;
    }
}
