/*
 * Shows a loading state: a box that fills its available space, with a 56 dp circular loader
 * centered inside, in the primary color style and a 2 dp stroke.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.progress.CircularLoaderContent
import ui.progress.ColorStyle

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        // The loader starts from a fresh Modifier, so the caller's modifier shapes only the outer
        // box.
        CircularLoaderContent(
            Modifier.size(56.dp).align(Alignment.Center),
            colorStyle = ColorStyle.PRIMARY,
            strokeWidth = 2.dp,
        )
    }
}
