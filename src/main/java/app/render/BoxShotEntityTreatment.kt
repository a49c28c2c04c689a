/*
 * Renders a movie or show box-art entity from server data as a BoxShotEntityCard built from its
 * vertical artwork and title. The composable draws nothing when that artwork is absent; a card
 * press sends a CLICK UiEvent carrying the full server element to the DeppContext.
 */
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import card.BoxShotEntityCard
import com.netflix.depp.api.DeppContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.BoxArtEntityData
import com.netflix.mediaclient.util.testTag

private fun dispatchBoxShotClick(
    context: DeppContext,
    serverElement: BoxArtEntityData,
) {
    context.onUiEvent(UiEvent(serverElement, UiEvent.Kind.CLICK))
}

@Composable
public fun BoxShotEntityTreatment(
    context: DeppContext,
    serverElement: BoxArtEntityData,
    modifier: Modifier,
) {
    val entityData = serverElement.data
    // The image URL is the only required value: if any link of this chain is null, the function
    // returns and no card is shown.
    val imageUrl = entityData.boxShotEntityTreatment?.artwork?.verticalArtwork?.basicImage?.primary ?: return

    // The title falls back to an empty string and index is always 0; for section edge "e1" and
    // rank 3 the test tag is "PinotBoxShotEntityTreatment:e1_r:3".
    BoxShotEntityCard(
        //@formatter:off
        imageUrl        = imageUrl,
        title           = entityData.boxShotEntityTreatment
                                ?.entity
                                ?.movieOrShowEntity
                                ?.videoSummaryData
                                ?.title ?: "",
        onCardPress     = { dispatchBoxShotClick(context, serverElement) },
        modifier        = modifier.testTag(
            "PinotBoxShotEntityTreatment:" +
                    "${serverElement.sectionMetadata.sectionEdgeId}_r:${serverElement.rank}"),
        index           = 0,
        //@formatter:on
    )
}
