/*
 * Shows a count badge in the menu only when the count is positive. One overload draws a plain
 * count. The other reads the invite count from the menu settings model, adds padding and passes
 * the value to the first. A preview draws the content directly with a count of sixteen.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.StatusCountsContent
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import theme.AppTheme

private var modelNullMessage = ""
private var modelNullMessageAlt = ""

/**
 * Runs initStrings once, when the file's top-level properties are first initialised.
 */
private var stringsInitialized = initStrings(false)

@Composable
fun MenuStatusCounts(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // A count of zero or below renders nothing, so no empty badge appears.
    if (count > 0) {
        StatusCountsContent(
            count = count,
            modifier = modifier
        )
    }
}

@Composable
fun MenuStatusCounts(
    model: MenuSettingsViewModel,
    modifier: Modifier = Modifier,
) {
    // The collected state follows the owner's lifecycle, and each new value recomposes this
    // function.
    val count = model.invitesCount.collectAsStateWithLifecycle()
    // Adds 8dp at the start and 8dp above and below, after the caller's modifier.
    MenuStatusCounts(
        count = count.value,
        modifier = modifier.padding(start = 8.dp).padding(vertical = 8.dp)
    )
}

@Preview
@Composable
fun MenuStatusCountsPreview() {
    AppTheme {
        StatusCountsContent(16, Modifier)
    }
}

fun initStrings(retry: Boolean) {
    // With retry true, the nested call fills both fields, and the lines below fill them again.
    if (retry) {
        initStrings(false)
    }
    modelNullMessage = decryptString("")
    modelNullMessageAlt = decryptString("")
}
