/*
 * Loads the bottom sheet content named by the fragment's bk_bottom_sheet_content_fragment argument
 * from the lazily provided BkCache, using a key built from that string and 0.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;

public final class BottomSheetContentFragmentLoader extends LambdaBase implements ZeroArgFunction {
    public final BkBottomSheetContentFragment fragment;

    public BottomSheetContentFragmentLoader(BkBottomSheetContentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle b = this.fragment.getArguments();
        // The "" default turns a missing argument into an empty key rather than null.
        String key = b.getString("bk_bottom_sheet_content_fragment", "");
        LazyProvider cacheProvider = this.fragment.bkCache;
        // If throwUninitialized returns, throw null still raises NullPointerException, so the
        // cache is never read unset.
        if (cacheProvider == null) {
            Checks.throwUninitialized("bkCache");
            throw null;
        }
        // The cache is taken from the lazy provider before the key is checked, so an unset bkCache
        // fails before any key check runs.
        BkCache cache = (BkCache) cacheProvider.get();
        Checks.checkNotNull(key);
        Checks.checkNotNull(key, 0);
        return cache.load(new BkCacheKey(key, 0), "bk_bottom_sheet_content_fragment", 0L);
    }
}
