/*
 * The banner's one mutable flag: whether it is currently shown.
 */
package app.dispatch;

public class BannerState {
    public boolean shown;
}
