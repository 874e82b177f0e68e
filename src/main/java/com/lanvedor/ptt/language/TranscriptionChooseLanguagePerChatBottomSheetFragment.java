/*
 * Makes one done button the sheet's whole view; a click builds a DispatchRunnable with this
 * fragment and code 47 and runs it at once on the main thread, so the runnable can reach the
 * fragment's fields.
 */
package com.lanvedor.ptt.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import app.dispatch.DispatchRunnable;
import app.dispatch.LanguageSelectionCallback;

/** Chooses the transcription language of a chat; done turns transcription on for the message's chat. */
public class TranscriptionChooseLanguagePerChatBottomSheetFragment extends BottomSheetDialogFragment {
    public LanguageSelectionCallback languageCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button done = new Button(requireContext());
        done.setText(R.string.done);
        done.setOnClickListener(v -> new DispatchRunnable(this, 47).run());
        return done;
    }
}
