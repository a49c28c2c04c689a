/*
 * Draws a page's sections in a lazy column. Both composables remember a list state and fill the
 * column through resolveSection, which renders sections in order and returns Consumed as soon as
 * one section consumes or a further page is pending. On Consumed, one trailing item is added,
 * drawn by the registry's renderer for the whole page. After the column, the same state is passed
 * to renderer.renderListItem.
 */
package render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.api.AchievementService
import com.netflix.depp.impl.pinot.model.ServerElementPageData

import app.compose.RendererRegistry
import app.fragment.AchievementDefinition
import app.model3.PinotSectionListPage
import fragment.FragmentRenderer
import fragment.SectionResult
import rendering.RenderOutcome

/**
 * Renders a [ServerElementPageData.PageData] page as a lazy column of its sections and appends a trailing item
 * when a section or a pending next page reports [RenderOutcome.Consumed].
 */
class ServerElementRenderer : AchievementDefinition<PinotSectionListPage, ServerElementPageData.PageData> {
    /**
     * This variant applies the caller's modifier and contentPadding to the column, whereas
     * renderElement builds its column from a fresh Modifier with no padding.
     */
    @Composable
    fun renderLazyColumn(
        renderer: FragmentRenderer,
        rendererContext: AchievementService,
        serverElement: ServerElementPageData.PageData,
        contentPadding: PaddingValues,
        modifier: Modifier,
    ) {
        // The remembered state survives recomposition and is shared with renderListItem below, so
        // both see the same scroll position.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = state,
            contentPadding = contentPadding,
        ) {
            // resolveSection adds the section items to this LazyListScope as it runs, and its
            // result only decides whether the trailing page item is appended.
            if (resolveSection(renderer, rendererContext, serverElement, this, Modifier) == RenderOutcome.Consumed) {
                item {
                    RendererRegistry.getRenderers().renderElement(serverElement, Modifier)
                }
            }
        }
        // This runs after the LazyColumn is declared, in the same composition, and receives the
        // state that the column uses.
        renderer.renderListItem(rendererContext, serverElement, state)
    }

    @Composable
    override fun renderElement(
        renderer: FragmentRenderer,
        rendererContext: AchievementService,
        serverElement: ServerElementPageData.PageData,
        modifier: Modifier,
    ) {
        // Like renderLazyColumn, but the caller's modifier is not applied and no content padding
        // is set.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = state,
        ) {
            if (resolveSection(renderer, rendererContext, serverElement, this, Modifier) == RenderOutcome.Consumed) {
                item {
                    RendererRegistry.getRenderers().renderElement(serverElement, Modifier)
                }
            }
        }
        renderer.renderListItem(rendererContext, serverElement, state)
    }

    /**
     * The when has one branch, and the parameter is already typed as PageData, so that branch
     * always runs.
     */
    override fun resolveSection(
        renderer: FragmentRenderer,
        rendererContext: AchievementService,
        serverElement: ServerElementPageData.PageData,
        scope: LazyListScope,
        modifier: Modifier,
    ): SectionResult {
        return when (serverElement) {
            is ServerElementPageData.PageData -> {
                // Sections render in list order. For example, with sections A, B and C, if B
                // returns Consumed then C is never rendered and the next-page check is skipped.
                for (section in serverElement.sections) {
                    val outcome = renderer.renderSection(rendererContext, scope, section)
                    if (outcome == RenderOutcome.Consumed) return outcome
                }
                // This is reached only when no section consumed. It yields Consumed when
                // data.sections is non-null, its pageInfo reports hasNextPage true and pagination
                // is not disabled. A null pageInfo or a null hasNextPage counts as no next page.
                if (serverElement.data.sections
                        ?.takeIf { it.pageInfo?.hasNextPage == true && !rendererContext.paginationDisabled } != null
                ) {
                    RenderOutcome.Consumed
                } else {
                    RenderOutcome.None
                }
            }
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes a string literal by xor with the lazily built key table
        @JvmStatic
        fun decode(input: String): String {
            // This companion keeps its own cached table, built by a different recurrence from the
            // one in the document's other classes, so strings must be decoded with the matching
            // class's decode.
            if (decodeTable == null) {
                val table = CharArray(32767)
                var y = 3
                for (i in 0 until 32767) {
                    // All values stay non-negative, so each table entry is in 0..62.
                    y = (y + (y xor i) + 10) % 63
                    table[i] = y.toChar()
                }
                decodeTable = table
            }
            val key = decodeTable!!
            val output = CharArray(input.length)
            val chars = input.toCharArray()
            // An input longer than 32767 characters overruns the table and throws.
            for (index in 0 until input.length) {
                output[index] = (chars[index].code xor key[index].code).toChar()
            }
            return String(output)
        }
    }
}
