package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/** The game's supplemental message (when there is one) above its synopsis. */
@Composable
fun Synopsis(
    supplementalMessage: String,
    synopsis: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        if (supplementalMessage.isNotBlank()) {
            ThemedHawkinsText(
                text = supplementalMessage,
                style = TextStyleToken.SubtitleStyle,
                color = Token.Color.TextPrimary,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
        ThemedHawkinsText(
            text = synopsis,
            style = TextStyleToken.BodyTextStyle,
            color = Token.Color.TextSecondary,
        )
    }
}
