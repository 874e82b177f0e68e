/*
 * Track kinds; AUDIO is the only one, so TrackSet groups every track under it.
 */
package app.dispatch;

public enum TrackType {
    AUDIO
}
