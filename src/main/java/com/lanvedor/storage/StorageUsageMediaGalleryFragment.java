/*
 * Lists the files in the cache's media folder, sums their sizes into the total label, and deletes
 * chosen files on a worker thread. Deletion reports back through the events LiveData: the worker
 * posts a BytesFreed event and then a StorageIdle event to the main thread. The handler built in
 * onViewCreated reacts to those events while the view is active. refreshList needs dir set first,
 * and the total is summed from files only after refreshList fills it.
 */
package com.lanvedor.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.AbPropsManager;
import app.dispatch.BytesFreed;
import app.dispatch.ConfigUtils;
import app.dispatch.ExecutorProvider;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.StorageIdle;
import app.dispatch.StorageUsageEventHandler;
import app.dispatch.StorageUsageGalleryConfigProvider;
import app.dispatch.Utils;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The media files that use the app's storage, their total size, and deleting them. */
public class StorageUsageMediaGalleryFragment extends MediaGalleryFragmentBase {
    /**
     * setValue must run on the main thread, so delete posts its values there through the main
     * handler.
     */
    public final MutableLiveData events = new MutableLiveData();
    // Config 9875 lists the largest files first.
    public final LazyValue largestFirst = LazyFactory.lazy(new StorageUsageGalleryConfigProvider(this));
    /**
     * Set in onViewCreated to the media folder under the app cache. It is null before that, so
     * refreshList must not run earlier.
     */
    public File dir;
    /**
     * Each refreshList replaces this list rather than changing it in place. It starts empty, so
     * loops over it before the first refresh do nothing.
     */
    public List<File> files = new ArrayList<>();
    public ProgressBar progress;
    public TextView list;

    /**
     * The framework calls this before onViewCreated, so the progress, list and label fields are
     * set before refreshList and updateVisibility use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        totalLabel = new TextView(root.getContext());
        progress = new ProgressBar(root.getContext());
        list = new TextView(root.getContext());
        root.addView(totalLabel);
        root.addView(progress);
        root.addView(list);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dir = new File(requireContext().getCacheDir(), "media");
        // observe delivers only while the view lifecycle is at least started and drops the
        // observer when the view is destroyed, so events set after that are not handled here.
        events.observe(getViewLifecycleOwner(), new StorageUsageEventHandler(this)::invoke);
        refreshList();
        // A file that vanished after listing adds 0, because File.length returns 0 for a missing
        // file.
        for (File file : files) {
            totalSize += file.length();
        }
        updateTotalLabel();
        // The idle state: progress hidden, list shown.
        updateVisibility(false, true);
    }

    public AbPropsManager getAbPropsManager() {
        return (AbPropsManager) ConfigUtils.fromContext(requireContext()).abProps.get();
    }

    /**
     * The two flags are independent, so both views may be shown or hidden at once.
     */
    public void updateVisibility(boolean busy, boolean showList) {
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        list.setVisibility(showList ? View.VISIBLE : View.GONE);
    }

    public void refreshList() {
        File[] found = dir.listFiles();
        // listFiles returns null when dir is missing, is not a folder, or the read fails; that
        // case gives an empty list.
        files = new ArrayList<>(found == null ? new ArrayList<>() : Arrays.asList(found));
        // Boolean.TRUE.equals treats null as false, so the listed order is kept unless the lazy
        // yields exactly true.
        if (Boolean.TRUE.equals(largestFirst.getValue())) {
            // Sizes 5, 20 and 10 become 20, 10, 5. Equal lengths keep their listed order because
            // List.sort is stable.
            files.sort(Comparator.comparingLong(File::length).reversed());
        }
        // Each name is followed by a newline, so files a and b give "a\nb\n".
        StringBuilder text = new StringBuilder();
        for (File file : files) {
            text.append(file.getName()).append('\n');
        }
        list.setText(text);
    }

    /** Deletes the files on a worker thread, then tells the bytes freed and that it is idle again. */
    public void delete(List<File> doomed) {
        // Shows the spinner and hides the list before the work starts.
        updateVisibility(true, false);
        ((ExecutorProvider) ConfigUtils.fromContext(requireContext()).executorProvider.get()).submit(() -> {
            long freed = 0;
            for (File file : doomed) {
                // The length is read before delete, because a deleted file reports 0. A file that
                // fails to delete adds nothing: files of 100 and 50 bytes where only the first
                // deletes give 100.
                long size = file.length();
                if (file.delete()) {
                    freed += size;
                }
            }
            // The lambdas below can capture only effectively final variables, and freed changes in
            // the loop.
            long bytes = freed;
            // BytesFreed is set before StorageIdle. Each is a separate setValue, so an active
            // observer sees both, unlike postValue, which may keep only the latest.
            Utils.getMainHandler().post(() -> events.setValue(new BytesFreed(bytes)));
            Utils.getMainHandler().post(() -> events.setValue(StorageIdle.INSTANCE));
        });
    }
}
