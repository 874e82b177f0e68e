/*
 * The clip types; ClipBuilder starts at UNKNOWN until a type is set.
 */
package app.dispatch;

public enum ClipType {
    UNKNOWN
}
