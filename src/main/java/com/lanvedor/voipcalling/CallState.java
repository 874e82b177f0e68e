package com.lanvedor.voipcalling;

/** The state of a call. */
public enum CallState {
    NONE,
    /** Placed or received, not yet answered. */
    RINGING,
    /** Answered; the media is still connecting. */
    CONNECTING,
    ACTIVE,
    /** Active with no one else left in the call. */
    CONNECTED_LONELY
}
