package com.lanvedor.documentpicker;

import android.os.Bundle;

import app.dispatch.ActionRunnable;
import app.dispatch.BaseActivity;

/** Shows a document picked to send; its data is the document's uri. */
public class DocumentPreviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().post(new ActionRunnable(this, 10));
    }

    public static String getFileName(DocumentPreviewActivity activity) {
        return activity.getIntent().getData().getLastPathSegment();
    }
}
