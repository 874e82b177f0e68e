/*
 * Shows group participants as a plain list for choosing a payee. setParticipants replaces the
 * stored list with the given items, sorts it with a comparator built from locale-aware name
 * ordering and this activity as host, then refills the adapter with one display name per
 * participant, so row i shows participants.get(i).
 */
package com.lanvedor.payments.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.dispatch.BaseActivity;
import app.dispatch.Context2;
import app.dispatch.DisplayNameComparator;
import app.dispatch.DisplayNames;
import app.dispatch.LocaleProvider;
import app.dispatch.ParticipantItem;
import app.dispatch.PaymentParticipantComparator;
import app.dispatch.PaymentPickerHost;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists a group's participants to pick whom to pay; those with payment role 2 come first. */
public class PaymentGroupParticipantPickerActivity extends BaseActivity {
    /** The user's own jid, and the payment role of each participant. */
    public UserJid self;
    public final Map<UserJid, Integer> roles = new HashMap<>();
    public final List<ParticipantItem> participants = new ArrayList<>();
    /**
     * Made in onCreate, which must run before setParticipants fills it.
     */
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
    }

    /** Shows the participants in the picker's order. */
    public void setParticipants(List<ParticipantItem> items) {
        // Names follow the first locale of the current configuration, and the same instance feeds
        // both the sort and the row text.
        DisplayNames names = new DisplayNames(new LocaleProvider(getResources().getConfiguration().getLocales().get(0)));
        // Clearing first makes each call a replacement, so passing the same items twice adds no
        // duplicates.
        participants.clear();
        participants.addAll(items);
        participants.sort(new PaymentParticipantComparator(new DisplayNameComparator(new Context2(), names, 1), new PaymentPickerHost(this)));
        adapter.clear();
        for (ParticipantItem item : participants) {
            adapter.add(names.getName(item.contact));
        }
    }
}
