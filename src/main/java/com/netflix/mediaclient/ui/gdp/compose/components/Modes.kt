package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

// Put between two modes
private val modeSeparator = decryptString("")

/** The game's play modes on one line; nothing when there are none. */
@Composable
fun Modes(
    modes: List<String>?,
    modifier: Modifier = Modifier,
) {
    if (modes.isNullOrEmpty()) return
    ThemedHawkinsText(
        text = modes.joinToString(modeSeparator),
        style = TextStyleToken.DetailStyle,
        color = Token.Color.TextSecondary,
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
    )
}
