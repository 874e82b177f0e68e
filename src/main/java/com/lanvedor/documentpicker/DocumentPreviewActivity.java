package com.lanvedor.documentpicker;

import android.os.Bundle;
import android.widget.TextView;

import app.dispatch.ActionRunnable;
import app.dispatch.BaseActivity;

/** Shows a document picked to send; its data is the document's uri. */
public class DocumentPreviewActivity extends BaseActivity {
    /** The document's file name, which DocumentTask 16 fills in. */
    public TextView fileNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileNameView = new TextView(this);
        setContentView(fileNameView);
        getWindow().getDecorView().post(new ActionRunnable(this, 10));
    }

    public static String getFileName(DocumentPreviewActivity activity) {
        return activity.getIntent().getData().getLastPathSegment();
    }
}
