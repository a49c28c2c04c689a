/*
 * Holds two composable lambdas that each draw an 11 dp status dot and ignore their Theme argument;
 * one draws a filled circle, the other a ring with a 2 dp stroke, and each takes its color from a
 * different token.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.resolveColor as tokenColor

object ComposableSingletonsStatusDotKt {
    // Filled status dot
    internal var lambda_1: @Composable (Theme) -> Unit = { _ ->
        Circle(
            modifier = Modifier.size(11.dp),
            color = tokenColor(Token.Color.r2_2.e),
        )
    }

    // Outlined status dot
    internal var lambda_2: @Composable (Theme) -> Unit = { _ ->
        Ring(
            modifier = Modifier.size(11.dp),
            color = tokenColor(Token.Color.g_2.e),
            strokeWidth = 2.dp,
        )
    }
}
