package com.lanvedor.calling.incallnotifbanner.data;

/** What an in-call banner tells of. */
public enum InCallBannerType {
    PARTICIPANT_JOINED,
    RAISED_HAND
}
