package com.lanvedor.spamreport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.Jid;

import java.util.UUID;

import app.dispatch.Contact;
import app.dispatch.LoadingEvent;
import app.dispatch.SpamReportEvent;
import app.dispatch.SubmitEvent;

/** Makes a spam report of a chat: the dialog is told that it is loading, then what to send. */
public class ReportSpamDialogViewModel extends ViewModel {
    public final MutableLiveData<SpamReportEvent> events = new MutableLiveData<>();

    public void submit(Jid chat, Jid sender, String source, boolean block) {
        events.setValue(new LoadingEvent());
        SubmitEvent event = new SubmitEvent();
        event.contact = new Contact(chat);
        event.sender = new Contact(sender);
        event.reportId = UUID.randomUUID().toString();
        event.blocked = block;
        event.source = source;
        events.setValue(event);
    }
}
