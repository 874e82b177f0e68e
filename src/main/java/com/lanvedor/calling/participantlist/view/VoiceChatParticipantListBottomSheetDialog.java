package com.lanvedor.calling.participantlist.view;

/** The participants of a voice chat. */
public class VoiceChatParticipantListBottomSheetDialog extends ParticipantListBottomSheetDialog {
}
