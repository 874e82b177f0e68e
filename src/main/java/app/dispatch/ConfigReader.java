package app.dispatch;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static void setFlag(MutableStateFlow<Boolean> store, boolean value) {
        store.setValue(value);
    }
}
