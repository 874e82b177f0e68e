package app.dispatch;

import java.util.AbstractCollection;

/**
 * Converts the holder's byte values into a list of floats divided by 100;
 * a null byte array yields null.
 */
public final class ByteArrayToFloatListProvider extends LambdaBase implements ZeroArgFunction {
    public final ImageDataHolder holder;

    public ByteArrayToFloatListProvider(ImageDataHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        byte[] percentValues = this.holder.percentValues;
        AbstractCollection values = null;
        if (percentValues != null) {
            int length = percentValues.length;
            values = AppUtils.newArrayListWithCapacity(length);
            for (int i = 0; i < length; i++) {
                // Java bytes are signed, so 50 gives 0.5f, -50 gives -0.5f and the largest is
                // 1.27f; an empty array yields an empty list, not null.
                values.add(Float.valueOf(percentValues[i] / 100.0f));
            }
        }
        return values;
    }
}
