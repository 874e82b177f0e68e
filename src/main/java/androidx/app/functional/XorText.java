package androidx.app.functional;

import java.nio.charset.StandardCharsets;

/** Text kept as bytes XOR-ed with a key; xorToText gives the text back. */
public final class XorText {
    private XorText() {
    }

    public static String xorToText(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
