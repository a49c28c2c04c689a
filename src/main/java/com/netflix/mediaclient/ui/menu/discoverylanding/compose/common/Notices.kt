package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.renderThemedText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import ui.theme.TextStyleToken

/*
 * What the discovery menu shows in place of its discovery page when it is offline or the page
 * failed to load, and the layout that holds such a notice under the rest of the screen.
 */

/** The notice that the page could not be loaded, laid out for portrait. */
@Composable
fun ErrorNoticePortrait(modifier: Modifier = Modifier) {
    Notice(
        title = stringResource(R.string.error_try_again),
        message = null,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
    )
}

/** The notice that the page could not be loaded, laid out for landscape. */
@Composable
fun ErrorNoticeLandscape(modifier: Modifier = Modifier) {
    Notice(
        title = stringResource(R.string.error_try_again),
        message = null,
        modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
    )
}

/** The notice that there is no network, laid out for landscape. */
@Composable
fun OfflineNoticeLandscape(modifier: Modifier = Modifier) {
    Notice(
        title = stringResource(R.string.error_no_network_title),
        message = stringResource(R.string.error_no_network_message),
        modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
    )
}

@Composable
private fun Notice(title: String, message: String?, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        renderThemedText(
            text = title,
            color = Token.Color.TextPrimary,
            style = TextStyleToken.Heading,
            align = TextAlign.Center,
        )
        if (message != null) {
            renderThemedText(
                text = message,
                color = Token.Color.TextSecondary,
                style = TextStyleToken.Body,
                align = TextAlign.Center,
            )
        }
    }
}

/**
 * The screen without a discovery page: [content] fills the space above, [footerContent] sits at
 * the bottom.
 */
@Composable
fun EmptyDeppContentScaffold(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            content()
        }
        footerContent()
    }
}

/** The notice that there is no network, laid out for portrait. */
@Composable
fun OfflineNoticePortrait(modifier: Modifier = Modifier) {
    Notice(
        title = stringResource(R.string.error_no_network_title),
        message = stringResource(R.string.error_no_network_message),
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
    )
}
