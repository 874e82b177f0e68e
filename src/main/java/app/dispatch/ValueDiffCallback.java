/*
 * Diff callback for ValueItem: two items are the same when equals holds, and their contents are
 * the same when their value fields are equal under null-aware comparison.
 */
package app.dispatch;

public final class ValueDiffCallback extends DiffCallbackBase<ValueItem>
{

	/**
	 * One shared object can serve every list, because the class keeps no per-list fields.
	 */
	public static final ValueDiffCallback INSTANCE = new ValueDiffCallback(0);

	public ValueDiffCallback()
	{
	}

	public ValueDiffCallback(final int unused)
	{
	}

	@Override
	public boolean areItemsTheSame(final ValueItem oldItem, final ValueItem newItem)
	{
		NullCheckHelper.checkParams(oldItem, newItem);
		return oldItem.equals(newItem);
	}

	@Override
	public boolean areContentsTheSame(final ValueItem oldItem, final ValueItem newItem)
	{
		NullCheckHelper.checkParams(oldItem, newItem);
		return NullCheckHelper.areEqual(oldItem.value, newItem.value);
	}
}
