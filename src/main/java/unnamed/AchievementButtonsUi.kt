/*
 * Renders a game's discovery-menu section in Compose: a centered header with the app icon and the
 * game name, then one control per entry in the buttons list. Each entry's type is picked from the
 * type name of its press action. The achievement count flows from LiveData through
 * filterPositiveCount into two formatted strings: a visible unlocked-over-total label and an
 * accessibility label. renderAchievementRow takes both strings and shows either a plain button or
 * a button with the label overlaid. Every press and impression is reported through the single
 * DiscoveryMenuFragmentEventHandler passed in.
 */
package unnamed

import android.icu.text.MessageFormat
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.AppIcons
import com.netflix.mediaclient.util.TestTagModifier
import com.netflix.nfgsdk.R
import app.button.ActionButtonType
import app.button.ButtonSize
import app.button.DefaultButton
import app.model3.PinotHawkinsButton
import app.layout.HawkinsText
import app.layout.localHawkinsTextStyle as LocalTextStyleToken
import theme.fonts.LocalHawkinsTheme as LocalTheme
import theme.fonts.resolveColor as resolveThemeColor
import theme.fonts.resolveColor as themeColor
import ui.theme.TextStyleToken

/**
 * Shows the achievements button. A null buttonLabel, which happens when no positive count is
 * available, gives a plain secondary button. Otherwise the button is drawn with the display string
 * on the left and buttonLabel on the right, overlaid in a Box.
 */
@Composable
fun renderAchievementRow(
    buttonLabel: String?,
    achievementCountDescription: String?,
    button: PinotHawkinsButton,
    callbacks: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier,
) {
    // Both branches use this one test tag, so tests find the button the same way whether or not a
    // count is shown.
    val tag = u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(1144)
    // The plain branch falls back to the string resource when the button has no displayString.
    if (buttonLabel == null) {
        DefaultButton(
            ActionButtonType.Secondary,
            button.displayString ?: stringResource(R.string.g2g_discovery_achievements_button),
            { callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements) },
            TestTagModifier.testTag(modifier.fillMaxWidth().padding(top = 8.dp), tag),
            size = ButtonSize.Large,
        )
    } else {
        // The Box lets the overlay Row below be sized to exactly this button.
        Box {
            DefaultButton(
                ActionButtonType.Secondary,
                u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`_ۡ۳ێ_ېۂ۴`(291),
                { callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements) },
                TestTagModifier.testTag(
                    modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .semantics { contentDescription = achievementCountDescription ?: "" }
                        .align(Alignment.CenterStart),
                    tag,
                ),
                size = ButtonSize.Large,
            )

            // Overlays the button with its label on the left and the count on the right
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 12.dp)
                    .matchParentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One foreground token serves both texts, so the left and right labels match in
                // color.
                val color = Token.Color.Foreground.Primary
                HawkinsText(
                    text = button.displayString ?: stringResource(R.string.g2g_discovery_achievements_button),
                    color = themeColor(color),
                    modifier = TestTagModifier.testTag(
                        Modifier,
                        _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۆۀۓ`(1145),
                    ),
                    style = TextStyleToken.Label,
                    textAlign = TextAlign.Start,
                )
                // The right-aligned count text. It is the non-null buttonLabel, for example the
                // formatted "3 of 10" style string built in renderAchievementsSection.
                HawkinsText(
                    text = buttonLabel,
                    color = resolveThemeColor(LocalTheme.current, color),
                    modifier = TestTagModifier.testTag(
                        Modifier,
                        _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۆۀۓ`(1147),
                    ),
                    style = TextStyleToken.Label,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Lays out text whose final width is taken from a first layout pass rather than from the incoming
 * constraints. It takes the same styling parameters as the shared text composable and forwards
 * them unchanged.
 */
@Composable
fun renderMeasuredText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyleToken = LocalTextStyleToken.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // SubcomposeLayout is used so that the same content can be composed twice in one measure pass,
    // once to learn its width and once to place it.
    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        val content: @Composable ((TextLayoutResult) -> Unit) -> Unit = { onLayout ->
            HawkinsText(
                text,
                color,
                Modifier,
                style,
                fontSize,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                minLines,
                maxLines,
                onLayout,
            )
        }
        // This is filled in by the first pass's layout callback while that pass is being measured.
        // It is then read before the second pass starts.
        var measuredWidth: Int? = null
        // First pass only records the width the text needs; the second pass is laid out at exactly that width
        subcompose(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_۱ۉ۹ۋۉۧے`(1111)) {
            // The first pass passes its own callback, not onTextLayout, so the caller only ever
            // receives the layout result of the second pass. The Placeable from this measure is
            // thrown away.
            content { result -> measuredWidth = result.size.width }
        }[0].measure(constraints)
        val width = measuredWidth!!
        // The second subcompose call has its own key argument. It is measured with minWidth and
        // maxWidth both pinned to the recorded width, so the text cannot stretch or shrink.
        val placeable = subcompose(_u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(100)) {
            content(onTextLayout)
        }[0].measure(constraints.copy(minWidth = width, maxWidth = width))
        // The node's reported size is the recorded width by the second pass's height, with the
        // text placed at the origin.
        layout(width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Turns a zero or negative total into null. For example, a total of 0 yields null, so both labels
 * become null and the row shows its plain button. A total of 10 passes through unchanged.
 */
fun filterPositiveCount(count: AchievementCount): AchievementCount? =
    if (count.total > 0) count else null

/**
 * Builds the whole section. Each button is rendered only if its press-action type name matches one
 * of the three handled cases.
 */
@Composable
fun renderAchievementsSection(
    gameName: String,
    defaultButtonLabelRes: Int,
    showAchievements: Boolean,
    buttons: List<PinotHawkinsButton>,
    achievementCount: LiveData<AchievementCount>,
    callbacks: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The icon resource is looked up once per composition, and the same value is reused by the
    // AndroidView factory and its update lambda.
    val iconResId = remember { AppIcons.iconResId(context) }
    // Repeated equal counts are dropped before filtering. remember keeps the mapping function
    // reference the same across recompositions, and observeAsState yields null until the first
    // value arrives.
    val achievement by achievementCount
        .distinctUntilChanged()
        .map(remember { ::filterPositiveCount })
        .observeAsState()
    // Recomputed only when achievement changes. MessageFormat fills the resource pattern's named
    // arguments with unlocked and total. For example, 3 and 10 give the pattern with 3 and 10
    // substituted.
    val unlockProgressLabel by remember(achievement) {
        derivedStateOf {
            achievement?.let { count ->
                MessageFormat.format(
                    context.getString(R.string.achievement_count_unlock_over_total),
                    mapOf(
                        u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_۱ۉ۹ۋۉۧے`(1115) to count.unlocked,
                        u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۆۀۓ`(1116) to count.total,
                    ),
                )
            }
        }
    }
    // Built the same way as the visible label, but from the accessibility pattern. It becomes the
    // content description of the achievements button.
    val accessibleCountLabel by remember(achievement) {
        derivedStateOf {
            achievement?.let { count ->
                MessageFormat.format(
                    context.getString(R.string.achievement_count_label_with_count_a11y),
                    mapOf(
                        _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۆۀۓ`(1115) to count.unlocked,
                        _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۆۀۓ`(1116) to count.total,
                    ),
                )
            }
        }
    }
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // The 28dp horizontal and 44dp vertical padding frame the header and the buttons together.
        Column(
            modifier = TestTagModifier.testTag(
                Modifier.padding(horizontal = 28.dp, vertical = 44.dp).wrapContentHeight(),
                _u6e1u6d8u6e4u6c3u6ec.`_ۡ۳ێ_ېۂ۴`(1125),
            ),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The icon is a platform ImageView, 60dp wide and kept square by
                // aspectRatio(1.0f). The update lambda re-applies the resource on recomposition.
                AndroidView(
                    factory = { viewContext ->
                        ImageView(viewContext).apply { setImageResource(iconResId) }
                    },
                    modifier = TestTagModifier.testTag(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .width(60.dp)
                            .aspectRatio(1.0f)
                            .align(Alignment.CenterVertically),
                        u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ہۡ۱ۨۥ`(1126),
                    ),
                    update = { view -> view.setImageResource(iconResId) },
                )
                // The game name uses the two-pass text so that its width follows its own layout,
                // capped at two lines with ellipsis by default.
                renderMeasuredText(
                    gameName,
                    themeColor(Token.Color.Foreground.Primary),
                    TestTagModifier.testTag(
                        Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterVertically),
                        _u6f3_u6ceu6dcu6cdu6f1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1129),
                    ),
                    TextStyleToken.Title,
                    maxLines = 2,
                )
            }
            // Buttons render in list order. Any type name not matched below renders nothing.
            for (button in buttons) {
                when (button.onPress.anyAction.__typename) {
                    _u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(1131) -> {
                        // With showAchievements false, the achievement entry is skipped entirely,
                        // even when a count exists.
                        if (showAchievements) {
                            renderAchievementRow(
                                unlockProgressLabel,
                                accessibleCountLabel,
                                button,
                                callbacks,
                                Modifier.fillMaxWidth(),
                            )
                        }
                    }
                    _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1133) -> {
                        // Keyed on Unit, so the impression is sent once when this branch enters
                        // composition, not on every recomposition. It is sent again if the branch
                        // leaves and re-enters.
                        LaunchedEffect(Unit) {
                            callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
                        }
                        // Pressing sends OpenContinueToPlay(true). The label falls back to
                        // defaultButtonLabelRes when displayString is null.
                        DefaultButton(
                            ActionButtonType.Primary,
                            button.displayString ?: stringResource(defaultButtonLabelRes),
                            { callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)) },
                            TestTagModifier.testTag(
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                                u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ہۡ۱ۨۥ`(1134),
                            ),
                            size = ButtonSize.Large,
                        )
                    }
                    // This branch renders and reports exactly like the previous one, differing
                    // only in the type name it matches and its test tag.
                    _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ہۡ۱ۨۥ`(1135) -> {
                        // Each matching entry starts its own effect, so two such buttons in the
                        // list send two impression events.
                        LaunchedEffect(Unit) {
                            callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
                        }
                        DefaultButton(
                            ActionButtonType.Primary,
                            button.displayString ?: stringResource(defaultButtonLabelRes),
                            { callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)) },
                            TestTagModifier.testTag(
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                                _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ۆۀۓ`(1137),
                            ),
                            size = ButtonSize.Large,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
