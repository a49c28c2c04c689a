package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.Token
import text.ThemedHawkinsText
import theme.fonts.ThemeColors
import ui.progress.CircularLoader
import ui.theme.TextStyleToken

/** The game details page while the game is loading: a centered loader on the page background. */
@Composable
fun GameDetailLoadingPage(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize().background(ThemeColors.resolveColor(Token.Color.pageBackground.value)),
    ) {
        CircularLoader()
    }
}

/** The game details page when the game could not be loaded. */
@Composable
fun GameDetailErrorPage(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize().background(ThemeColors.resolveColor(Token.Color.pageBackground.value)),
    ) {
        ThemedHawkinsText(
            text = stringResource(com.netflix.nfgsdk.R.string.error_game_no_longer_available),
            style = TextStyleToken.BodyTextStyle,
            color = Token.Color.TextPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
