package com.lanvedor.ptt;

/** The transcription onboarding sheet of users who also choose the language. */
public class TranscriptionOnboardingWithLanguageSelectionBottomSheetFragment extends TranscriptionOnboardingBottomSheetFragment {
}
