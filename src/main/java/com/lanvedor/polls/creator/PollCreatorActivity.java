/*
 * Gets PollCreatorViewModel from this activity's own view model store, shows its options through
 * OptionsAdapter in a RecyclerView with drag handling attached, and redraws the whole list each
 * time optionsState posts a value. The change tracker, vibrator and input method manager are
 * created only when first read, none of them in onCreate.
 */
package com.lanvedor.polls.creator;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

import app.dispatch.AppUtils;
import app.dispatch.BaseActivity;
import app.dispatch.CommonConstants;
import app.dispatch.ExtrasLookupTwo;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.PollAddHolder;
import app.dispatch.PollAddOptionHolder;
import app.dispatch.PollChangeTracker;
import app.dispatch.PollFooterHolder;
import app.dispatch.PollOption;
import app.dispatch.PollOptionTouchCallback;
import app.dispatch.ViewModelDefaultFactoryProvider;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelStoreProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Writes a poll: the question and a title row, the options (dragged to reorder them through
 * PollOptionTouchCallback), the add-option row and the footer.
 */
public class PollCreatorActivity extends BaseActivity {
    public final LazyValue viewModelSource = ViewModelLazies.create(new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this), new ExtrasLookupTwo(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(PollCreatorViewModel.class));
    public final Lazy<PollChangeTracker> changeTracker = LazyKt.lazy(PollChangeTracker::new);
    public final Lazy<Vibrator> vibrator = LazyKt.lazy(() -> (Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
    public final Lazy<InputMethodManager> inputMethodManager = LazyKt.lazy(() -> (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the adapter is built, since the adapter keeps this instance for every later
        // count, type and bind call.
        PollCreatorViewModel viewModel = (PollCreatorViewModel) viewModelSource.getValue();
        list = new RecyclerView(this);
        list.setId(R.id.poll_options);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter adapter = new OptionsAdapter(viewModel);
        list.setAdapter(adapter);
        new ItemTouchHelper(new PollOptionTouchCallback(this)).attachToRecyclerView(list);
        // notifyDataSetChanged rebinds every row because the posted list does not say which option
        // moved or changed.
        viewModel.optionsState.observe(this, options -> adapter.notifyDataSetChanged());
        setContentView(list);
    }

    /** Rows: 0 question, 1 title, then the options, the add-option row and the footer. */
    static final class OptionsAdapter extends RecyclerView.Adapter<CommonConstants> {
        final PollCreatorViewModel viewModel;

        OptionsAdapter(PollCreatorViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public int getItemCount() {
            // Four fixed rows besides the options; the view model starts with 2 options, so a new
            // poll has 6 rows.
            return viewModel.options.size() + 4;
        }

        @Override
        public int getItemViewType(int position) {
            // Options start at position 2. With 2 options, positions 0 and 1 are their own types,
            // 2 and 3 are type 2, 4 is type 3 (add option) and 5 is type 4 (footer).
            int option = position - 2;
            return position < 2 ? position : option < viewModel.options.size() ? 2 : option == viewModel.options.size() ? 3 : 4;
        }

        @Override
        public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Only option rows are editable; every other type is a full-width text row whose fixed
            // string depends on its type.
            if (viewType == 2) {
                return new PollAddHolder(new EditText(context));
            }
            TextView view = new TextView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setText(viewType == 0 ? R.string.poll_question : viewType == 1 ? R.string.poll_options : viewType == 3 ? R.string.poll_add_option : R.string.poll_footer);
            // Types 0 and 1 share the plain holder, while 3 and 4 get their own holder classes.
            return viewType == 3 ? new PollAddOptionHolder(view) : viewType == 4 ? new PollFooterHolder(view) : new CommonConstants(view);
        }

        @Override
        public void onBindViewHolder(CommonConstants holder, int position) {
            // Only option rows need binding, since the fixed rows keep the text set at creation;
            // position - 2 is the option index, matching getItemViewType.
            if (holder instanceof PollAddHolder) {
                PollOption option = viewModel.options.get(position - 2);
                ((EditText) holder.itemView).setText(option.text);
                // Set on each bind, whatever visibility a recycled view was left with.
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }
}
