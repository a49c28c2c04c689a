/*
 * Builds the kids welcome screen in Jetpack Compose. KidsWelcomeUi reads the device orientation
 * and passes its callbacks and two optional billboard image sources to either a landscape row
 * layout or a portrait column layout. Both layouts use WelcomeBillboardKids, which loads the first
 * image, falls back to the second, and reports through onKidsBillboardLoaded whether the first one
 * loaded. They also share drawLogo and drawTextAndNextButton for the logo, the welcome text and
 * the next button. Test tags and preview image sources live in file-level fields that initStrings
 * fills while the file's class initializes, so they are set before any composable here runs.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ActionButtonType
import app.button.DefaultButton
import theme.fonts.resolveColor
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/**
 * logoKey, welcomeTitleKey, nextButtonKey and privacyLinkKey are passed to testTag, and
 * previewImage and previewFallbackImage feed the previews. Each starts empty and is reassigned by
 * initStrings, because Kotlin runs top-level initializers in declaration order and
 * _stringsInitialized comes after these fields.
 */
private var logoKey: String = ""
private var previewFallbackImage: String = ""
private var welcomeTitleKey: String = ""
private var nextButtonKey: String = ""
private var previewImage: String = ""
private var privacyLinkKey: String = ""

/**
 * Welcome screen for kids profiles, laid out for the current orientation.
 * @param onStartPressed Invoked by the next button
 * @param onHelpPressed Invoked by the privacy link
 * @param title Billboard image that is loaded first
 * @param subtitle Billboard image used when [title] is missing or fails to load
 * @param onKidsBillboardLoaded Told whether the billboard image loaded
 */
@Composable
fun KidsWelcomeUi(
    onStartPressed: () -> Unit,
    onHelpPressed: () -> Unit,
    title: String?,
    subtitle: String?,
    onKidsBillboardLoaded: (Boolean) -> Unit
) {
    // Orientation is read from LocalConfiguration on every composition, so a configuration change
    // that reaches this composable swaps layouts; any orientation other than landscape, including
    // undefined or square, gets the portrait layout.
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        drawLandscapeLayout(
            onStartPressed = onStartPressed,
            onHelpPressed = onHelpPressed,
            title = title,
            subtitle = subtitle,
            onKidsBillboardLoaded = onKidsBillboardLoaded
        )
    } else {
        drawPortraitLayout(
            onStartPressed = onStartPressed,
            onHelpPressed = onHelpPressed,
            title = title,
            subtitle = subtitle,
            onKidsBillboardLoaded = onKidsBillboardLoaded
        )
    }
}

/**
 * The names say landscape or portrait, but nothing here sets an orientation, so each preview
 * renders whichever layout its preview configuration selects.
 */
@Preview
@Composable
fun KidsWelcomeUiLandscapePreview_noImage() {
    // With both image sources null, WelcomeBillboardKids draws no image and reports false once.
    KidsWelcomeUi({}, {}, null, null, {})
}

@Preview
@Composable
fun KidsWelcomeUiLandscapePreview_withImage() {
    // The image sources come from fields that initStrings has already filled by the time this
    // preview composes.
    KidsWelcomeUi(
        onStartPressed = {},
        onHelpPressed = {},
        title = previewImage,
        subtitle = previewFallbackImage,
        onKidsBillboardLoaded = {}
    )
}

@Preview
@Composable
fun KidsWelcomeUiPortraitPreview_noImage() {
    KidsWelcomeUi({}, {}, null, null, {})
}

@Preview
@Composable
fun KidsWelcomeUiPortraitPreview_withImage() {
    KidsWelcomeUi(
        onStartPressed = {},
        onHelpPressed = {},
        title = previewImage,
        subtitle = previewFallbackImage,
        onKidsBillboardLoaded = {}
    )
}

/**
 * Appends a 48dp minimum width and height after the given modifier, so the element is at least
 * that large even when its content is smaller.
 */
@Composable
fun minimumInteractiveComponentSize(modifier: Modifier): Modifier =
    modifier.then(Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp))

/**
 * Shows the billboard in the given modifier's space. onKidsBillboardLoaded(true) is reported only
 * when title loads; every other outcome reports false.
 */
@Composable
fun WelcomeBillboardKids(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    onKidsBillboardLoaded: (Boolean) -> Unit,
) {
    var modifier = modifier
    val configuration: Configuration = LocalConfiguration.current
    val isLandscape =
        configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE

    // In landscape the image is scaled to the available height and takes its width from its aspect
    // ratio, which lets the landscape Row size this column from the image. Portrait scales to the
    // width instead.
    val contentScale = if (isLandscape) {
        ContentScale.FillHeight
    } else {
        ContentScale.FillWidth
    }
    // LocalInspectionMode is true only under preview tooling. The share is appended to the
    // caller's modifier, so in a 900dp-wide landscape preview the billboard spans the full height
    // and 450dp of width.
    if (LocalInspectionMode.current) {
        // In previews the billboard gets a fixed share of the screen
        modifier = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            modifier
                .fillMaxHeight()
                .fillMaxWidth(0.5f)
        } else {
            modifier
                .fillMaxHeight()
                .fillMaxWidth()
        }
    }
    // title is tried first. On error, false is reported and a second image built from subtitle is
    // composed in its place with the same modifier and scale; that fallback reports nothing,
    // whether it succeeds or fails.
    if (title != null) {
        AsyncImage(
            title,
            stringResource(R.string.accessibility_Kids_welcome_billboard),
            modifier,
            onSuccess = { onKidsBillboardLoaded(true) },
            error = {
                onKidsBillboardLoaded(false)
                // Fall back to the second image when the first one fails
                AsyncImage(
                    subtitle.orEmpty(),
                    stringResource(R.string.accessibility_Kids_welcome_billboard),
                    modifier,
                    contentScale = contentScale,
                )
            },
            contentScale = contentScale,
        )
    } else if (subtitle != null) {
        // With only subtitle present, both success and error report false, so callers learn only
        // that title was not shown.
        AsyncImage(
            subtitle,
            stringResource(R.string.accessibility_Kids_welcome_billboard),
            modifier,
            onSuccess = { onKidsBillboardLoaded(false) },
            error = { onKidsBillboardLoaded(false) },
            contentScale = contentScale,
        )
    } else {
        // No image is composed. Because the effect is keyed on title, which is null here, it runs
        // once when this branch enters composition and does not run again on later recompositions.
        LaunchedEffect(title) {
            onKidsBillboardLoaded(false)
        }
    }
}

@Composable
fun drawLogo(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            ),
    ) {
        // ContentScale.None draws the logo at its intrinsic size, centred in the full-width box,
        // so a narrow box crops it rather than shrinking it.
        Image(
            painter = painterResource(R.drawable.kids_brand_logo),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier =
                testTag(Modifier
                    .padding(bottom = 20.dp)
                    .align(Alignment.Center), logoKey),
            contentScale = ContentScale.None
        )
    }
}

@Composable
fun drawTextAndNextButton(modifier: Modifier = Modifier, onStartPressed: () -> Unit) {
    // The column scrolls vertically, so when the height is too small (for example in landscape)
    // the title, message and button stay reachable instead of being clipped.
    Column(
        modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        ThemedHawkinsText(
            text = stringResource(R.string.label_welcome_to_netflix_kids_games),
            modifier = testTag(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                welcomeTitleKey
            ),
            color = Token.Color.Text,
            style = TextStyleToken.Title,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        ThemedHawkinsText(
            text = stringResource(R.string.label_welcome_signin_kids_message),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            color = Token.Color.Text,
            style = TextStyleToken.Body,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The button fills the column width and calls onStartPressed directly, with no extra
        // handling here.
        DefaultButton(
            type = ActionButtonType.Primary,
            text = stringResource(R.string.button_next),
            onClick = onStartPressed,
            modifier = testTag(
                Modifier
                    .fillMaxWidth(),
                nextButtonKey
            ),
            size = ButtonSize.Large
        )

    }
}

@Composable
fun drawLandscapeLayout(
    onStartPressed: () -> Unit,
    onHelpPressed: () -> Unit,
    title: String?,
    subtitle: String?,
    onKidsBillboardLoaded: (Boolean) -> Unit
) {
    // The Row measures its children in order: the billboard box takes its width first and the
    // second box's fillMaxWidth then fills whatever remains.
    Row(
        Modifier
            .fillMaxSize()
            .background(resolveColor(Token.Color.Background)),
        horizontalArrangement = Arrangement.Start
    ) {
        // This box's width follows the billboard image, which is scaled to the full height;
        // animateContentSize smooths the resize when the image arrives or changes.
        Box(modifier = Modifier.fillMaxHeight().animateContentSize()) {
            WelcomeBillboardKids(
                modifier = Modifier
                    .fillMaxHeight(),
                title = title,
                subtitle = subtitle,
                onKidsBillboardLoaded = onKidsBillboardLoaded
            )
        }
        // Later children of this Box are drawn above earlier ones: first the background, then the
        // privacy link, then the logo and text column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .animateContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            // matchParentSize makes the background take the box's size without affecting how large
            // the box measures.
            Image(
                painter = painterResource(R.drawable.kids_background),
                contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.matchParentSize()
            )
            // The link is pinned to the top-right corner. The 48dp minimum is applied outside the
            // 32dp padding, so the padded area already exceeds it.
            DefaultButton(
                type = ActionButtonType.Link,
                text = stringResource(R.string.label_welcome_dialog_privacy_link),
                onClick = onHelpPressed,
                modifier = testTag(
                    minimumInteractiveComponentSize(Modifier.align(Alignment.TopEnd)).padding(32.dp),
                    privacyLinkKey
                )
            )
            // Width is capped at 520dp, and contentAlignment centres the column in the remaining
            // space on both axes.
            Column(
                Modifier
                    .sizeIn(maxWidth = 520.dp)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                drawLogo()
                drawTextAndNextButton(onStartPressed = onStartPressed)
            }
        }
    }
}

@Composable
fun drawPortraitLayout(
    onStartPressed: () -> Unit,
    onHelpPressed: () -> Unit,
    title: String?,
    subtitle: String?,
    onKidsBillboardLoaded:
        (Boolean) -> Unit
) {
    // The portrait layout changes shape whenever either image source is non-null, even before
    // anything has loaded.
    val hasBillboard = (title != null || subtitle != null)
    Box(
        Modifier
            .background(resolveColor(Token.Color.Background))
            .fillMaxSize(),
    ) {
        Image(
            painter = painterResource(R.drawable.kids_background),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize()
        )
        // With a billboard, content stacks from the bottom beneath the billboard. Without one,
        // SpaceBetween spreads the link, the text column and the trailing spacer over the full
        // height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 32.dp),
            verticalArrangement = if(hasBillboard) Arrangement.Bottom else Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keeps a 32dp gap above the billboard so it does not touch the top edge.
            if(hasBillboard) Spacer(modifier = Modifier.height(32.dp))
            // The modifier is built once and remembered, so recompositions hand
            // WelcomeBillboardKids the same instance, along with the animateContentSize it
            // carries.
            val billboardModifier = remember {
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .animateContentSize()
            }
            // Clipping here gives the billboard image 20dp rounded corners.
            Box(
                Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(20.dp))) {
                WelcomeBillboardKids(
                    modifier = billboardModifier,
                    title = title,
                    subtitle = subtitle,
                    onKidsBillboardLoaded = onKidsBillboardLoaded
                )
            }

            // The link is pushed to the right edge. Without a billboard it gets 32dp of top
            // padding, because there is then no image above it.
            Row(Modifier.fillMaxWidth().animateContentSize(), horizontalArrangement = Arrangement.End) {
                DefaultButton(
                    type = ActionButtonType.Link,
                    text = stringResource(R.string.label_welcome_dialog_privacy_link),
                    onClick = onHelpPressed,
                    modifier = testTag(
                        minimumInteractiveComponentSize(if(hasBillboard) Modifier else Modifier.padding(top = 32.dp)),
                        privacyLinkKey
                    )
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
            ) {

                // The logo and the text are both capped at 480dp so they stay readable on wide
                // portrait screens. The 48dp spacer below keeps the button off the bottom edge.
                drawLogo(modifier = Modifier.widthIn(max = 480.dp))
                drawTextAndNextButton(
                    modifier = Modifier.widthIn(max = 480.dp),
                    onStartPressed = onStartPressed
                )
                Spacer(modifier = Modifier.height(48.dp))
            }
            // This 1dp spacer gives SpaceBetween a last child to place at the bottom edge, so the
            // text column is spaced from the bottom instead of being pinned to it.
            if(!hasBillboard) Spacer(modifier = Modifier.height(1.dp))
        }
    }
}

/**
 * Fills the test tag and preview image fields from KidsWelcomeLoggerImpl.decodeString, overwriting
 * their previous values each time it is called.
 */
fun initStrings(dev: Boolean) {
    // With dev set, the non-dev call runs first, and the assignments below then run again.
    if(dev) {
        initStrings(false)
    }
    welcomeTitleKey = KidsWelcomeLoggerImpl.decodeString("")
    privacyLinkKey = KidsWelcomeLoggerImpl.decodeString("")
    nextButtonKey = KidsWelcomeLoggerImpl.decodeString("")
    previewFallbackImage = KidsWelcomeLoggerImpl.decodeString("")
    logoKey = KidsWelcomeLoggerImpl.decodeString("")
    previewImage = KidsWelcomeLoggerImpl.decodeString("")
}

/**
 * Holds Unit. Its initializer calls initStrings when the file's class is initialized, which
 * happens before any function in this file runs.
 */
private val _stringsInitialized = initStrings(false)
