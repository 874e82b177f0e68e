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
}
