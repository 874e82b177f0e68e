/*
 * Diff callback for ListItem that null-checks both items, then hands identity and content
 * comparison to ListItemComparator's shared instance. It passes false as the extra argument of the
 * identity check.
 */
package app.dispatch;

public final class SimpleItemDiffCallback extends DiffCallbackBase<ListItem>
{

	public SimpleItemDiffCallback()
	{
	}

	public SimpleItemDiffCallback(final int unused)
	{
	}

	@Override
	public boolean areItemsTheSame(final ListItem oldItem, final ListItem newItem)
	{
		NullCheckHelper.checkParams(oldItem, newItem);
		return ListItemComparator.INSTANCE.isSameItem(oldItem, newItem, false);
	}

	@Override
	public boolean areContentsTheSame(final ListItem oldItem, final ListItem newItem)
	{
		NullCheckHelper.checkParams(oldItem, newItem);
		return ListItemComparator.INSTANCE.isContentSame(oldItem, newItem);
	}
}
