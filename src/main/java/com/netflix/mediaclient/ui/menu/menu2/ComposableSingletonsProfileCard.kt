package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import icons.themedIconContent

object ComposableSingletonsProfileCard {
    // Centered fallback icon shown when loading fails
    internal var lambda1: @Composable (BoxScope, Throwable) -> Unit = { scope, e ->
        val modifier = scope.align(Modifier, Alignment.Center)
            themedIconContent(HawkinsIcon.ErrorFallback.icon, "", modifier, null, null, Token.Color.FallbackIcon.tint)
    }
}
