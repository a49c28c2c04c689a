/*
 * Supplies helpers for a modal bottom sheet whose dismissal depends on per-action loading results.
 * The remembered state opens fully and asks canHideSheet before any move to Hidden. A loading box
 * sizes itself by a width threshold, and hideSheet animates the sheet closed before running a
 * follow-up.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.social.sheet

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.db.SocialActionType
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.isActionLoading

@Composable
fun rememberSheetState(
    actionLoadingStatesState: State<ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?>,
): SheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
    confirmValueChange = { canHideSheet(actionLoadingStatesState, it) },
)

@Composable
fun BoxWithConstraintsScope.HandleLoading() {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                height = if (overWidthThreshold()) {
                    120.dp
                } else {
                    180.dp
                },
            ),
        content = SheetIconHolder.sheetIconContent,
    )
}

/**
 * The state is read when the change is proposed, so the latest map is used. Every target other
 * than Hidden is accepted, and Hidden is accepted exactly when isActionLoading() on the current
 * map, which may be null, returns true.
 */
private fun canHideSheet( actionLoadingStatesState: State<ImmutableMap<SocialActionType, SocialPlayerLoadingResult>?>, sheetValue: SheetValue
): Boolean = when (sheetValue) {
    SheetValue.Hidden -> actionLoadingStatesState.value.isActionLoading()
    else -> true
}


/**
 * then is registered through invokeOnCompletion, so it runs after hide() finishes and also when
 * the launched job is cancelled or fails.
 */
inline fun SheetState.hideSheet( scope: CoroutineScope, crossinline then: () -> Unit) {

    scope.launch {
        hide()
    }.invokeOnCompletion {
        then()
    }
}
