/*
 * Supplies the fixed UI slots and the previews for the blocked-players list. CalreVelContent hands
 * headerLambda and emptyListLambda to BaseSocialListScreen. The two preview lambdas call
 * CalreVelContent with every loading and refreshing flag false, content visible and no error. Both
 * previews pass the same BottomSheetStateDefaults value for all three sheet states and an empty
 * per-player action map. They differ only in the list they pass: previewPlayerList or
 * emptyPlayerList. Neither preview reads its Theme argument.
 */
package app.calrevel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.social.loading.BottomSheetStateDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import app.layout.renderThemedText
import app.social.ShowError
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import kotlinx.collections.immutable.persistentMapOf
import ui.theme.TextStyleToken
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

/**
 * Every lambda here is built once, when the object is first used. CalreVelContent therefore passes
 * the same header and empty-list instances on every recomposition.
 */
object CalreVelComposables {

    /**
     * Because the receiver is BoxWithConstraintsScope, this can only be invoked from inside a
     * BoxWithConstraints content block. The header text comes from a lookup call rather than a
     * literal. The text is stretched to full width with 10dp of vertical padding and no horizontal
     * padding, so TextAlign.Center centres it across the whole box.
     */
    val headerLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        val modifier = Modifier.fillMaxWidth().padding(
            horizontal = 0.dp,
            vertical = 10.dp
        )
        val style = TextStyleToken.BodyTextStyle
        val color = Token.Color.HeaderText
        val align = TextAlign.Center

        renderThemedText(
            text = u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۆۀۓ`(4655),
            modifier = modifier,
            color = color,
            style = style,
            align = align
        )

        Spacer(
            modifier = Modifier.size(12.dp)
        )
    }

    /**
     * Modifier.align(Alignment.Center) is only reachable through the box-scope receiver, and it
     * centres the text inside the enclosing box. The 12dp padding is applied on all sides after
     * alignment. No colour is passed here, unlike the header, so renderThemedText falls back to
     * its own default colour.
     */
    val emptyListLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        renderThemedText(
            text = "You haven’t blocked any players",
            modifier = Modifier.align(
                alignment = Alignment.Center
            ).padding(
                all = 12.dp
            ),
            style = TextStyleToken.MessageTextStyle
        )
    }

    // Preview with one blocked player
    val previewLambda: @Composable (Theme) -> Unit = {
        val modifier = Modifier.fillMaxSize()
        val showError = ShowError(showError = false)
        val list = previewPlayerList
        val uiEventHandler = EmptyUiEventHandler()
        val bottomSheet = BottomSheetStateDefaults
        CalreVelContent(
            isFirstLoad = false,
            isRefreshing = false,
            isLoading = false,
            isContentVisible = true,
            showError = showError,
            socialPlayerList = list,
            uiEventHandler = uiEventHandler,
            socialPlayerBottomSheet = bottomSheet,
            blockPlayerConfirmationBottomSheet = bottomSheet,
            reportPlayerConfirmationBottomSheet = bottomSheet,
            playersActionLoadingStates = persistentMapOf(),
            modifier = modifier
        )
    }

    // Preview with no blocked players
    val previewEmptyLambda: @Composable (Theme) -> Unit = {
        val modifier = Modifier.fillMaxSize()
        val showError = ShowError(showError = false)
        val list = emptyPlayerList
        val uiEventHandler = EmptyUiEventHandler()
        val bottomSheet = BottomSheetStateDefaults
        CalreVelContent(
            isFirstLoad = false,
            isRefreshing = false,
            isLoading = false,
            isContentVisible = true,
            showError = showError,
            socialPlayerList = list,
            uiEventHandler = uiEventHandler,
            socialPlayerBottomSheet = bottomSheet,
            blockPlayerConfirmationBottomSheet = bottomSheet,
            reportPlayerConfirmationBottomSheet = bottomSheet,
            playersActionLoadingStates = persistentMapOf(),
            modifier = modifier
        )
    }

}
