/*
 * Renders a game billboard card in portrait layout inside a ConstraintLayout: a square background
 * image with a darkening gradient at the bottom, a close-style button pinned to its top end, and a
 * centered text column anchored to the image's bottom edge. The column stacks a small portrait
 * image, the headline, an optional subtitle, and a row of optional detail text followed by a
 * rating icon and label. The rating icon resource comes from a provider chosen by the advisory's
 * board and is cached per advisory value. A preview composable feeds sample values into the card.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import app.button.ActionButtonType
import button.Button
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

// Sample values shown in the preview
private val previewHeadline = decryptString("")
private val previewSubtitle = decryptString("")
private val previewDetailText = decryptString("")
private val previewRatingText = decryptString("")

/**
 * Each optional parameter is hidden by its own rule: subtitle when null or blank, detailText only
 * when null, and the whole rating group when ratingText is null. The onClick callback is wired to
 * the button, not to the card as a whole.
 */
@Composable
fun GameMotionBillboardPortrait(
    backgroundImageUrl: String,
    portraitImageUrl: String,
    headline: String,
    subtitle: String?,
    detailText: String?,
    isEnabled: Boolean,
    advisory: ContentAdvisory,
    ratingText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Three references let the button and the text column be positioned relative to the parent
        // and to the background image.
        val (button, backgroundImage, textCol) = createRefs()

        Button(
            onClickTrackingInfo = null,
            actionType = ActionButtonType.Tertiary,
            icon = HawkinsIcon.CloseV2,
            onClick = onClick,
            modifier = Modifier
                .constrainAs(button) {
                    // Pinned 16dp in from the parent's top and end, so the button sits over the
                    // image's upper end corner.
                    top.linkTo(parent.top, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
        )

        // The image fills the width and is forced square, so its height equals the layout width;
        // its bottom edge is where the text column hangs from.
        AsyncImage(
            model = backgroundImageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .constrainAs(backgroundImage) {
                    // Top, start and end are tied to the parent; the zIndex of -1 that follows
                    // keeps the image drawn beneath the button and text column that overlap it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // The gradient runs from transparent at half height to black at the bottom;
                    // for a 400px tall image it starts at y=200 and is fully black at y=400,
                    // leaving the top half untouched. Building it inside drawWithCache means the
                    // brush is only recreated when the size changes.
                    val gradientBrush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startY = size.height / 2,
                        endY = size.height
                    )
                    onDrawWithContent {
                        drawContent()
                        // Drawn after drawContent so the gradient lies over the loaded image; with
                        // Multiply, transparent leaves pixels unchanged and black drives them to
                        // black, darkening the lower half where the text sits.
                        drawRect(
                            brush = gradientBrush,
                            blendMode = BlendMode.Multiply
                        )
                    }
                }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(textCol) {
                    // Only the bottom is constrained vertically, so the column grows upward from
                    // the image's bottom edge over the darkened area; its padding applies inside
                    // the constrained bounds.
                    bottom.linkTo(backgroundImage.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Square Portrait Image
            AsyncImage(
                model = portraitImageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp))
            )

            Spacer(modifier = Modifier.height(8.dp))

            ThemedHawkinsText(
                text = headline,
                style = TextStyleToken.HeadlineStyle,
                color = Token.Color.TextPrimary,
                textAlign = TextAlign.Center
            )

            // isNullOrBlank hides the subtitle for null, empty and whitespace-only strings.
            if (!subtitle.isNullOrBlank()) {
                ThemedHawkinsText(
                    text = subtitle,
                    style = TextStyleToken.SubtitleStyle,
                    color = Token.Color.TextPrimary,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only null is checked here, so an empty detailText still emits its text and the
                // 12dp gap before the rating.
                if (detailText != null) {
                    ThemedHawkinsText(
                        detailText,
                        style = TextStyleToken.DetailStyle,
                        color = Token.Color.TextSecondary,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }

                val context = LocalContext.current
                // Keyed on advisory alone, so the provider lookup reruns only when a non-equal
                // advisory arrives; a null result means no icon is shown for this rating.
                val ratingResourceKey = remember(advisory) {
                    ContentAdvisoryProvider
                        .getProvider(advisory.advisoryBoard)
                        .getRatingIconResource(
                            context,
                            advisory,
                            true
                        )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon depends on ratingText as well: with a null ratingText neither icon
                    // nor label appears, even when a resource was found.
                    if (ratingText != null) {
                        if (ratingResourceKey != null) {
                            Image(
                                painter = painterResource(ratingResourceKey),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                        // Kept to a single line and ellipsized, so a long rating label is cut off
                        // rather than wrapping.
                        ThemedHawkinsText(
                            ratingText,
                            style = TextStyleToken.BodyTextStyle,
                            color = Token.Color.TextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false
                        )
                        // With zero width inside the row, this spacer only gives the row a minimum
                        // height of 16dp.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * The preview places the card at the top of a cyan full-screen column and gives the card a black
 * background so its edges stand out.
 */
@Preview
@Composable
fun GameMotionBillboardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan),
        verticalArrangement = Arrangement.Top,
    ) {
        // The advisory is built from empty strings, an empty list, zero floats and the ACB board,
        // so the icon lookup goes through the provider for that board.
        GameMotionBillboardPortrait(
            backgroundImageUrl = "",
            portraitImageUrl = "",
            headline = previewHeadline,
            subtitle = previewSubtitle,
            detailText = previewDetailText,
            isEnabled = true,
            advisory = ContentAdvisory("", "", "", "", emptyList(), "", AdvisoryBoard.ACB, "","","","","",null,0f,0f,"",""),
            ratingText = previewRatingText,
            onClick = {},
            modifier = Modifier.background(Color.Black)
        )
    }
}
