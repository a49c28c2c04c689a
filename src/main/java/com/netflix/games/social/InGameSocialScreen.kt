/*
 * Composes the in-game social overlay: the image repository and the app theme wrap a surface that
 * shows the visibility screen for the activity's view model.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.calrevel.VisibilityScreen
import app.constants.provideImageRepository
import theme.AppTheme

class InGameSocialScreen(
    private val activity: InGameSocialActivity
) {
    @Composable
    fun renderContent() {
        provideImageRepository(activity.imageRepository) {
            AppTheme {
                // The surface is transparent and has no background image, so content behind this
                // view stays visible.
                Surface(color = Color.Transparent) {
                    VisibilityScreen(activity.inGameSocialViewModel, Modifier.fillMaxSize())
                }
            }
        }
    }
}
