/*
 * Wraps Material 3 Scaffold and forwards every argument unchanged. The four slot parameters
 * default to shared empty composables from ScaffoldSingletons. The container and content colors
 * default to two tokens resolved against ThemeComposition.ThemeLocal.current. Window insets and
 * the FAB position keep the Material defaults.
 */
package app.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.Token

import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition

// Scaffold wrapper whose default colors come from the current theme
@Composable
fun ScaffoldComposable(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = ScaffoldSingletons.contentLambda1,
    bottomBar: @Composable () -> Unit = ScaffoldSingletons.contentLambda2,
    snackbarHost: @Composable () -> Unit = ScaffoldSingletons.contentLambda3,
    floatingActionButton: @Composable () -> Unit = ScaffoldSingletons.contentLambda4,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = ThemeColors.resolveColor(
        ThemeComposition.ThemeLocal.current,
        Token.Color.v3_2.e
    ),
    contentColor: Color = ThemeColors.resolveColor(
        ThemeComposition.ThemeLocal.current,
        Token.Color.g2_2.e
    ),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // The color defaults are evaluated only when a caller omits them, reading the theme provided
    // above the call site. Passing an explicit Color skips the theme lookup entirely.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}
