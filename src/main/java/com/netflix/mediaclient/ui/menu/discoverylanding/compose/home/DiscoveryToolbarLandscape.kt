/*
 * Builds the landscape top app bar for the discovery landing home screen using Material3
 * TopAppBar. The title slot centers two fixed drawable logos, the navigation slot holds
 * ProfileIcon, and the actions slot shows a remote image at the trailing edge. The image URL comes
 * from a StateFlow that is collected here. The profile flow is passed through to ProfileIcon
 * uncollected. Clicks on the profile icon reach the caller through onProfileClick. The caller
 * supplies the scroll behavior, so it can link the bar to its scrolling content.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.R
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.testTagModifier
import kotlinx.coroutines.flow.StateFlow
import theme.fonts.ThemeColors

/*
  Landscape toolbar: a title, the profile icon as navigation icon,
  and an image loaded from the given URL flow at the end.
*/

private val profileIconTestTag = decodeString("")
/**
 * Attached to the trailing image through testTagModifier, alongside profileIconTestTag on the
 * navigation icon, so tests can find each element separately.
 */
private val imageTestTag = decodeString("")

/**
 * The opt-in is required because TopAppBar, TopAppBarDefaults and TopAppBarScrollBehavior are
 * marked as experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryToolbarLandscape(
    profile: StateFlow<UserProfile?>,
    imageUrlFlow: StateFlow<String?>,
    scrollBehavior: TopAppBarScrollBehavior,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The flow is collected only while the lifecycle is at least STARTED. Each new URL recomposes
    // the actions slot, and a null value is handled where the image is drawn.
    val imageUrl by imageUrlFlow.collectAsStateWithLifecycle()
    // The bar collapses or changes color according to scrollBehavior, which only reacts if the
    // caller links it to the nested scrolling of its content.
    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This Box centers the entire group of logos
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the logos sit in this inner Row, so the enclosing Box centers them as a
                    // single group, 70 + 16 + 70 = 156 dp wide, rather than centering each one.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // ContentScale.Fit scales the drawable to fit inside the fixed 70×30 dp
                        // box while keeping its aspect ratio.
                        Image(
                            painter = painterResource(id = R.drawable.brand_logo),
                            contentDescription = "",
                            modifier = Modifier.size(70.dp, 30.dp),
                            contentScale = ContentScale.Fit
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        Image(
                            painter = painterResource(id = R.drawable.partner_logo),
                            contentDescription = "",
                            modifier = Modifier.size(70.dp, 30.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        },
        modifier = modifier.padding(horizontal = 0.dp),
        navigationIcon = {
            ProfileIcon(
                profile = profile,
                onProfileClick = { onProfileClick() },
                modifier = Modifier.testTagModifier(profileIconTestTag)
            )
        },
        actions = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // orEmpty turns a null URL into a String, so the model is never null. Because
                // padding is applied before size, the image takes 86 dp of width: 70 dp of content
                // plus 8 dp on each side. The CenterEnd alignment pins it to the trailing edge of
                // the full-size Box.
                AsyncImage(
                    model = imageUrl.orEmpty(),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterEnd)
                        .size(70.dp, 30.dp)
                        .testTagModifier(imageTestTag),
                    contentScale = ContentScale.Fit
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ThemeColors.resolveColor(Color.ToolbarBackground.value)
        ),
        scrollBehavior = scrollBehavior
    )
}
