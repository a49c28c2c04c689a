package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/** The current profile's avatar in the discovery toolbars; a tap calls [onProfileClick]. Nothing shows without a profile. */
@Composable
fun ProfileIcon(
    profile: StateFlow<UserProfile?>,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val current by profile.collectAsStateWithLifecycle()
    val avatarUrl = current?.avatarUrl ?: return
    AsyncImage(
        model = avatarUrl,
        contentDescription = stringResource(R.string.accessibility_select_profile_formatter, current?.profileName.orEmpty()),
        modifier = modifier
            .padding(horizontal = 8.dp)
            .size(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onProfileClick),
    )
}
