package app.dispatch;

import kotlinx.coroutines.flow.SharingStarted;

/** Sharing that starts at once and never stops, as SharingStarted.Eagerly. */
public interface Empty extends SharingStarted {
    static Empty create() {
        return count -> SharingStarted.Companion.getEagerly().command(count);
    }
}
