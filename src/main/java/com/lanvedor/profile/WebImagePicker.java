package com.lanvedor.profile;

import android.os.Bundle;

import java.io.File;

import app.dispatch.BaseActivity;
import app.dispatch.ConfigUtils;
import app.dispatch.DispatchRunnable;
import app.dispatch.ExecutorProvider;
import app.dispatch.WebImageSearcher;

/** The web image search for a profile photo: keeps the search's cache and trims it when closed. */
public class WebImagePicker extends BaseActivity {
    public WebImageSearcher imageSearcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageSearcher = new WebImageSearcher(new File(getCacheDir(), "web_image_search"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is trimmed off the main thread when the picker closes.
        ((ExecutorProvider) ConfigUtils.fromContext(this).executorProvider.get()).submit(new DispatchRunnable(this, 33));
    }
}
