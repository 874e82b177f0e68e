/*
 * Diff callback for a mixed list of section, content, divider and id rows. Item identity needs the
 * same row type, a body or spec match through RowComparator, and a passing key check from
 * ActivityIntentHelper. Content sameness checks only the row kind, plus id and type for id rows.
 * Any other ListRow subtype throws from both methods.
 */
package app.dispatch;

public final class FilterItemDiffCallback extends DiffCallbackBase<ListRow>
{

	public FilterItemDiffCallback()
	{
	}

	public FilterItemDiffCallback(final int unused)
	{
	}

	@Override
	public boolean areItemsTheSame(final ListRow oldItem, final ListRow newItem)
	{
		// The key check is computed first, and it becomes the final answer for section and content
		// rows that pass their other checks.
		final boolean isSameKey = ActivityIntentHelper.isSameKey(oldItem, newItem);
		boolean isSameBody;

		if (oldItem instanceof final SectionRow oldSection)
		{
			if (!(newItem instanceof final SectionRow newSection))
			{
				return false;
			}

			// Sections with meta or an attachment must match by spec and by meta key. Other
			// sections are compared by body.
			if (oldSection.meta != null || oldSection.attachment != null)
			{
				NullCheckHelper.checkParams(oldSection, newSection);
				if (!RowComparator.INSTANCE.isSameSpec(oldSection, newSection))
				{
					return false;
				}

				// Meta keys are compared with != on objects, so only the same key instance, or
				// null on both sides, passes.
				if ((oldSection.meta != null ? oldSection.meta.key : null) !=
						(newSection.meta != null ? newSection.meta.key : null))
				{
					return false;
				}
				return isSameKey;
			}

			isSameBody = RowComparator.INSTANCE.isSameBody(oldSection, newSection, false);
		}
		else if (oldItem instanceof final ContentRow oldContent)
		{
			if (!(newItem instanceof final ContentRow newContent))
			{
				return false;
			}

			// Rows that are not sections carry their media on MediaContentRow
			if (oldContent.content == null && ((MediaContentRow) oldContent).mediaInfo == null)
			{
				// Rows with neither content nor media are compared by body. Rows carrying either
				// one are compared by spec in the else branch.
				isSameBody = RowComparator.INSTANCE.isSameBody(oldContent, newContent, false);
			}
			else
			{
				isSameBody = RowComparator.INSTANCE.isSameSpec(oldContent, newContent);
			}
		}
		else if (oldItem instanceof DividerRow)
		{
			return newItem instanceof DividerRow;
		}
		else if (oldItem instanceof IdRow)
		{
			// Id rows decide identity through their own equals.
			return oldItem.equals(newItem);
		}
		else
		{
			throw AppUtils.createUnsupportedException();
		}

		if (!isSameBody)
		{
			return false;
		}

		return isSameKey;
	}

	@Override
	public boolean areContentsTheSame(final ListRow oldItem, final ListRow newItem)
	{
		NullCheckHelper.checkParams(oldItem, newItem);

		if (oldItem instanceof SectionRow)
		{
			return newItem instanceof SectionRow;
		}

		if (oldItem instanceof ContentRow)
		{
			// Content rows match in contents when RowComparator judges them the same kind.
			return (newItem instanceof ContentRow && RowComparator.isSameKind(
					(ContentRow) oldItem, (ContentRow) newItem));

		}

		if (oldItem instanceof DividerRow)
		{
			return newItem instanceof DividerRow;
		}

		if (oldItem instanceof IdRow)
		{
			if (!(newItem instanceof IdRow))
			{
				return false;
			}
			final IdRow oldRow = (IdRow) oldItem;
			final IdRow newRow = (IdRow) newItem;
			// Two id rows match only if both the id and the type agree.
			return oldRow.rowId == newRow.rowId &&
					oldRow.rowType == newRow.rowType;
		}

		throw AppUtils.createUnsupportedException();
	}
}
