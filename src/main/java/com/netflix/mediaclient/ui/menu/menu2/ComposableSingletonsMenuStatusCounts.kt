package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Theme

object ComposableSingletonsMenuStatusCounts {
    // Status counts row rendered with a fixed count of two
    internal var lambda1: @Composable (Theme) -> Unit = { theme ->
        MenuStatusCounts(2, Modifier)
    }
}
