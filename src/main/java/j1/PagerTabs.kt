/*
 * Draws a horizontal row of equal-width labeled tabs bound to a pager. Each label's position in
 * the list is the page it selects, a click starts an animated scroll, and the selected flag
 * follows the pager's current page.
 */
package j1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches an animated scroll of [pagerState] to [page] in this scope.
 */
private fun CoroutineScope.scrollToPage(pagerState: PagerState, page: Int) {
    // animateScrollToPage suspends, so it needs a coroutine because it cannot run directly from a
    // click handler.
    launch {
        pagerState.animateScrollToPage(page)
    }
}

@Composable
fun tabRow(pagerState: PagerState, list: List<String>, modifier: Modifier = Modifier) {
    // Remembered with the composition, so a scroll still in flight is cancelled when tabRow leaves
    // it.
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Labels map to pages by position, so the label at index 2 scrolls to page 2 and shows as
        // selected once currentPage equals 2.
        list.forEachIndexed { index, label ->
            Chip(
                onClick = { coroutineScope.scrollToPage(pagerState, index) },
                modifier = Modifier
                    .weight(1f),
                selected = pagerState.currentPage == index,
                text = label
            )
        }
    }
}
