/*
 * Inflates the card layout and gives its two buttons click handlers. Each click builds a fresh
 * argument bundle from the intent extras at that moment and shows a new sheet.
 */
package com.lanvedor.usercontrol.view;

import android.os.Bundle;

import app.dispatch.BaseActivity;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.wewhatsapp.R;

/**
 * A chat's business-message card: its buttons open the user-control sheets for the chat's
 * business, given as the extra "jid"; the extra "restricted" tells a restricted chat.
 */
public class BusinessMessageCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_message_card);
        findViewById(R.id.card_offers).setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            // A missing "jid" extra puts null here.
            arguments.putString("jid", getIntent().getStringExtra("jid"));
            // A fixed tag for where the sheet was opened from.
            arguments.putString("source", "chat_fmx_card");
            // A missing extra gives false. The keys "jid", "source" and "isRestricted" match the
            // ones UserControlStopResumeViewModel.loadArguments reads.
            arguments.putBoolean("isRestricted", getIntent().getBooleanExtra("restricted", false));
            UCOffersAndAnnouncementsFragment sheet = new UCOffersAndAnnouncementsFragment();
            sheet.setArguments(arguments);
            // The two sheets use distinct tags, so the fragment manager can tell them apart.
            sheet.show(getSupportFragmentManager(), "uc_offers");
        });
        findViewById(R.id.card_not_interested).setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            // This sheet receives only the business's jid.
            arguments.putString("jid", getIntent().getStringExtra("jid"));
            UserControlNotInterestedFragment sheet = new UserControlNotInterestedFragment();
            sheet.setArguments(arguments);
            sheet.show(getSupportFragmentManager(), "uc_not_interested");
        });
    }
}
