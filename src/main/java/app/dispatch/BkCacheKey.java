/*
 * Keys the Bloks cache by id and version together, so two versions of one id are separate entries.
 */
package app.dispatch;

import java.util.Objects;

/** A Bloks cache entry's id and version. */
public final class BkCacheKey {
    public final String id;
    public final int version;

    public BkCacheKey(String id, int version) {
        this.id = id;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        // The compared key's id must be non-null, since its equals is called.
        return o instanceof BkCacheKey && ((BkCacheKey) o).id.equals(id) && ((BkCacheKey) o).version == version;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, version);
    }
}
