package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the game details page state: [fetchGame] loads the game [gameId] from the discovery
 * repository (the game detail page query) and publishes it through [state] as
 * Loading, then Success with the page data or Fail with the error.
 */
class GdpViewModel(
    private val repository: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?,
) : ViewModel() {

    private val mutableState = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState.asStateFlow()

    fun fetchGame() {
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            mutableState.value = try {
                Async.Success(repository.fetchGameDetail(gameId).toGameDetailPageData(sharedMetadataUUID))
            } catch (e: Exception) {
                Async.Fail(e)
            }
        }
    }
}

/** Maps the game of the game detail page query to the data the page shows. */
internal fun PinotGameDetailPageQuery.Game.toGameDetailPageData(sharedMetadataUUID: String?): GameDetailPageData {
    val summary = onGame.gameSummary
    val details = onGame.gameDetails
    val orientation = GameOrientation.values().find { it.name == details.orientation?.rawValue }
        ?: GameOrientation.PORTRAIT
    val advisory = ContentAdvisory(
        null, null, null, null, null, null, null, null, null, null, null, null, null, 0f, 0f, null, null
    )
    val genre = summary.tags?.firstOrNull()?.displayName
    val features = details.features
    return GameDetailPageData(
        portraitBillboardImageUrl = onGame.gameBillboard.itemOwner?.first ?: "",
        landscapeBillboardImageUrl = onGame.gameBillboard.itemMedia?.endCursor ?: "",
        appIconImageUrl = onGame.gameArtwork.stringPairData?.first ?: "",
        gameName = summary.title ?: "",
        subGameName = summary.subGameInfo.subgame?.displaySubtitle,
        synopsis = details.contextualSynopsis?.first ?: "",
        supplementalMessage = details.taglineMessage?.tagline ?: "",
        mediaList = if (orientation == GameOrientation.LANDSCAPE) {
            details.horizontalArtworks?.mapNotNull { it.viewId }
        } else {
            details.verticalArtworks?.mapNotNull { it.first }
        } ?: emptyList(),
        relatedGames = details.similarGames?.filterNotNull()?.map {
            SimilarGame(
                it.gameSummary.gameId,
                it.gameSummary.title ?: "",
                it.gameSummary.tags?.firstOrNull()?.displayName ?: "",
                it.gameArtwork.stringPairData?.first ?: "",
                it.gameSummary.unifiedEntityId,
                null,
            )
        } ?: emptyList(),
        advisory = advisory,
        certificationDescription = null,
        moreGameDetails = MoreGameDetailsData(
            genre = genre,
            certification = null,
            certificationDescriptions = null,
            certificationContentDescription = null,
            advisory = advisory,
            certificationDescription = null,
            modes = features?.list,
            maxNumberOfPlayers = features?.integer,
            minNumberOfPlayers = features?.integer1 ?: 1,
            connectivityRequirements = features?.text,
            compatibilityRequirements = details.deviceCompatibility,
            allLanguages = details.supportedLanguages,
            controllerSupport = null,
            developer = details.developer?.name,
            version = details.version,
            releaseYear = details.releaseYear,
        ),
        packageName = onGame.gameInstallationInfo.androidInstallation?.packageName ?: "",
        orientation = orientation,
        sharedUuid = unifiedEntityId,
        sharedMetadataUUID = sharedMetadataUUID,
    )
}
