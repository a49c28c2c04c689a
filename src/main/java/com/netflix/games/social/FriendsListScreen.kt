/*
 * Composes the friends-list UI the same way as the find-friends screen, but with a different list.
 * The image repository from the activity reaches the nested content. The theme and surface wrap a
 * full-screen box, which layers a background image beneath the social detail screen fed by the
 * friends-list view model.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.calrevel.SocialDetailScreen
import app.constants.provideImageRepository
import com.netflix.imageloader.AsyncImage
import theme.AppTheme

class FriendsListScreen(
    private val activity: FriendsListActivity
) {
    @Composable
    fun renderContent() {
        provideImageRepository(activity.imageRepository) {
            AppTheme {
                Surface {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Because it comes first, this image is painted behind the detail screen,
                        // and FillBounds lets it distort to cover the whole box.
                        AsyncImage(
                            model = "file:///android_asset/BlurredBoxShot_Portrait.jpg",
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds,
                        )
                        SocialDetailScreen(activity.friendsListViewModel, Modifier.fillMaxSize())
                    }
                }
            }
        }
    }
}
