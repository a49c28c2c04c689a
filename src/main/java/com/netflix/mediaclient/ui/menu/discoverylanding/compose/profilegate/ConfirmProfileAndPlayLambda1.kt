package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.icons.themedIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token.Color

/* Centered icon shown when an image fails to load */
internal val ConfirmProfileAndPlayLambda1: @Composable BoxScope.(Throwable) -> Unit = {
    themedIcon(
        icon = HawkinsIcon.ImageError.icon,
        description = "",
        modifier = Modifier.align(Alignment.Center),
        color = Color.ErrorIcon.value
    )
}
