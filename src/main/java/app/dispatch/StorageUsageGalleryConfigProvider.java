/*
 * Reads config 9875 through ConfigReader from the AbPropsManager that the storage gallery fragment
 * returns from getAbPropsManager, calling that getter again on each invoke.
 */
package app.dispatch;

import com.lanvedor.storage.StorageUsageMediaGalleryFragment;

public final class StorageUsageGalleryConfigProvider extends LambdaBase implements ZeroArgFunction {
    public final StorageUsageMediaGalleryFragment fragment;

    public StorageUsageGalleryConfigProvider(StorageUsageMediaGalleryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ConfigReader.readConfig(this.fragment.getAbPropsManager(), 9875);
    }
}
