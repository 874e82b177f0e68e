package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static ParamsMap asParamsMap(Object obj) {
        return (ParamsMap) obj;
    }

    public static CallbackHolder asCallbackHolder(Object obj) {
        return (CallbackHolder) obj;
    }

    public static AtomicBoolean newFlag() {
        return new AtomicBoolean();
    }
}
