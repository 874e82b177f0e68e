/*
 * DiffUtil callback for ConfigItem rows. Two rows count as the same item only when every displayed
 * field matches, and their contents count as the same when their titles are equal. Labels and tint
 * are compared by their resolved values, and raw values are compared as numbers.
 */
package app.dispatch;

public final class ConfigDiffCallback extends DiffCallbackBase<ConfigItem>
{

	/**
	 * One shared object can serve every list, because the class holds no per-list fields.
	 */
	public static final ConfigDiffCallback INSTANCE = new ConfigDiffCallback(0);

	public ConfigDiffCallback()
	{
	}

	public ConfigDiffCallback(final int unused)
	{
	}

	@Override
	public boolean areItemsTheSame(final ConfigItem oldItem, final ConfigItem newItem)
	{
		Checks.checkNotNull(oldItem, newItem);

		if (!Checks.areEqual(oldItem.title, newItem.title)) {
			return false;
		}

		if (!Checks.areEqual(oldItem.subtitle, newItem.subtitle)) {
			return false;
		}

		if (!Checks.areEqual(oldItem.icon, newItem.icon)) {
			return false;
		}

		// Labels are compared by what they resolve to, so two distinct label objects with equal
		// results still match.
		if (!Checks.areEqual(oldItem.primaryLabel.resolve(), newItem.primaryLabel.resolve())) {
			return false;
		}

		if (!Checks.areEqual(oldItem.badge, newItem.badge)) {
			return false;
		}

		if (oldItem.flags != newItem.flags) {
			return false;
		}

		if (!Checks.areEqual(oldItem.secondaryLabel.resolve(), newItem.secondaryLabel.resolve())) {
			return false;
		}

		// Raw values are turned into numbers and compared as floats. Two nulls match; one null
		// against a number does not. Example: 1 and 1.0 both become 1.0f and match.
		final Number oldScale = AbProviderHolder.toNumber(oldItem.rawValue);
		final Number newScale = AbProviderHolder.toNumber(newItem.rawValue);

		if (oldScale == null ? newScale != null : newScale == null || oldScale.floatValue() != newScale.floatValue()) {
			return false;
		}

		return Checks.areEqual(oldItem.tint.resolve(), newItem.tint.resolve());
	}

	@Override
	public boolean areContentsTheSame(final ConfigItem oldItem, final ConfigItem newItem)
	{
		Checks.checkNotNull(oldItem, newItem);
		return Checks.areEqual(oldItem.title, newItem.title);
	}
}
