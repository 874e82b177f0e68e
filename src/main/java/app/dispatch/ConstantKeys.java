package app.dispatch;

import java.nio.charset.StandardCharsets;

public final class ConstantKeys {
    private ConstantKeys() {
    }

    public static byte[] toKey(String secret) {
        return secret.getBytes(StandardCharsets.UTF_8);
    }

    // Least length of a stanza's byte payload.
    public static Long keyA() {
        return 1L;
    }

    // Least value of an error's text length and code.
    public static Long keyB() {
        return 0L;
    }

    /** The refresh that a new one follows; null when there was none. */
    public static JobRef continuationOf(Transport job) {
        return job;
    }

    /** The time of the clock in milliseconds. */
    public static long currentTime(LazyProvider clock) {
        return ((Number) clock.get()).longValue();
    }
}
