/*
 * Runs one of several zero-argument actions chosen by kind, reading its inputs from arg and owner
 * and returning either a Boolean or UnitResult.INSTANCE. Kinds 1 and 2 show or hide a composer
 * fragment on an activity, kind 3 binds a voice bottom sheet's message and starts its view model,
 * kind 6 queues arg on a conversation, and kind 0 tests a session reference. The casts in each
 * branch fix what arg and owner must be for that kind; a mismatch throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.MediaComposerFragment;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

public class ActionInvoker implements Invoker, ZeroArgFunction {
    public final int kind;
    public final Object arg;
    public final Object owner;

    /**
     * Parameters come in the order (arg, owner, kind), not the field order; kind alone picks the
     * branch in invoke().
     */
    public ActionInvoker(Object arg, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SessionRef ref = (SessionRef) arg;
                // True only when ref is non-null, has a key and IntentUtils.getFlags reports 0;
                // any other case, a null arg included, gives false.
                if (ref != null && ref.getKey() != null && IntentUtils.getFlags(ref) == 0) {
                    return true;
                }
                return false;
            }
            case 1: {
                MediaComposerActivity activity = (MediaComposerActivity) owner;
                MediaComposerActivity.showFragment(activity, (MediaComposerFragment) arg);
                return UnitResult.INSTANCE;
            }
            case 2: {
                MediaComposerActivity activity = (MediaComposerActivity) owner;
                MediaComposerActivity.hideFragment(activity, (MediaComposerFragment) arg);
                return UnitResult.INSTANCE;
            }
            case 3: {
                MetaAiVoiceInputBottomSheet sheet = (MetaAiVoiceInputBottomSheet) owner;
                View view = (View) arg;
                // Nothing happens once the sheet reports ready; otherwise the message is bound to
                // the view only while the view model is still unloaded, before the load step
                // below.
                if (!MetaAiVoiceInputBottomSheet.isReady(sheet)) {
                    LazyValue viewModelRef = sheet.viewModelRef;
                    MetaAiVoiceViewModel viewModel = (MetaAiVoiceViewModel) ViewModelProviderFactory.getViewModel(viewModelRef);
                    if (!viewModel.loaded) {
                        MessageRef message = sheet.message;
                        // A missing message ends here: AppUtils.fail() runs and throw null raises
                        // a NullPointerException, so the flow is never started.
                        if (message == null) {
                            AppUtils.fail();
                            throw null;
                        }
                        Presenter2.bind(view, message);
                    }
                    // The view model is fetched again after binding, and loaded is set before
                    // startFlow and refreshState, so a later call sees the flag and starts nothing
                    // while it stays true.
                    viewModel = (MetaAiVoiceViewModel) ViewModelProviderFactory.getViewModel(viewModelRef);
                    if (!viewModel.loaded) {
                        viewModel.loaded = true;
                        MetaAiVoiceViewModel.startFlow(viewModel);
                        MetaAiVoiceViewModel.refreshState(viewModel);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                Conversation conversation = (Conversation) owner;
                conversation.queue.add(arg);
                return true;
            }
            // Kinds 4, 5 and 7 upward all land here, with arg cast to a Context that opens a fixed
            // store address through a view intent.
            default: {
                Context context = (Context) arg;
                context.startActivity(IntentUtils.createViewIntent("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                return UnitResult.INSTANCE;
            }
        }
    }
}
