package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.BlockedPlayerItem
import app.model.InviteItem
import app.model.MyFriendItem
import app.model.NamedEntity
import app.model.SuggestedFriendItem
import app.social.loading.SocialPlayerLoadingResult
import app.social.ui.SocialPlayerButton
import app.social.ui2.SocialPlayerItemContent
import app.social.ui2.SocialPlayerRowContent
import app.ui.social.SocialPlayerRow
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import social.db.SocialActionType
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/**
 * The header row of a section: its [header] text. While the section is cut short (not [showAll])
 * a tap on it hands the section to [onHeaderClick].
 */
@Composable
internal fun SectionHeaderRow(
    sectionData: PlayerListItem,
    onHeaderClick: ((Any?) -> Unit)?,
    modifier: Modifier,
    header: String,
    showAll: Boolean,
) {
    val clickModifier = if (onHeaderClick != null && !showAll) {
        Modifier.clickable { onHeaderClick(sectionData) }
    } else {
        Modifier
    }
    ThemedHawkinsText(
        text = header,
        style = TextStyleToken.SectionHeading,
        modifier = modifier
            .fillMaxWidth()
            .then(clickModifier)
            .padding(top = 4.dp, bottom = 6.dp),
    )
}

/**
 * One player row of a section. [listItems] holds, by player id, the state of the actions running
 * on that player; a player with none shows its idle controls.
 */
@Composable
internal fun SectionItemRow(
    item: NamedEntity,
    modifier: Modifier,
    listItems: Map<*, *>,
    listener: UiEventHandler,
) {
    @Suppress("UNCHECKED_CAST")
    val actions = listItems[item.name] as ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?
    // Each item type has its own row: accept/decline, plain, send invite, unblock.
    when (item) {
        is InviteItem -> SocialPlayerRowContent(
            modifier = modifier,
            socialPlayer = item.socialPlayer,
            uiEventHandler = listener,
            map = actions ?: persistentMapOf(),
        )
        is MyFriendItem -> SocialPlayerItemContent(item.socialPlayer, modifier, listener)
        is SuggestedFriendItem -> SocialPlayerRow(item.socialPlayer, actions ?: persistentMapOf(), listener, modifier)
        is BlockedPlayerItem -> SocialPlayerButton(modifier, item.socialPlayer, listener, actions)
    }
}
