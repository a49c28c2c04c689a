/*
 * Drives a game discovery screen: it loads a paged home layout from the repository, exposes it to
 * the UI as StateFlows, and turns entity taps and impressions into tracking events and navigation
 * intents. fetchGamePage resets the view state and then replaces it entirely, with processed page
 * data or with ERROR. fetchMoreSection and fetchMoreGamesForSection merge further results into the
 * existing state through copy, so they build on a page that has already loaded. processPageData
 * records the first single-item section as the current game and stores its owner id in
 * SharedPrefs. onNetworkChange reads the view state to decide whether to refetch and which
 * connectivity state to publish.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.LoadingState
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.IntentLauncher
import com.netflix.mediaclient.util.SharedPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resource.Identified
import app.text.LogTagProvider
import app.result.ApplicationHolder
import app.errorreporting.withJsonEntry
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

/**
 * Fetches run on viewModelScope's default dispatcher. The tracking coroutines in onEntityClicked
 * and onEntityImpression run on dataProcessingDispatcher instead, which is Dispatchers.Default
 * unless a caller injects another one, for example in tests.
 */
class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryTracking: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {
    /**
     * Holds the page data together with its loading state. fetchGamePage replaces the whole
     * object, while the paging calls only copy it, so their merges depend on whatever data is
     * already present.
     */
    private val _discoveryViewState: MutableStateFlow<DiscoveryViewState> =
        MutableStateFlow(DiscoveryViewState())
    val discoveryViewState = _discoveryViewState.asStateFlow()

    /**
     * Starts as ONLINE and is changed only by onNetworkChange, so the UI shows no offline state
     * until the first connectivity callback arrives.
     */
    private val _internetState: MutableStateFlow<InternetState> =
        MutableStateFlow(InternetState.ONLINE)
    val internetState = _internetState.asStateFlow()

    /**
     * Seeded synchronously from a SharedPrefs string at construction, falling back to an empty
     * title, so a stored value can show before any network response; processPageData updates it
     * later.
     */
    private val _currentGameState: MutableStateFlow<CurrentGame> = MutableStateFlow(
        CurrentGame(
            title = SharedPrefs.getString(
                ApplicationHolder.application,
                LoadingState.vhE(""),
                ""
            )
        )
    )
    val currentGameState = _currentGameState.asStateFlow()

    /**
     * Seeded from SharedPrefs with an empty default; fetchGamePage both persists and publishes any
     * non-blank logo URL it receives.
     */
    private val _gamesLogoState: MutableStateFlow<String> = MutableStateFlow(
        SharedPrefs.getString(
            ApplicationHolder.application,
            LoadingState.vhE(""),
            ""
        )
    )

    val gamesLogoState = _gamesLogoState.asStateFlow()

    /**
     * Full reload: clears the tracking state in discoveryTracking, publishes LOADING, and then
     * fills the state asynchronously; the function returns before the fetch completes.
     */
    fun fetchGamePage() {
        discoveryTracking.clearTracked()
        // The lambda ignores the old state, so earlier page data is dropped and the UI sees
        // loading rather than stale content.
        _discoveryViewState.update {
            DiscoveryViewState(pageLoadingState = LoadingState.LOADING)
        }
        viewModelScope.launch {
            // A null cursor asks for the first page, whereas fetchMoreSection passes the previous
            // page's endCursor. runCatching turns any thrown exception into a failure result
            // handled below.
            val response = runCatching { discoveryRepo.fetchSearch(menuSettingType.path, null) }
            // onFailure and onSuccess are mutually exclusive, so exactly one of these branches
            // updates the state.
            response.onFailure {
                with(discoveryTracking) {
                    logError(LoadingState.vhE("") + it)
                    _discoveryViewState.update {
                        DiscoveryViewState(pageLoadingState = LoadingState.ERROR)
                    }
                }
            }
            response.onSuccess {
                val sectionListPage = it.pinotGamesSdkHomePage?.pinotSectionListPage
                val pageData = sectionListPage?.let { section ->
                    ServerElementPageData.PageData(section)
                }
                // A successful response that has no section list page is still reported as ERROR.
                // The logo handling below runs either way.
                if (pageData == null) {
                    discoveryTracking.logError(LoadingState.vhE(""))
                    _discoveryViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                } else {
                    // processPageData runs here, inside the update lambda, and as a side effect
                    // also updates currentGameState and SharedPrefs.
                    _discoveryViewState.update {
                        DiscoveryViewState(
                            data = processPageData(pageData),
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                }

                // Only the first global asset's artwork is read. A missing or blank URL leaves
                // both the stored logo and the published logo unchanged.
                val logoUrl = it.globalAssets?.firstOrNull()?.artwork?.url
                // The non-blank check guarantees logoUrl is non-null inside this block; orEmpty
                // only satisfies the nullable type.
                if (logoUrl.isNullOrBlank().not()) {
                    SharedPrefs.putString(
                        ApplicationHolder.application,
                        LoadingState.vhE(""),
                        logoUrl.orEmpty()
                    )
                    _gamesLogoState.value = logoUrl.orEmpty()
                }
            }
        }
    }

    /**
     * Loads more items for a single section and swaps in the updated section at the index equal to
     * sectionData.row. For example, with row 2 only sections[2] is rebuilt, and every other
     * section is kept by reference.
     */
    fun fetchMoreGamesForSection(sectionData: ServerElementSectionData) {
        if (sectionData !is Identified)
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
        else {
            viewModelScope.launch {
                val response = runCatching {
                    // The section's sectionEdgeId and label identify which section's items to
                    // fetch.
                    discoveryRepo.fetchArtwork(
                        kind = (sectionData as ServerElementSectionData).sectionEdgeId,
                        name = sectionData.label
                    )
                }
                // On failure the current page data is kept and only the loading state goes back to
                // IDLE.
                response.onFailure {
                    with(discoveryTracking) {
                        logError(LoadingState.vhE("") + it)
                        _discoveryViewState.update { state ->
                            state.copy(pageLoadingState = LoadingState.IDLE)
                        }
                    }
                }
                response.onSuccess {
                    // When no page is loaded yet, state.data is null, so updatedData is null and
                    // the state keeps no data.
                    _discoveryViewState.update { state ->
                        val updatedData = state.data?.let { pageData ->
                            ServerElementPageData.PageData(
                                pageData.data,
                                pageData.sections.mapIndexed { index, section ->
                                    if (index != (sectionData as ServerElementSectionData).row) {
                                        section
                                    } else {
                                        // Each of the three supported section types gets the new
                                        // response as data, an endCursor read from that type's own
                                        // connection path, and its current items stored in
                                        // previousItems. Any other section type is returned
                                        // unchanged.
                                        when (section) {
                                            is ServerElementSectionData.GalleryItemSectionData -> {
                                                section.copy(
                                                    data = it,
                                                    endCursor = it.pinotGallerySection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                                                    previousItems = section.items
                                                )
                                            }

                                            is ServerElementSectionData.CarouselSectionData -> {
                                                section.copy(
                                                    data = it,
                                                    endCursor = it.pinotCarouselSection?.entities?.pinotEntityConnection?.pageInfo?.endCursor,
                                                    previousItems = section.items
                                                )
                                            }

                                            is ServerElementSectionData.ListItemSectionData -> {
                                                section.copy(
                                                    data = it,
                                                    endCursor = it.pinotListSection?.pinotEntities?.pinotEntityConnection?.pageInfo?.endCursor,
                                                    previousItems = section.items
                                                )
                                            }

                                            else -> section
                                        }
                                    }
                                }
                            )
                        }
                        state.copy(
                            data = updatedData,
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends the next page of sections, using the endCursor from the given page's section
     * connection. If that cursor is null, the request looks the same as a first-page request.
     */
    fun fetchMoreSection(data: ServerElementPageData.PageData) {
        viewModelScope.launch {
            val response = runCatching {
                // A response without a section list page is turned into an ApolloException, so it
                // takes the same failure path as a network error.
                discoveryRepo.fetchSearch(
                    path = menuSettingType.path,
                    cursor = data.data.sections?.pageInfo?.endCursor
                ).pinotGamesSdkHomePage?.pinotSectionListPage ?: throw ApolloException(LoadingState.vhE(""))
            }
            // Paging failures only log and reset to IDLE, so the content that is already shown
            // stays on screen.
            response.onFailure {
                with(discoveryTracking) {
                    logError(LoadingState.vhE("") + it)
                    _discoveryViewState.update { state ->
                        state.copy(pageLoadingState = LoadingState.IDLE)
                    }
                }
            }
            // The new section list is combined with the page currently in the state, not with the
            // data argument. The result depends on what the state holds when update runs.
            response.onSuccess {
                _discoveryViewState.update { state ->
                    state.copy(
                        data = ServerElementPageData.PageData(it, state.data),
                        pageLoadingState = LoadingState.IDLE
                    )
                }
            }
        }
    }

    public override fun onCleared() {}

    /**
     * A single source id is generated per click and shared by every tracking call and intent
     * below, so all the events for one tap carry the same id.
     */
    fun onEntityClicked(
        entityData: ServerElementEntityData,
        context: Context
    ) {
        val source = discoveryTracking.generateId()
        when (entityData) {
            is ServerElementEntityData.AppIconEntityData -> {
                // Maps the press action's typename to a tracking action string, or to null for
                // unrecognised typenames; withJsonEntry then attaches that value to the tracking
                // info.
                val trackingAction = when (entityData.data.appIconEntityTreatment?.onPress?.anyAction?.__typename) {
                    LoadingState.vhE("") -> LoadingState.vhE(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ہۡ۱ۨۥ`(8293))
                    LoadingState.vhE("") -> LoadingState.vhE("")
                    else -> null
                }

                // Tracking runs concurrently on dataProcessingDispatcher, so there is no
                // guaranteed order between these events and the navigation below. Nothing is sent
                // when trackingInfo is null.
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.withJsonEntry(trackingAction)?.let {
                        discoveryTracking.sendBoxArtSelected(it)
                        discoveryTracking.sendSharedMetadata(source, it)
                    }
                }

                // The same typename selects the navigation target, and the first branch whose
                // value matches wins.
                when (entityData.data.appIconEntityTreatment?.onPress?.anyAction?.__typename) {
                    LoadingState.vhE("") -> {
                        // This branch also records a game-details event, in addition to the
                        // selection tracking above.
                        viewModelScope.launch(dataProcessingDispatcher) {
                            entityData.trackingInfo?.let { discoveryTracking.trackGameDetails(it) }
                        }

                        entityData.data.appIconEntityTreatment
                            ?.entity?.onGame?.let {
                                // When trackingInfo is missing, a fallback GameTrackingInfo is
                                // built from the game's ids, with an empty string, zeros and null
                                // in the remaining fields.
                                IntentLauncher.openGdpScreen(
                                    context,
                                    it.gameId,
                                    source, entityData.trackingInfo ?: GameTrackingInfo(
                                        it.gameId,
                                        it.unifiedEntityId,
                                        "",
                                        0,
                                        0,
                                        0,
                                        null
                                    )
                                )
                            }
                    }

                    LoadingState.vhE("") -> {
                        // Navigation happens only when the action carries a packageName. The
                        // universal link may be null and is passed through as it is.
                        entityData.data.appIconEntityTreatment
                            ?.onPress?.anyAction
                            ?.onPinotNavigateToAppStoreAction
                            ?.packageName?.let { packageName ->
                                IntentLauncher.openPackageOrUrl(
                                    context,
                                    packageName,
                                    source,
                                    entityData.data.appIconEntityTreatment
                                        ?.entity?.subGameInfo?.subgame?.universalLinkUri
                                )
                            }
                    }

                    // Opens the game by gameId and unifiedEntityId through openPathUri; nothing
                    // happens when the entity is not a game.
                    LoadingState.vhE("") -> {
                        entityData.data.appIconEntityTreatment?.entity?.onGame?.let {
                            IntentLauncher.openPathUri(
                                context,
                                it.gameId,
                                source,
                                it.unifiedEntityId
                            )
                        }
                    }

                    else -> {
                        // An unrecognised action type is logged together with its typename, and
                        // then falls back to the same openPathUri navigation as the previous
                        // branch.
                        val message: String? = LoadingState.vhE("") +
                                entityData.data.appIconEntityTreatment
                                    ?.onPress?.anyAction?.__typename
                        Log.errorMessage(
                            logTag,
                            message ?: LoadingState.vhE(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۆۀۓ`(8289))
                        )
                        entityData.data.appIconEntityTreatment?.entity?.onGame?.let {
                            IntentLauncher.openPathUri(
                                context,
                                it.gameId,
                                source,
                                it.unifiedEntityId
                            )
                        }
                    }
                }
            }

            is ServerElementEntityData.BoxArtEntityData -> {
                // Box art sends only the shared metadata, with the click's source id. Navigation
                // by videoId does not depend on trackingInfo being present.
                entityData.trackingInfo?.let {
                    Log.errorMessage(
                        logTag,
                        LoadingState.vhE("")
                    )
                    discoveryTracking.sendSharedMetadata(source, it)
                }
                entityData.data.boxShotEntityTreatment?.entity?.movieOrShowEntity?.videoSummaryData?.let {
                    IntentLauncher.openPathUriNoSuffix(
                        context,
                        it.videoId,
                        source,
                        it.unifiedEntityId
                    )
                }
            }

            is ServerElementEntityData.StandardBoxArtEntityData -> {
                // Works like the box art branch but reads the standard boxshot treatment's
                // unifiedEntity; the intent uses openPathUriNoSuffix here as well.
                entityData.trackingInfo?.let {
                    Log.errorMessage(
                        logTag,
                        LoadingState.vhE("")
                    )
                    discoveryTracking.sendSharedMetadata(source, it)
                }
                entityData.data.standardBoxshotEntityTreatment?.unifiedEntity?.movieOrShowEntity?.videoSummaryData?.let {
                    IntentLauncher.openPathUriNoSuffix(
                        context,
                        it.videoId,
                        source,
                        it.unifiedEntityId
                    )
                }
            }
        }
    }

    /**
     * App icon impressions go through discoveryTracking on the processing dispatcher. Both box art
     * types log a Presented event with AppView.boxArt directly on the calling thread. Entities
     * without trackingInfo log nothing.
     */
    fun onEntityImpression(entityData: ServerElementEntityData) {
        when (entityData) {
            is ServerElementEntityData.AppIconEntityData -> {
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.let { trackingInfo ->
                        discoveryTracking.sendPresented(trackingInfo)
                    }
                }
            }

            is ServerElementEntityData.BoxArtEntityData -> {
                entityData.trackingInfo?.let { trackingInfo ->
                    Logger.INSTANCE.logEvent(
                        Presented(
                            AppView.boxArt,
                            false,
                            trackingInfo
                        )
                    )
                }
            }

            is ServerElementEntityData.StandardBoxArtEntityData -> {
                entityData.trackingInfo?.let { trackingInfo ->
                    Logger.INSTANCE.logEvent(
                        Presented(
                            AppView.boxArt,
                            false,
                            trackingInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * Reacts to a connectivity change by refetching when needed and publishing the internet state,
     * reading discoveryViewState at the moment the coroutine runs.
     */
    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            // Example: the first load fails while offline, leaving ERROR with null data; on
            // reconnect this condition holds and the page is fetched again. A loaded page in the
            // IDLE state is not refetched.
            if (ConnectivityUtils.isConnected(context)) {
                // network has reconnected
                // if even page load had failed on first load, fetch page
                if (discoveryViewState.value.pageLoadingState == LoadingState.INITIAL ||
                    (discoveryViewState.value.pageLoadingState == LoadingState.ERROR &&
                            discoveryViewState.value.data == null)
                ) {
                    fetchGamePage()
                }
                // fetchGamePage launches its own coroutine, so ONLINE is published right away and
                // not after the reload finishes.
                _internetState.update {
                    InternetState.ONLINE
                }
            } else {
                // When content is already loaded, losing the connection keeps ONLINE, so the
                // existing content stays visible instead of an offline screen.
                _internetState.update {
                    // offline state only when there is no data yet
                    if (discoveryViewState.value.data == null) {
                        InternetState.OFFLINE
                    } else {
                        InternetState.ONLINE
                    }
                }
            }
        }
    }

    /**
     * Returns its input unchanged and exists for its side effects. It acts only when the first
     * section is a SingleItemSectionData, and an empty section list does nothing.
     */
    private fun processPageData(data: ServerElementPageData.PageData): ServerElementPageData.PageData {
        data.sections.firstOrNull()?.let { section ->
            if (section is ServerElementSectionData.SingleItemSectionData) {

                // get game name
                val singleItemSection = section.data.pinotSingleItemSection
                // After this, currentGameState receives the ownerGuid as its title, keeping the
                // previous title when none is present, and this section as topSection. That update
                // happens even when singleItemSection is null.
                singleItemSection?.let {
                    val id =
                        it.pinotUIEntity?.pinotUIEntity?.playGameBillboardEntityTreatment?.ownerGuid

                    // The ownerGuid is persisted under a SharedPrefs key. A failure while writing
                    // is logged and not propagated, so the page still loads.
                    id?.let { gameName ->
                        val response = runCatching {
                            SharedPrefs.putString(
                                ApplicationHolder.application,
                                LoadingState.vhE(""),
                                gameName
                            )
                        }

                        response.onFailure {
                            val message: String? = LoadingState.vhE("") + it
                            Log.errorMessage(
                                logTag,
                                message ?: LoadingState.vhE(_u6e3u6cdu6ffu6dcu6f6.`ۅۋۻ_ێ۴ۑۘۉ`(8289))
                            )
                        }
                    }
                }

                // add current game to view state
                _currentGameState.update { state ->
                    state.copy(
                        title = singleItemSection?.pinotUIEntity?.pinotUIEntity?.playGameBillboardEntityTreatment?.ownerGuid
                            ?: state.title,
                        topSection = section
                    )
                }
            }
        }

        // The same instance goes back into the view state; no sections are added or removed here.
        return data
    }

    /**
     * Supplies the logTag used by every Log.errorMessage call in this class.
     */
    companion object : LogTagProvider(LoadingState.vhE(""))
}
