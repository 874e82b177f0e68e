/*
 * Builds an email field, prefilled from the email extra, and a next button in a vertical layout. A
 * tap stores the field's text in newEmail and only then runs ActionRunnable action 18, so the
 * field is already set when the action starts.
 */
package com.lanvedor.email;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.dispatch.ActionRunnable;
import app.dispatch.IntentActivity;
import app.dispatch.LazyProvider;

import com.wewhatsapp.R;

/** Changes the account's email. */
public class UpdateEmailActivity extends IntentActivity {
    public LazyProvider waIntentsProvider;
    public String newEmail;
    public int entrypoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waIntentsProvider = activityComponent.parentComponent.waIntents;
        // When the extra is absent, entrypoint is 0.
        entrypoint = getIntent().getIntExtra("entrypoint", 0);
        EditText input = new EditText(this);
        // A missing email extra leaves the field empty.
        input.setText(getIntent().getStringExtra("email"));
        Button next = new Button(this);
        next.setText(R.string.next);
        next.setOnClickListener(v -> {
            newEmail = input.getText().toString();
            new ActionRunnable(this, 18).run();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(next);
        setContentView(root);
    }
}
