/*
 * Binds the browse view model's current search results to two-line list rows, with the title above
 * the artist. The list is read afresh from results on every count and bind, so the rows follow
 * whatever results holds when RecyclerView asks. A bound row is marked activated when the
 * selected-song supplier's current pick wraps this exact song object. A tap hands the song to
 * onTrackSelected.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** The music browse list: a row per found song; tapping one picks it. */
public class MusicBrowseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TokenHolder51 rowDeps1;
    public final TokenHolder52 rowDeps2;
    public final TokenHolder53 rowDeps3;
    public final MusicBrowseViewModel viewModel;
    public final ZeroArgFunction selectedSong;
    public final UnaryFunction onTrackSelected;
    public final UnaryFunction accessProvider;
    public final UnaryFunction journeyLogger;
    public final long journeyId;

    public MusicBrowseAdapter(TokenHolder51 rowDeps1, TokenHolder52 rowDeps2, TokenHolder53 rowDeps3, MusicBrowseViewModel viewModel,
            ZeroArgFunction selectedSong, UnaryFunction onTrackSelected, UnaryFunction accessProvider, UnaryFunction journeyLogger, long journeyId) {
        this.rowDeps1 = rowDeps1;
        this.rowDeps2 = rowDeps2;
        this.rowDeps3 = rowDeps3;
        this.viewModel = viewModel;
        this.selectedSong = selectedSong;
        this.onTrackSelected = onTrackSelected;
        this.accessProvider = accessProvider;
        this.journeyLogger = journeyLogger;
        this.journeyId = journeyId;
    }

    List songs() {
        Object results = viewModel.results.getValue();
        // Before the first search posts, results is null, which counts as zero rows.
        return results != null ? (List) results : Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return songs().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the platform's two-line item layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // An empty anonymous subclass is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongInfo song = (SongInfo) songs().get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(song.title);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(song.artist);
        // The supplier yields a SongWithLength rather than a SongInfo, so its song field is what
        // gets compared.
        SongWithLength picked = (SongWithLength) selectedSong.invoke();
        // Comparison is by identity: an equal song object from another search does not mark the
        // row.
        holder.itemView.setActivated(picked != null && picked.song == song);
        // The listener is replaced on every bind, so a recycled row always picks the song it now
        // shows.
        holder.itemView.setOnClickListener(v -> onTrackSelected.invoke(song));
    }
}
