/*
 * Suspends for a set time, then updates the view model's suggest-handle state and its tooltip
 * flag.
 */
package com.netflix.mediaclient.ui.identity

import kotlinx.coroutines.delay
import app.syrelix.SuggestResult

suspend fun IdentityViewModel.showSuggestHandleTooltipAfterDelay() {
    delay(suggestHandleTooltipDelay.inWholeMilliseconds)
    _showSuggestHandleTooltip.value = true
    repository.suggestHandleTooltipShown()
}

/**
 * When shouldDelay is false, the handle is enabled at once. Otherwise a retryMs of 2000 means a
 * 2-second wait first.
 */
suspend fun IdentityViewModel.suggestHandleDelayedEnable(shouldDelay: Boolean, result: SuggestResult) {
    if (shouldDelay) {
        delay(result.retryMs.toLong())
    }
    _suggestHandleState.value = IdentityViewModel.SuggestHandleState.ENABLED
    showSuggestHandleTooltipIfNeeded()
}

/**
 * Waits a fixed 3000 ms before enabling.
 */
suspend fun IdentityViewModel.suggestHandleEnableAfterDelay() {
    delay(3_000)
    _suggestHandleState.value = IdentityViewModel.SuggestHandleState.ENABLED
}
