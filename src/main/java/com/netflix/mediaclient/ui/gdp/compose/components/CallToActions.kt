package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.ActionButton
import app.button.ActionButtonType

// Button labels (blanked literals of this package)
private val playLabel = decryptString("")
private val installLabel = decryptString("")
private val shareLabel = decryptString("")

/**
 * The game's call to action: play when the game is installed, else install; below it the share
 * button.
 */
@Composable
fun CallToActions(
    isInstalled: Boolean,
    onGameAction: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        ActionButton(
            title = if (isInstalled) playLabel else installLabel,
            onClick = onGameAction,
            modifier = Modifier.fillMaxWidth(),
            type = ActionButtonType.Primary,
        )
        ActionButton(
            title = shareLabel,
            onClick = onShare,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            type = ActionButtonType.Secondary,
        )
    }
}
