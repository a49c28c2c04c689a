package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * The landscape billboard: the portrait billboard on the left, and beside it the call to action,
 * the synopsis and the modes, which the portrait page shows below the billboard.
 */
@Composable
fun GameMotionBillboardLandscape(
    backgroundImageUrl: String,
    portraitImageUrl: String,
    headline: String,
    subtitle: String?,
    detailText: String?,
    isEnabled: Boolean,
    advisory: ContentAdvisory,
    ratingText: String?,
    onClick: () -> Unit,
    onGameAction: () -> Unit,
    onShare: () -> Unit,
    synopsis: String,
    supplementalMessage: String,
    modes: List<String>?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GameMotionBillboardPortrait(
            backgroundImageUrl = backgroundImageUrl,
            portraitImageUrl = portraitImageUrl,
            headline = headline,
            subtitle = subtitle,
            detailText = detailText,
            isEnabled = isEnabled,
            advisory = advisory,
            ratingText = ratingText,
            onClick = onClick,
            modifier = Modifier.weight(1f),
        )
        Column(modifier = Modifier.weight(1f)) {
            CallToActions(isEnabled, onGameAction, onShare)
            Synopsis(supplementalMessage, synopsis)
            Modes(modes)
        }
    }
}
