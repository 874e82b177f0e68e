/*
 * One diff callback serving several lists, with kind choosing how both items are cast and
 * compared. Kinds without a case fall back to equals, and for identity so do kinds 3, 4 and 7. The
 * casts assume each list holds the type its kind expects.
 */
package app.dispatch;

import java.util.List;

public class MultiTypeDiffCallback extends DiffCallbackBase<Object>
{
	/**
	 * Chosen by the creator of the callback and fixed, so one instance always compares the same
	 * way.
	 */
	public final int kind;

	public MultiTypeDiffCallback(final int kind)
	{
		this.kind = kind;
	}

	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem)
	{
		switch (kind)
		{
			case 2:
				// Kind 2 identity is null-aware equality, so two nulls count as the same item.
				return NullCheckHelper.areEqual(oldItem, newItem);

			case 3:
			// Kinds 3, 4 and 7 only null-check here, then use equals.
			case 4:
			case 7:
				NullCheckHelper.checkParams(oldItem, newItem);
				break;

			case 8:
				NullCheckHelper.checkParams(oldItem, newItem);
				// Reactions match when the emoji, the count and the users list all agree. Users
				// are compared by size first, then element by element.
				if (!NullCheckHelper.areEqual(((ReactionEntry) oldItem).emoji,
						((ReactionEntry) newItem).emoji) ||
						((ReactionEntry) oldItem).count != ((ReactionEntry) newItem).count)
				{
					return false;
				}

				final List<?> oldUsers = ((ReactionEntry) oldItem).users;
				final Integer oldUsersCount = oldUsers != null ? Integer.valueOf(oldUsers.size()) : null;

				final List<?> newUsers = ((ReactionEntry) newItem).users;
				final Integer newUsersCount = newUsers != null ? Integer.valueOf(newUsers.size()) : null;

				// Two null user lists match only each other. Equal counts also mean newUsers has
				// an element at every index the loop below reads.
				if (!NullCheckHelper.areEqual(oldUsersCount, newUsersCount))
				{
					return false;
				}

				if (oldUsers != null)
				{
					int index = 0;

					for (final Object oldUser : oldUsers)
					{
						final int currentIndex = index++;
						// The index goes negative only after more than Integer.MAX_VALUE elements.
						if (currentIndex < 0)
						{
							OverflowChecks.throwIndexOverflow();
						}

						if (!NullCheckHelper.areEqual(oldUser, newUsers != null ? newUsers.get(currentIndex) : null))
						{
							return false;
						}
					}
				}

				return true;

			case 9:
				final SlotEntry oldSlot = (SlotEntry) oldItem;
				final SlotEntry newSlot = (SlotEntry) newItem;
				NullCheckHelper.checkParams(oldSlot, newSlot);

				// Two info slots match on id and label. Any other pair of slots is decided by
				// EntryHelper.
				if (oldSlot instanceof InfoSlotEntry && newSlot instanceof InfoSlotEntry) {
					final SlotInfo oldInfo = ((InfoSlotEntry) oldSlot).info;
					final SlotInfo newInfo = ((InfoSlotEntry) newSlot).info;
					return NullCheckHelper.areEqual(oldInfo.id, newInfo.id) &&
							NullCheckHelper.areEqual(oldInfo.label, newInfo.label);
				}
				return EntryHelper.isSameEntry(oldSlot, newSlot);

			default:
				break;
		}

		return oldItem.equals(newItem);
	}

	@Override
	public boolean areContentsTheSame(
			Object oldItem, Object newItem)
	{
		switch (kind)
		{
			case 1:
				// Kind 1 compares data keys only when both items are MessageEntry. Otherwise it
				// falls through to equals.
				if ((oldItem instanceof MessageEntry) &&
						(newItem instanceof MessageEntry))
				{
					MessageEntry oldMessageEntry = ((MessageEntry) oldItem);
					MessageEntry newMessageEntry = ((MessageEntry) newItem);
					return (oldMessageEntry.data.key.equals(newMessageEntry.data.key));
				}
				break;

			case 2:
				final TypedItem oldNodeItem = (TypedItem) oldItem;
				final TypedItem newNodeItem = (TypedItem) newItem;

				final int oldType = oldNodeItem.getItemType();
				final int newType = newNodeItem.getItemType();

				if (oldType != newType) {
					return false;
				}
				// Items of type 1 must also share a name. Any other equal type matches outright.
				if (newType == 1) {
					return ((NamedItem) newNodeItem).name.equals(((NamedItem) oldNodeItem).name);
				}
				return true;

			case 3:
				NullCheckHelper.checkParams(oldItem, newItem);
				if (((TypedItem) oldItem).getItemType() != ((TypedItem) newItem).getItemType())
				{
					return false;
				}
				return true;

			case 4:
				final TextItem oldTextItem = (TextItem) oldItem;
				final TextItem newTextItem = (TextItem) newItem;

				// 1 when the keys match, else 0. Example: with matching keys, typeId 1 compares
				// text, typeId 0 compares fallbackText, and any other typeId gives false. With
				// different keys, only typeId 0 matches, and it compares text.
				final int expectedTypeId = ActivityIntentHelper.isSameKey(oldTextItem, newTextItem) ? 1 : 0;

				if (NullCheckHelper.areEqual(oldTextItem.typeId, newTextItem.typeId))
				{
					final int typeId = oldTextItem.typeId.intValue();
					if (typeId == expectedTypeId)
					{
						return NullCheckHelper.areEqual(oldTextItem.text, newTextItem.text);
					}
					if (typeId == 0)
					{
						return NullCheckHelper.areEqual(oldTextItem.fallbackText, newTextItem.fallbackText);
					}
				}

				return false;

			case 5:
				// Contacts match in contents when their jid values are equal.
				return ((Contact) oldItem).jid.equals(((Contact) newItem).jid);

			case 7:
				NullCheckHelper.checkParams(oldItem, newItem);
				return NullCheckHelper.areEqual(((LabeledItem) oldItem).label,
						((LabeledItem) newItem).label);


			case 8:
				NullCheckHelper.checkParams(oldItem, newItem);
				return NullCheckHelper.areEqual(((ReactionEntry) oldItem).emoji,
						((ReactionEntry) newItem).emoji);


			case 9:
				final SlotEntry oldSlot = (SlotEntry) oldItem;
				final SlotEntry newSlot = (SlotEntry) newItem;
				NullCheckHelper.checkParams(oldSlot, newSlot);

				Object oldKey;
				Object newKey;

				if (oldSlot instanceof InfoSlotEntry && newSlot instanceof InfoSlotEntry) {
					oldKey = ((InfoSlotEntry) oldSlot).info.key;
					newKey = ((InfoSlotEntry) newSlot).info.key;
				} else {
					// Slots that are not both info slots match when they share a runtime class.
					oldKey = oldSlot.getClass();
					newKey = newSlot.getClass();
				}

				return NullCheckHelper.areEqual(oldKey, newKey);

			default:
				break;
		}

		return oldItem.equals(newItem);
	}
}
