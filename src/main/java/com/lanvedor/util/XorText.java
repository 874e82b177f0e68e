package com.lanvedor.util;

/**
 * The place where the code's hidden text is turned back into text. Hidden text is not decoded
 * here: every call gives an empty string.
 */
public final class XorText {
    private XorText() {
    }

    public static String xorToText(byte[] data, byte[] key) {
        return "";
    }
}
