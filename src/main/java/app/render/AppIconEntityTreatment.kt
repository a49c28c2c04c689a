/*
 * Renders an app-icon entity from server data as an AppIconEntityCard and reports presses back to
 * the DeppContext. The composable pulls the entity once, maps its title, subtitle, icon and first
 * tag into the card, and a press sends a CLICK event for the element.
 */
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import card.AppIconEntityCard
import com.netflix.depp.api.DeppContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.AppIconEntityData
import com.netflix.mediaclient.util.testTag

/**
 * Wraps the whole server element in the event, not just the entity, so the handler gets its
 * section and rank.
 */
private fun dispatchAppIconClick(
    context: DeppContext,
    serverElement: AppIconEntityData,
) {
    context.onUiEvent(UiEvent(serverElement, UiEvent.Kind.CLICK))
}

@Composable
public fun AppIconEntityTreatment(
    context: DeppContext,
    serverElement: AppIconEntityData,
    modifier: Modifier,
) {
    val entityData = serverElement.data
    // A missing treatment or entity returns before the card is composed, so the element renders
    // nothing; a missing title becomes an empty string, while subtitle, image and tag are passed
    // on as null.
    val unifiedEntity = entityData.appIconEntityTreatment?.entity ?: return

    // App icon entity card
    AppIconEntityCard(
        //@formatter:off
        title           = unifiedEntity.onGame?.title ?: "",
        subTitle        = unifiedEntity.subGameInfo?.subgame?.displaySubtitle,
        imageUrl        = entityData.appIconEntityTreatment?.artwork?.icon?.basicImage?.primary,
        tag             = unifiedEntity.onGame?.tags?.firstOrNull()?.name,
        onCardPress     = { dispatchAppIconClick(context, serverElement) },
        modifier        = modifier.testTag(
            "PinotAppIconEntityTreatment_s:" +
                    "${serverElement.sectionMetadata.sectionEdgeId}_r:${serverElement.rank}"),
        //@formatter:on
    )
}
