/*
 * Holds a key and an IV and, on destroy(), zeroes both arrays in place; isDestroyed() reports
 * whether that has happened.
 */
package app.dispatch;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.security.auth.Destroyable;

public final class SecretBytes implements Destroyable {
    public final byte[] key;
    public final byte[] iv;
    public final AtomicBoolean destroyed;

    /**
     * The arrays are kept by reference, so zeroing them also clears the caller's arrays.
     */
    public SecretBytes(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
        this.destroyed = CryptoUtils.newFlag();
    }

    @Override
    public void destroy() {
        // compareAndSet lets only the first of repeated or concurrent calls zero the arrays.
        if (destroyed.compareAndSet(false, true)) {
            Arrays.fill(iv, (byte) 0);
            Arrays.fill(key, (byte) 0);
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed.get();
    }
}
