package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.renderThemedText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import theme.fonts.ThemeColors
import ui.theme.TextStyleToken

/**
 * The no-network banner at the bottom of [scope]; it slides in while [visible]. [message] replaces
 * the default no-network message when set. Past the height threshold the banner keeps the narrowed
 * content width.
 */
@Composable
fun AnimatedOfflineHint(
    scope: BoxWithConstraintsScope,
    visible: Boolean,
    message: String?,
    overHeightThreshold: Boolean,
) {
    with(scope) {
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
            modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding(),
        ) {
            renderThemedText(
                text = message ?: stringResource(R.string.error_no_network_title),
                modifier = (if (overHeightThreshold) Modifier.widthIn(max = width_narrowed_content) else Modifier.fillMaxWidth())
                    .background(ThemeColors.resolveColor(Token.Color.pageBackground.value))
                    .padding(12.dp),
                color = Token.Color.TextPrimary,
                style = TextStyleToken.BodyTextStyle,
                align = TextAlign.Center,
            )
        }
    }
}

/** The full-screen no-network notice: title and message, centered. */
@Composable
fun OfflineHintFullScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.widthIn(max = width_narrowed_content).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        renderThemedText(
            text = stringResource(R.string.error_no_network_title),
            color = Token.Color.TextPrimary,
            style = TextStyleToken.Heading,
            align = TextAlign.Center,
        )
        renderThemedText(
            text = stringResource(R.string.error_no_network_message),
            color = Token.Color.TextSecondary,
            style = TextStyleToken.BodyTextStyle,
            align = TextAlign.Center,
        )
    }
}
