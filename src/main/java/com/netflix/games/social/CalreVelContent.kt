/*
 * Builds the Compose content for a CalreVelActivity as a chain of nested wrapper classes. Each
 * render call adds one layer and constructs the next layer with the same activity. In order, the
 * activity's image repository is supplied, AppTheme produces a Theme, and a Material Surface is
 * drawn. Last, a full-size Box stacks a blurred portrait asset under CalreVelScreen, which is
 * bound to the activity's calreVelViewModel.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.calrevel.CalreVelScreen
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.imageloader.AsyncImage
import app.constants.provideImageRepository
import theme.AppTheme

internal class CalreVelContent(
    private val activity: CalreVelActivity
) {
    @Composable
    fun render() {
        // Content composed inside this lambda runs with activity.imageRepository supplied through
        // provideImageRepository.
        provideImageRepository(activity.imageRepository) {
            CalreVelBody(activity).render()
        }
    }

    private class CalreVelBody(
        private val activity: CalreVelActivity
    ) {
        @Composable
        fun render() {
            AppTheme { theme ->
                CalreVelScaffold(activity).render(theme)
            }
        }

        private class CalreVelScaffold(
            private val activity: CalreVelActivity
        ) {
            @Composable
            fun render(theme: Theme) {
                Surface {
                    CalreVelBox(activity).render()
                }
            }

            private class CalreVelBox(
                private val activity: CalreVelActivity
            ) {
                @Composable
                fun render() {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Drawn first, so it stays behind the screen. FillBounds stretches it to
                        // the box without keeping the aspect ratio, and the null description marks
                        // it as decorative.
                        AsyncImage(
                            model = "file:///android_asset/BlurredBoxShot_Portrait.jpg",
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )

                        CalreVelScreen(
                            viewModel = activity.calreVelViewModel,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}
