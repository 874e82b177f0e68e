package com.lanvedor.preference;

/** The mute setting of a chat's settings. */
public class WaMuteSettingPreference {
}
