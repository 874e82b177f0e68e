/*
 * Applies storage usage states to the media gallery fragment. The idle state updates visibility; a
 * freed-bytes state shrinks the stored total before the label and list are refreshed.
 */
package app.dispatch;

import com.lanvedor.storage.StorageUsageMediaGalleryFragment;

public final class StorageUsageEventHandler extends LambdaBase implements UnaryFunction {
  public final StorageUsageMediaGalleryFragment fragment;

  public StorageUsageEventHandler(StorageUsageMediaGalleryFragment storageUsageMediaGalleryFragment) {
    super(1);
    this.fragment = storageUsageMediaGalleryFragment;
  }

  @Override
  public Object invoke(Object obj) {
    StorageState storageState = (StorageState) obj;
    // Idle is matched by equality with its single instance, and any state type other than these
    // two is ignored.
    if (NullCheckHelper.areEqual(storageState, StorageIdle.INSTANCE)) {
      this.fragment.updateVisibility(false, true);
    } else if (storageState instanceof BytesFreed) {
      // Takes the freed byte count off totalSize; the label is redrawn before the list refreshes.
      this.fragment.totalSize -= ((BytesFreed) storageState).bytes;
      this.fragment.updateTotalLabel();
      this.fragment.refreshList();
    }
    return UnitResult.INSTANCE;
  }
}
