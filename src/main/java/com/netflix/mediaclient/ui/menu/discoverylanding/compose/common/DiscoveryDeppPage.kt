package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compose.ElementRenderer
import app.compose.RendererFactory
import com.netflix.depp.api.DeppContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import render.ServerElementRenderer
import ui.progress.CircularLoader

/**
 * The discovery page of the menu: the loaded page's sections in a lazy column, drawn by the page
 * renderer, over [backgroundGradient] (top to bottom) when one is given. Until a page is loaded only
 * a loader is shown. What the rendered page reports goes to [eventHandler]: a tapped entity, an
 * entity seen on screen, and the need for more sections of the page or more entities of a section.
 */
@Composable
fun DiscoveryDeppPage(
    viewState: DiscoveryViewState,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    backgroundGradient: List<Color>? = null,
) {
    val context = LocalContext.current
    val isLoading = viewState.pageLoadingState == LoadingState.LOADING
    val deppContext = remember(eventHandler, context, isLoading) {
        DiscoveryDeppContext(eventHandler, context, isLoading)
    }
    val renderer = remember { ElementRenderer(RendererFactory()) }
    val pageRenderer = remember { ServerElementRenderer() }
    val background = if (backgroundGradient != null) {
        modifier.background(Brush.verticalGradient(backgroundGradient))
    } else {
        modifier
    }
    Box(modifier = background) {
        val page = viewState.data
        if (page == null) {
            CircularLoader(modifier = Modifier.align(Alignment.Center))
        } else {
            pageRenderer.renderLazyColumn(renderer, deppContext, page, contentPadding, Modifier)
        }
    }
}

/** Turns what the rendered discovery page reports into the menu's events. */
private class DiscoveryDeppContext(
    private val eventHandler: DiscoveryMenuFragmentEventHandler,
    private val context: Context,
    override val isLoading: Boolean,
) : DeppContext {
    override val paginationDisabled: Boolean = false

    override fun onUiEvent(event: UiEvent) {
        when (event.kind) {
            UiEvent.Kind.CLICK -> (event.source as? ServerElementEntityData)?.let {
                eventHandler.handleEvent(Event.EntityClicked(it, context))
            }
            UiEvent.Kind.LOAD_MORE -> when (val source = event.source) {
                is ServerElementPageData.PageData -> eventHandler.handleEvent(Event.FetchMoreSection(source))
                is ServerElementSectionData -> eventHandler.handleEvent(Event.FetchMoreGamesForSection(source))
                else -> {}
            }
        }
    }

    override suspend fun reportImpression(item: Any) {
        (item as? ServerElementEntityData)?.let { eventHandler.handleEvent(Event.EntityImpression(it)) }
    }
}
