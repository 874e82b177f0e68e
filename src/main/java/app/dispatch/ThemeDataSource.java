/*
 * Holds the current theme data, starting as a non-dark ThemeData.
 */
package app.dispatch;

public class ThemeDataSource {
    public ThemeData themeData = new ThemeData(false);
}
