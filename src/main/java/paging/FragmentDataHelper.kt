/*
 * Decides when a lazy list should ask for more items. The effect watches the scroll position, and
 * when the list end comes into reach for a new item total, it sends a load-more event. It sends
 * the event only if the recursive search over the held data finds a page or section that still has
 * more to load. The search checks nested sections and entities before their container, so the
 * deepest unfinished one is returned.
 */
package paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalInspectionMode
import app.fragment.FragmentDataHolder
import app.list.limits.ListLimits
import app.model3.PinotSectionData
import app.model3.PinotSectionListPage
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.DeppContext
import com.netflix.depp.api.UiEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import unnamed.`_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce`
import unnamed.`_u6e1u6d8u6e4u6c3u6ec`
import unnamed.`_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1`

// Returns the first nested page or section that still has more items to load, or null.
fun findPaginatedData(data: Fragment.Data?): Fragment.Data? {
    if (data is PinotSectionListPage) {
        data.sections?.edges?.let { edges ->
            edges.firstNotNullOfOrNull {
                // Recursion runs depth-first, and the first child that yields a non-null result is
                // returned at once.
                findPaginatedData(it.pinotSectionEdge.node?.pinotSectionData)
            }?.let { return it }
        }
        // The page itself counts only when none of its sections can paginate.
        if (data.sections?.pageInfo?.hasNextPage == true) {
            return data
        }
    } else if (data is PinotSectionData) {
        when (data.typename) {
            `_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce`.`ۆۀۓ`(4613) -> {
                data.pinotGallerySection?.entities?.pinotEntityConnection?.edges
                    ?.firstNotNullOfOrNull {
                        findPaginatedData(it.node?.pinotUIEntity)
                    }?.let { return it }
                // Loaded edges are compared with totalCount: 20 edges against a total of 50
                // returns this section. Missing values count as 0, so a null totalCount never
                // matches.
                data.pinotGallerySection?.let { gallery ->
                    if (gallery.entities?.pinotEntityConnection?.edges?.size ?: 0 <
                        gallery.entities?.pinotEntityConnection?.totalCount ?: 0
                    ) {
                        return data
                    }
                }
            }

            `_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1`.`ۅۋۻ_ێ۴ۑۘۉ`(4610) -> {
                // Carousels are not searched for nested entities; ListLimits.hasRoom alone
                // decides.
                if (ListLimits.hasRoom(data.pinotCarouselSection?.entities)) {
                    return data
                }
            }

            `_u6e1u6d8u6e4u6c3u6ec`.`_۱ۉ۹ۋۉۧے`(4609) -> {
                data.pinotListSection?.pinotEntities?.pinotEntityConnection?.edges
                    ?.firstNotNullOfOrNull {
                        findPaginatedData(it.node?.pinotUIEntity)
                    }?.let { return it }
                data.pinotListSection?.let { list ->
                    if (list.pinotEntities?.pinotEntityConnection?.edges?.size ?: 0 <
                        list.pinotEntities?.pinotEntityConnection?.totalCount ?: 0
                    ) {
                        return data
                    }
                }
            }
        }
    }
    return null
}

// Sends a load-more event whenever the scroll position crosses within threshold items of the list end.
@Composable
fun PaginationEffect(
    context: DeppContext,
    serverElement: FragmentDataHolder,
    listState: LazyListState,
    threshold: Int = 2
) {
    // Previews and inspection tools never send load events.
    if (LocalInspectionMode.current) return

    // Keyed on serverElement, so a new holder gets fresh state and the LaunchedEffect below
    // restarts.
    val scrollState = remember(serverElement) {
        derivedStateOf {
            val info = listState.layoutInfo
            val total = info.totalItemsCount
            // With nothing visible the index falls back to -threshold, which can never pass the
            // check below because total is at least 1.
            val lastIdx = info.visibleItemsInfo.lastOrNull()?.index ?: -threshold
            // Yields the total rather than true: with total 10 and threshold 2, index 9 gives 10
            // and index 8 gives null.
            if (total > 0 && lastIdx > total - threshold) total else null
        }
    }

    LaunchedEffect(scrollState) {
        // drop(1) skips the starting value, and distinctUntilChanged fires once per new total, not
        // on every scroll frame.
        snapshotFlow { scrollState.value }
            .drop(1)
            .distinctUntilChanged()
            .collect {
                // Skipped when nothing in the data can still load more.
                if (findPaginatedData(serverElement.data) != null) {
                    context.onUiEvent(
                        UiEvent(
                            serverElement,
                            UiEvent.Kind.LOAD_MORE
                        )
                    )
                }
            }
    }
}
