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
        // Flags 10 are CASE_INSENSITIVE (2) plus MULTILINE (8). Bad syntax throws
        // PatternSyntaxException.
        return Pattern.compile(this.patternString, 10);
    }
}
