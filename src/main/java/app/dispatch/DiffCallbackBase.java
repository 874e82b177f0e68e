package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

/** The app's name for DiffUtil.ItemCallback. */
public abstract class DiffCallbackBase<T> extends DiffUtil.ItemCallback<T> {
}
