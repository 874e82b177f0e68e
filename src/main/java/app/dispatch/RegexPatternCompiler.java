/*
 * Compiles the held pattern string into a new Pattern on each invoke. It matches
 * case-insensitively, and ^ and $ anchor at every line boundary.
 */
package app.dispatch;

import java.util.regex.Pattern;

public final class RegexPatternCompiler extends LambdaBase implements ZeroArgFunction {
    public final String patternString;

    public RegexPatternCompiler(String patternString) {
        super(0);
        this.patternString = patternString;
    }

    @Override
    public Object invoke() {
        // Bad syntax throws PatternSyntaxException.
        return Pattern.compile(this.patternString, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    }
}
