/*
 * Renders a standard box-art entity from server data with the same BoxShotEntityCard as the
 * box-shot treatment. The artwork comes from contextualArtwork and the title from unifiedEntity.
 * The card is skipped when the vertical artwork URL is missing, and a press sends a CLICK UiEvent
 * for the server element to the DeppContext.
 */
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import card.BoxShotEntityCard
import com.netflix.depp.api.DeppContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.StandardBoxArtEntityData
import com.netflix.mediaclient.util.testTag

private fun dispatchStandardBoxshotClick(
    context: DeppContext,
    serverElement: StandardBoxArtEntityData,
) {
    context.onUiEvent(UiEvent(serverElement, UiEvent.Kind.CLICK))
}

@Composable
public fun StandardBoxshotEntityTreatment(
    context: DeppContext,
    serverElement: StandardBoxArtEntityData,
    modifier: Modifier,
) {
    val entityData = serverElement.data
    // The URL is the one required value: a null at any step returns before the card is composed,
    // so the element renders empty.
    val imageUrl = entityData.standardBoxshotEntityTreatment?.contextualArtwork?.verticalArtwork?.basicImage?.primary ?: return

    // A missing title becomes an empty string and index stays 0; section edge "e1" with rank 3
    // yields test tag "PinotStandardBoxshotEntityTreatment:e1_r:3".
    BoxShotEntityCard(
        //@formatter:off
        imageUrl        = imageUrl,
        title           = entityData.standardBoxshotEntityTreatment
                                ?.unifiedEntity
                                ?.movieOrShowEntity
                                ?.videoSummaryData
                                ?.title ?: "",
        onCardPress     = { dispatchStandardBoxshotClick(context, serverElement) },
        modifier        = modifier.testTag(
            "PinotStandardBoxshotEntityTreatment:" +
                    "${serverElement.sectionMetadata.sectionEdgeId}_r:${serverElement.rank}"),
        index           = 0,
        //@formatter:on
    )
}
