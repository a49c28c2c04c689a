/*
 * Builds the two-section player list shown for invites and friends. Each input list is wrapped
 * item by item: every invite player becomes an InviteItem and every friend becomes a MyFriendItem.
 * Each section gets its own header text from a string catalog. The result always has exactly two
 * sections, invites first, even when either input list is empty.
 */
package app.social

import app.model.InviteItem
import app.model.MyFriendItem
import app.model.SocialPlayer
import app.sections.PlayerListItem
import app.sections.PlayerListItemFactory
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import unnamed.StringCatalogKappa
import unnamed.StringTable10

class MergeFriendListsFunction :
    suspend (List<SocialPlayer>, List<SocialPlayer>) -> PersistentList<PlayerListItem> {
    override suspend operator fun invoke(
        firstList: List<SocialPlayer>,
        secondList: List<SocialPlayer>
    ): PersistentList<PlayerListItem> {
        // The third argument is false here and true for the friends section. An empty firstList
        // still produces this section, with no items.
        val firstSection = PlayerListItem(
            PlayerListItemFactory.INVITES,
            StringCatalogKappa.decodeString(5395),
            false,
            firstList.map { player -> InviteItem(player) }.toImmutableList()
        )

        val secondSection = PlayerListItem(
            PlayerListItemFactory.FRIENDS,
            StringTable10.decodeString(4634),
            true,
            secondList.map { friend -> MyFriendItem(friend) }.toImmutableList()
        )

        // The order is fixed: invites come before friends regardless of list sizes.
        return persistentListOf(firstSection, secondSection)
    }
}
