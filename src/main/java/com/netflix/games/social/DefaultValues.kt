/*
 * Renders an online-visibility screen as a composable function object. It hands the activity's
 * image repository to ImageRepositoryLocal.provideImageRepository, applies AppTheme inside that,
 * and draws a full-screen image under VisibilityOptions, which is bound to the activity's view
 * model.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.calrevel.VisibilityOptions
import com.netflix.imageloader.AsyncImage
import app.constants.ImageRepositoryLocal
import theme.AppTheme

/**
 * Because the class implements a composable function type, an instance can be passed wherever a
 * content lambda is expected.
 */
class DefaultValues(
    private val activity: OnlineVisibilityActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageRepositoryLocal.provideImageRepository(activity.imageRepository) {
            AppTheme { _ ->
                Surface {
                    // Box stacks its children in order, so the image declared first sits behind
                    // VisibilityOptions.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // FillBounds stretches the image to the box without keeping its aspect
                        // ratio.
                        AsyncImage(
                            "file:///android_asset/BlurredBoxShot_Portrait.jpg",
                            null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds,
                        )
                        VisibilityOptions(
                            viewModel = activity.onlineVisibilityViewModel,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
}
