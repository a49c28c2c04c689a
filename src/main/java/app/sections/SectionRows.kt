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
import app.social.ui2.SocialPlayerRowContent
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
    val socialPlayer = when (item) {
        is InviteItem -> item.socialPlayer
        is MyFriendItem -> item.socialPlayer
        is SuggestedFriendItem -> item.socialPlayer
        is BlockedPlayerItem -> item.socialPlayer
        else -> return
    }
    @Suppress("UNCHECKED_CAST")
    val actions = listItems[item.name] as ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?
    SocialPlayerRowContent(
        modifier = modifier,
        socialPlayer = socialPlayer,
        uiEventHandler = listener,
        map = actions ?: persistentMapOf(),
    )
}
