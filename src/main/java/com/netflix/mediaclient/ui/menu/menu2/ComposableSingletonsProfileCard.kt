/*
 * Supplies a stored composable that draws the error fallback icon centred in its box, tinted with
 * the fallback icon colour token; it ignores the thrown error and passes an empty content
 * description.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import app.icons.themedIcon

object ComposableSingletonsProfileCard {
    // Centered fallback icon shown when loading fails
    internal var lambda1: @Composable (BoxScope, Throwable) -> Unit = { scope, e ->
        val modifier = with(scope) { Modifier.align(Alignment.Center) }
            themedIcon(HawkinsIcon.ErrorFallback.icon, "", modifier, color = Token.Color.FallbackIcon.tint)
    }
}
