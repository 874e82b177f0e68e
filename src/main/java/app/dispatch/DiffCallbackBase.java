package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

/** The app's list item callback: DiffUtil.ItemCallback, which ListAdapter and AsyncListDiffer use. */
public abstract class DiffCallbackBase<T> extends DiffUtil.ItemCallback<T> {
}
