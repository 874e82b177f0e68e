package app.dispatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wewhatsapp.R;
import com.lanvedor.WaEditText;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.lanvedor.product.searchtheweb.GoogleSearchContentBottomSheet;
import com.lanvedor.spamreport.ReportSpamDialogFragment;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A chat: its message rows, which handle their own taps and long presses, and the composer, whose
 * long press expands it and whose mic records voice notes (hold, slide to cancel, swipe up to lock).
 */
public class ConversationScreen extends ConversationHost implements RowHost, TouchListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MessageSelectionController selectionController = new MessageSelectionController();
    public final ConversationItemState itemState = new ConversationItemState();
    public OverlayPanel overlayPanel;
    public TouchInterceptor touchInterceptor = (event, anchor, flag) -> flag;
    public boolean interceptFlag;
    public boolean layoutPending;
    public int composerMode;
    public ComposerInputController inputController;
    public LinearLayout rows;
    public VoiceRecordLockController voiceController;
    /** The voice note's state: idle, recording, locked, sent or cancelled. */
    public String voiceNoteState = "idle";
    /** What the chat's long press opens (LongClickDispatcher mode 6); no view of this screen sets it yet. */
    public ConversationLongPressHandler longPressHandler;
    /** The voice-chat mini player of this chat, on the engine's call; its scope ends with the screen. */
    public VCMiniPlayerStateHolder miniPlayer;
    public final Scope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate())::getCoroutineContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        rows = findViewById(R.id.conversation_rows);
        rows.setOnTouchListener(new TouchDispatcher(new ConversationTouchHandler(this, 0), rows, 2));
        WaEditText entry = findViewById(R.id.entry);
        inputController = new ComposerInputController(entry);
        entry.setOnLongClickListener(new MultiLongClickDispatcher(this, itemState, 10));
        ImageView mic = findViewById(R.id.voice_note_btn);
        voiceController = new VoiceRecordLockController(this, findViewById(R.id.conversation_root), findViewById(R.id.voice_note_bar),
                findViewById(R.id.voice_lock_hint), findViewById(R.id.voice_lock_placeholder), findViewById(R.id.composer_buttons),
                findViewById(R.id.voice_side_lock), findViewById(R.id.voice_recording_dot), mic, findViewById(R.id.slide_to_cancel),
                null, new ContextHolder(this), null, new LocaleProvider(Locale.getDefault()), abProps,
                new TouchSourceWrapper(new ContainerTouchSource(rows), 0), new ViewFinder(findViewById(R.id.voice_lock_stub)),
                getResources().getDisplayMetrics().widthPixels / 2f, 0, true);
        voiceController.listener = this;
        mic.setOnTouchListener(this::onMicTouch);
        if (getIntent().hasExtra("jid")) {
            chatJid = new ChatJid(getIntent().getStringExtra("jid"));
        }
        AppComponent app = ConfigUtils.fromContext(this);
        VoipCallEngine engine = ((CallManager) app.callManager.get()).engine;
        BlockList blocks = (BlockList) app.blockList.get();
        miniPlayer = new VCMiniPlayerStateHolder(chatJid, () -> (Dispatcher) app.callDispatcher.get(), new TileFactory(blocks),
                () -> new GroupTiles(new TileFactory(blocks)));
        TextView miniPlayerView = findViewById(R.id.vc_mini_player);
        // Nothing in this screen pins the mini player or mutes the call.
        Flow off = FlowKt.flowOf(false);
        Coroutines.collect(scope, miniPlayer.getUiState(off, off, engine.pendingGroup.flow, engine.call.flow), state -> {
            boolean shown = state instanceof MiniPlayerState.Content && ((MiniPlayerState.Content) state).getTitle() != TitleState.Empty;
            miniPlayerView.setVisibility(shown ? View.VISIBLE : View.GONE);
            StringResources subtitle = shown ? ((MiniPlayerState.Content) state).getSubtitle() : null;
            miniPlayerView.setText(subtitle != null ? subtitle.resolve(this) : null);
            return UnitResult.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_voice_ai, 0, R.string.voice_input_hint);
        menu.add(0, R.id.menu_search_web, 0, R.string.search_the_web);
        menu.add(0, R.id.menuitem_report_spam, 0, R.string.report_spam_submit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_voice_ai) {
            // The AI's voice input works on the app's stored messages.
            MetaAiVoiceInputBottomSheet voice = new MetaAiVoiceInputBottomSheet();
            voice.message = ViewHelpers.getMessageRef(activityComponent.parentComponent);
            showDialog(voice);
        } else if (item.getItemId() == R.id.menu_search_web) {
            showDialog(new GoogleSearchContentBottomSheet());
        } else if (item.getItemId() == R.id.menuitem_report_spam) {
            // Report asks whether to report this chat as spam.
            Bundle args = new Bundle();
            args.putString("jid", chatJid != null ? chatJid.rawString : null);
            args.putString("source", "conversation");
            args.putString("", getString(R.string.report_spam_chat));
            ReportSpamDialogFragment dialog = new ReportSpamDialogFragment();
            dialog.setArguments(args);
            showDialog(dialog);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a message in a row of the chat; the row selects into the chat's selection. related is
     * the message that a reaction, status, forwarded, poll or sticker row acts on.
     */
    public void addRow(MessageView row, FMessage message, FMessage related) {
        row.message = message;
        row.relatedMessage = related;
        row.selectionController = selectionController;
        LongClickDispatcher.attach(row, row, 5);
        rows.addView(row);
    }

    boolean onMicTouch(View mic, MotionEvent event) {
        VoiceRecordLockController voice = voiceController;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                voice.startX = event.getX();
                voice.startY = event.getY();
                voice.isLocked = false;
                voice.pendingShow = true;
                VoiceRecordLockController.updateState(voice);
                voiceNoteState = "recording";
                return true;
            case MotionEvent.ACTION_MOVE:
                voice.onMove(event, rows.getWidth(), true);
                return true;
            case MotionEvent.ACTION_UP:
                voice.tryRelease(true, true, true);
                return true;
            default:
                return false;
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onSlideCancel(boolean shouldSend, boolean fromUser, boolean withFeedback, boolean slid) {
        voiceNoteState = shouldSend && !slid ? "sent" : "cancelled";
        endVoiceNote();
    }

    @Override
    public void onLockComplete(boolean fromUser) {
        if (!voiceController.isLocked) {
            voiceController.isLocked = true;
            voiceNoteState = "locked";
            endVoiceNote();
        }
    }

    private void endVoiceNote() {
        voiceController.pendingHide = true;
        VoiceRecordLockController.updateState(voiceController);
        voiceController.reset(true);
    }

    @Override
    public void onSlideProgress(float progress) {
        voiceController.slideToCancelTextView.setAlpha(progress);
    }

    /** The "slide to cancel" label follows the finger. */
    @Override
    public void onSlideMove(float offset, boolean rtl) {
        voiceController.slideToCancelTextView.setTranslationX(offset);
    }

    /** The mic ticks as the finger nears the lock. */
    @Override
    public void onLockHint() {
        voiceController.micImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** The finger is still down: recording goes on. */
    @Override
    public void onRelease() {
    }

    @Override
    public void onReset() {
        voiceController.slideToCancelTextView.setAlpha(1f);
    }

    /** True while the composer is being laid out, when a touch must wait for it. */
    public static boolean shouldDeferTouch(ConversationScreen conversation) {
        return conversation.layoutPending;
    }

    /** Hides the keyboard that covers the chat. */
    public static void dismissOverlays(ConversationScreen conversation) {
        View entry = conversation.inputController.entry;
        ((InputMethodManager) conversation.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(entry.getWindowToken(), 0);
    }

    public static void resetTouchState(ConversationScreen conversation) {
        conversation.interceptFlag = false;
    }

    public static void onInactiveLongPress(ConversationScreen conversation) {
        Toast.makeText(conversation, R.string.conversation_cannot_send, Toast.LENGTH_SHORT).show();
    }

    /** Mode 1 is the expanded composer. */
    public static void setComposerMode(ConversationScreen conversation, int mode) {
        conversation.composerMode = mode;
    }

    public static void refreshComposer(ConversationScreen conversation) {
        conversation.inputController.entry.setMinLines(conversation.composerMode == 1 ? 3 : 1);
    }

    /** The chat that the long press is on. */
    public static Object getLongPressTarget(ConversationScreen conversation) {
        return conversation.chatJid;
    }

    public static Object getLongPressContext(ConversationScreen conversation) {
        return conversation;
    }
}
