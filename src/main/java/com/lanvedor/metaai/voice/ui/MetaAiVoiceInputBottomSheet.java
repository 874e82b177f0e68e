/*
 * Bottom sheet that binds the voice composer's widgets to its view model. The view model is made
 * lazily in the sheet's own ViewModelStore by the nested Factory. onViewCreated observes each
 * LiveData with the view lifecycle and forwards text, focus, taps and touches to the view model.
 * Send and stop requests run as coroutines through launch, in the view model's scope on its main
 * dispatcher. onStart runs an ActionInvoker of kind 3 on the view.
 */
package com.lanvedor.metaai.voice.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.Continuation;

import app.dispatch.ActionInvoker;
import app.dispatch.AppComponent;
import app.dispatch.AppUtils;
import app.dispatch.BiCallable;
import app.dispatch.Config;
import app.dispatch.ConfigUtils;
import app.dispatch.CoroutineHelper;
import app.dispatch.LazyProvider;
import app.dispatch.LazyProviders;
import app.dispatch.LazyValue;
import app.dispatch.MessageRef;
import app.dispatch.MutableState;
import app.dispatch.Pair2;
import app.dispatch.SelectListHandler;
import app.dispatch.SendButtonState;
import app.dispatch.ThreadHelper;
import app.dispatch.TranscriptionKind;
import app.dispatch.ViewModelLazies;
import app.dispatch.VoiceAnalytics;
import app.dispatch.VoiceDispatcher;
import app.dispatch.VoiceScope;
import app.dispatch.VoiceStatus;
import app.dispatch.WorkDispatcher;

import com.lanvedor.bot.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.wewhatsapp.R;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Voice input to the AI assistant: the composer that its view model drives. */
public class MetaAiVoiceInputBottomSheet extends WDSBottomSheetDialogFragment {
    /** The layout of the sheet's content; 0 gives the default view. */
    public int layoutId = R.layout.voice_composer_sheet;
    /** The message that the voice input answers. */
    public MessageRef message;
    /** True once the sheet has nothing more to set up. */
    public boolean ready;
    /** The composer's view model, kept in this sheet's view-model store. */
    public final LazyValue viewModelRef = ViewModelLazies.create(this::getViewModelStore,
            () -> new Factory(ConfigUtils.fromContext(requireContext())), this::getDefaultViewModelCreationExtras,
            AppUtils.classOf(MetaAiVoiceMultimodalComposerViewModel.class));

    /**
     * The first call creates the view model through Factory; later calls return the instance kept
     * in the sheet's ViewModelStore, which outlives configuration changes.
     */
    public MetaAiVoiceMultimodalComposerViewModel viewModel() {
        return (MetaAiVoiceMultimodalComposerViewModel) viewModelRef.getValue();
    }

    public static boolean isReady(MetaAiVoiceInputBottomSheet sheet) {
        return sheet.ready;
    }

    /** The first start binds the view to the message and starts the view model's flow (kind 3). */
    @Override
    public void onStart() {
        super.onStart();
        new ActionInvoker(requireView(), this, 3).invoke();
    }

    /**
     * The touch listener on the media button never calls performClick, which lint flags; it
     * returns false so the view's own click handling still gets the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MetaAiVoiceMultimodalComposerViewModel vm = viewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Both arrays are indexed by enum ordinal, so their entries must stay in the order of
        // VoiceStatus and SendButtonState; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] statuses = getResources().getStringArray(R.array.voice_statuses);
        String[] sendStates = getResources().getStringArray(R.array.voice_send_states);
        TextView status = view.findViewById(R.id.voice_status);
        vm.statusData.observe(owner, s -> status.setText(statuses[((VoiceStatus) s).ordinal()]));
        View timer = view.findViewById(R.id.voice_timer);
        // The value is cast to Integer and passed straight to setVisibility, so the view model
        // must post View constants such as VISIBLE or GONE.
        vm.timerVisibilityData.observe(owner, v -> timer.setVisibility((Integer) v));
        TextView hint = view.findViewById(R.id.voice_hint);
        vm.hintVisibility.observe(owner, v -> hint.setVisibility((Integer) v));
        // The hint's text is read at tap time, so the view model gets whatever the hint shows at
        // that moment.
        hint.setOnClickListener(v -> vm.onHintClicked(hint.getText().toString()));
        EditText input = view.findViewById(R.id.voice_input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString copies the content, so the view model never holds the live Editable
                // that later edits change.
                vm.onInputTextChanged(s.toString());
            }
        });
        // The keyboard shows while the text field has the focus.
        input.setOnFocusChangeListener((v, focused) -> vm.stopVoiceTimerWithKeyboardEvent(focused));
        // A live transcript shows as the field's hint; a final one empties the field.
        vm.transcriptionState.observe(owner, t -> {
            // Pair2 holds (kind, text). A TRANSCRIPTION kind only replaces the hint. Any other
            // kind with text restores the default hint and fills the field. Any other kind with
            // null text changes nothing.
            Pair2 shown = (Pair2) t;
            if (shown.first == TranscriptionKind.TRANSCRIPTION) {
                input.setHint((String) shown.second);
            } else if (shown.second != null) {
                input.setHint(R.string.voice_input_hint);
                // setText fires the TextWatcher above, so a final transcript also reaches
                // onInputTextChanged.
                input.setText((String) shown.second);
            }
        });
        TextView send = view.findViewById(R.id.voice_send);
        vm.sendButtonState.observe(owner, s -> send.setText(sendStates[((SendButtonState) s).ordinal()]));
        send.setOnClickListener(v -> {
            // The state is read at tap time, so a tap while the button shows any other state does
            // nothing.
            if (vm.sendButtonState.getValue() == SendButtonState.SEND) {
                // The text is read on the main thread before launching, so the coroutine sends
                // what the field held at the tap even if it changes afterwards.
                String text = input.getText().toString();
                launch(vm, (scope, continuation) -> vm.sendMessageRequest(text, (Continuation<Object>) continuation));
            }
        });
        // The voice button shows while the AI answers aloud; it stops the answer.
        View stop = view.findViewById(R.id.voice_stop);
        vm.showVoiceButtonData.observe(owner, shown -> stop.setVisibility((Boolean) shown ? View.VISIBLE : View.GONE));
        stop.setOnClickListener(v -> launch(vm, (scope, continuation) -> vm.sendInterruptRequest((Continuation<Object>) continuation)));
        View speaker = view.findViewById(R.id.voice_speaker);
        vm.isSpeakerMuted.observe(owner, muted -> speaker.setActivated((Boolean) muted));
        speaker.setOnClickListener(v -> vm.toggleSpeakerMute());
        View media = view.findViewById(R.id.voice_media);
        vm.isButtonClicked.observe(owner, clicked -> media.setActivated((Boolean) clicked));
        // Down reports pressed and both up and cancel report released, so an interrupted gesture
        // still clears the pressed state; moves are ignored.
        media.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                vm.toggleMultimodalButtonClickedState(action == MotionEvent.ACTION_DOWN);
            }
            // Returning false leaves the event unconsumed, so the view's own press and click
            // handling still run.
            return false;
        });
    }

    private static void launch(MetaAiVoiceMultimodalComposerViewModel vm, BiCallable block) {
        // Runs the block as a coroutine in vm.scope with the context taken from vm.mainDispatcher.
        CoroutineHelper.launch(vm.scope, (CoroutineContext) vm.mainDispatcher.get(), block);
    }

    /** Makes the composer's view model from the app's services. */
    static final class Factory implements ViewModelProvider.Factory {
        private final AppComponent app;

        Factory(AppComponent app) {
            this.app = app;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Each view model has its own status, voice and transcript states.
            LazyProvider status = LazyProviders.of(() -> new MutableState(VoiceStatus.CONNECTING));
            // The immediate main dispatcher runs work at once when already on the main thread
            // instead of posting it.
            LazyProvider main = () -> Dispatchers.getMain().getImmediate();
            // One status provider, starting at CONNECTING, is passed in two places; new providers
            // start a false state and a (null, false) pair, and the IO and Default dispatchers
            // back the two work dispatchers.
            return (T) new MetaAiVoiceMultimodalComposerViewModel((SelectListHandler) app.selectListHandler.get(), (Config) app.abProps.get(),
                    (VoiceScope) app.voiceScope.get(), new VoiceDispatcher(Dispatchers.getMain()), new VoiceAnalytics(), main,
                    app.voiceDraft, app.voicePrefs, LazyProviders.of(() -> new MutableState(false)), app.voiceSession, status,
                    status, LazyProviders.of(() -> new MutableState(ThreadHelper.pairOf(null, false))),
                    new WorkDispatcher(Dispatchers.getIO()), new WorkDispatcher(Dispatchers.getDefault()));
        }
    }
}
