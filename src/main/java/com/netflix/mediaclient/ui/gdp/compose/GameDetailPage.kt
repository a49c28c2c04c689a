/*
 * Lays out a scrollable game detail screen whose structure depends on the current screen
 * orientation. GameDetailPage reads the Configuration, keeps one ScrollState per orientation and
 * hands all of its data to either the portrait or the landscape layout, then throws for any other
 * orientation. Both layouts stack the same sections from the top: a motion billboard, a media
 * carousel, related games and more details, separated by tagged spacers. They differ in where the
 * call-to-action buttons, synopsis and modes go: inside the billboard in landscape, as their own
 * rows in portrait. The test tags, the error message and the preview text all live in top-level
 * lateinit strings filled by initStrings when the file's class is first loaded.
 */
package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.compose.components.CallToActions
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.MoreGameDetails
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.mediaclient.util.TestTagModifier
import theme.fonts.ThemeColors

/**
 * Root composable for the Game Detail Page.
 * This composable determines whether the device is in portrait or landscape mode,
 * and then it calls its corresponding composable, GameDetailPagePortrait or GameDetailPageLandscape.
 */
@Composable
fun GameDetailPage(
    backgroundImageUrlRef: String,
    boxArtUrlRef: String,
    portraitImageUrl: String,
    subtitle: String,
    boxArtUrlAlt: String?,
    title: String?,
    isDownloaded: Boolean,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    synopsis: String,
    synopsisDetailed: String,
    modes: List<String>?,
    orientation: GameOrientation,
    mediaItems: List<String>,
    similarGamesList: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryDescription: String?,
    moreGameDetails: MoreGameDetailsData,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite its name this holds the Configuration, not a Context; reading it through
    // LocalConfiguration makes this composable recompose when the configuration changes.
    val context = LocalConfiguration.current
    // Keyed on orientation, so rotating discards the old ScrollState and the other layout starts
    // at offset 0, while recompositions within one orientation keep the scroll position.
    val scrollStateRef = remember(context.orientation) { ScrollState(0) }
    // Configuration.orientation can also be ORIENTATION_UNDEFINED, which falls through to the else
    // branch below.
    when (context.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            // Portrait receives backgroundImageUrlRef and never boxArtUrlRef; the landscape call
            // does the opposite, so each branch uses only one of the two image URLs.
            GameDetailPagePortrait(backgroundImageUrlRef, portraitImageUrl, subtitle, boxArtUrlAlt, title, isDownloaded, onPlay, onInfo, synopsis, synopsisDetailed, modes, orientation, mediaItems, similarGamesList, onSimilarGameClick, contentAdvisory, contentAdvisoryDescription, moreGameDetails, onClose, scrollStateRef, modifier)
        }

        Configuration.ORIENTATION_LANDSCAPE -> {
            GameDetailPageLandscape(boxArtUrlRef, portraitImageUrl, subtitle, boxArtUrlAlt, title, isDownloaded, onPlay, onInfo, synopsis, synopsisDetailed, modes, orientation, mediaItems, similarGamesList, onSimilarGameClick, contentAdvisory, contentAdvisoryDescription, moreGameDetails, onClose, scrollStateRef, modifier)
        }

        else -> {
            // Throwing here aborts composition; the message comes from a lateinit field that is
            // set by the time this runs, because using this function first loads the file class
            // and runs initStrings.
            throw IllegalStateException(invalidOrientationMessage)
        }
    }
}

/**
 * Landscape variant in which the billboard itself takes the play, info, synopsis and modes inputs,
 * so those have no rows of their own below it.
 */
@Composable
fun GameDetailPageLandscape(
    boxArtUrlRef: String,
    portraitImageUrl: String,
    subtitle: String,
    boxArtUrlAlt: String?,
    title: String?,
    isDownloaded: Boolean,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    synopsis: String,
    synopsisDetailed: String,
    modes: List<String>?,
    orientation: GameOrientation,
    mediaItems: List<String>,
    similarGamesList: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryDescription: String?,
    moreGameDetails: MoreGameDetailsData,
    onClose: () -> Unit,
    scrollStateRef: ScrollState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain; the background is applied before
    // verticalScroll, so it fills the viewport rather than scrolling with the content, and
    // scrollStateRef is the state remembered per orientation by GameDetailPage.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top, modifier = TestTagModifier.testTag(modifier.fillMaxSize().background(ThemeColors.resolveColor(Token.Color.pageBackground.value)).verticalScroll(scrollStateRef), landscapeScrollTag)) {
        GameMotionBillboardLandscape(boxArtUrlRef, portraitImageUrl, subtitle, boxArtUrlAlt, title, isDownloaded, contentAdvisory, contentAdvisoryDescription, onClose, onPlay, onInfo, synopsis, synopsisDetailed, modes)
        MediaCarousel(orientation, mediaItems)
        // Zero-height spacers add no space; they carry test tags between sections, and with
        // Arrangement.Top and no spacing the sections otherwise sit directly against one another.
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(0.dp), topSpacerTag))
        RelatedGamesRow(similarGamesList, onSimilarGameClick)
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(0.dp), relatedGamesTag))
        MoreGameDetails(moreGameDetails)
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(0.dp), middleSpacerTag))
        // The only spacer with height, adding 32dp below the last section at the end of the
        // scroll.
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(32.dp), bottomSpacerTag))
    }
}

/**
 * Portrait variant in which the billboard gets only images, titles, advisory data and the close
 * callback, and the remaining inputs are drawn as separate rows beneath it.
 */
@Composable
fun GameDetailPagePortrait(
    backgroundImageUrlRef: String,
    portraitImageUrl: String,
    subtitle: String,
    boxArtUrlAlt: String?,
    title: String?,
    isDownloaded: Boolean,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    synopsis: String,
    synopsisDetailed: String,
    modes: List<String>?,
    orientation: GameOrientation,
    mediaItems: List<String>,
    similarGamesList: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryDescription: String?,
    moreGameDetails: MoreGameDetailsData,
    onClose: () -> Unit,
    scrollStateRef: ScrollState,
    modifier: Modifier = Modifier,
) {
    // Same modifier chain as the landscape layout, differing only in its test tag, so both scroll,
    // fill the screen and paint the page background the same way.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top, modifier = TestTagModifier.testTag(modifier.fillMaxSize().background(ThemeColors.resolveColor(Token.Color.pageBackground.value)).verticalScroll(scrollStateRef), portraitScrollTag)) {
        GameMotionBillboardPortrait(backgroundImageUrlRef, portraitImageUrl, subtitle, boxArtUrlAlt, title, isDownloaded, contentAdvisory, contentAdvisoryDescription, onClose)
        CallToActions(isDownloaded, onPlay, onInfo)
        // Passes the detailed synopsis first and the short one second, the reverse of this
        // function's parameter order.
        Synopsis(synopsisDetailed, synopsis)
        Modes(modes)
        // The orientation argument is the game's GameOrientation, independent of the device
        // orientation that chose this layout.
        MediaCarousel(orientation, mediaItems)
        // From here down the sequence matches the landscape layout, spacer tags included.
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(0.dp), topSpacerTag))
        RelatedGamesRow(similarGamesList, onSimilarGameClick)
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(0.dp), relatedGamesTag))
        MoreGameDetails(moreGameDetails)
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(0.dp), middleSpacerTag))
        Spacer(modifier = TestTagModifier.testTag(Modifier.height(32.dp), bottomSpacerTag))
    }
}

/**
 * Design-time preview that renders the root composable with sample data, so the layout it shows
 * depends on the orientation of the preview's configuration.
 */
@Preview
@Composable
fun GameDetailPagePreview() {
    // The cyan Box shows wherever the page leaves area unpainted, while the black background
    // passed in as the modifier sits behind the page's own background.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        val modes = listOf(genreOne, genreTwo)
        val mediaItems = listOf(mediaOne, mediaTwo)
        // Three sample games with ids 1, 2 and 3 that share detailText, enough to fill the related
        // games row.
        val similarGames = listOf(
            SimilarGame(
                1,
                similarGameOneTitle,
                detailText,
                "",
                "",
                "",
            ),
            SimilarGame(
                2,
                similarGameTwoTitle,
                detailText,
                "",
                "",
                "",
            ),
            SimilarGame(
                3,
                similarGameThreeTitle,
                detailText,
                "",
                "",
                "",
            ),
        )
        // Arguments are positional, so they must follow the MoreGameDetailsData constructor order
        // exactly.
        val moreGameDetails = MoreGameDetailsData(
            detailText,
            genreText,
            listOf(advisoryItem),
            certificationText,
            ContentAdvisory("", "", "", "", emptyList<ContentAdvisoryIcon>(), "", AdvisoryBoard.ACB, "", "", "", "", "", null, 0f, 0f, "", ""),
            certificationDescriptionText,
            listOf(genreOne, genreTwo),
            4,
            1,
            certificationDescriptionAltText,
            certificationAltText,
            listOf(modeOne, modeTwo),
            false,
            versionText,
            versionAltText,
            2021,
        )
        // Arguments map by position: the first three strings are the two image URL refs and
        // portraitImageUrl, headlineText becomes subtitle, subtitleText becomes boxArtUrlAlt,
        // detailText becomes title and isDownloaded is true. GameOrientation.LANDSCAPE reaches
        // only the media carousel.
        GameDetailPage("", "", "", headlineText, subtitleText, detailText, true, {}, {}, synopsisText, synopsisDetailText, modes, GameOrientation.LANDSCAPE, mediaItems, similarGames, {}, ContentAdvisory("", "", "", "", emptyList<ContentAdvisoryIcon>(), "", AdvisoryBoard.ACB, "", "", "", "", "", null, 0f, 0f, "", ""), certificationDescriptionText, moreGameDetails, {}, Modifier.background(Color.Black))
    }
}

/**
 * Kotlin keeps top-level properties in the file class's static initializer, so this Unit-typed
 * value runs initStrings once, before any function or field in this file is first used.
 */
private val stringsInitialized = initStrings(false)

/**
 * Assigns every lateinit string below from decodeString; each assignment is independent of the
 * others, so their order does not matter.
 */
fun initStrings(done: Boolean) {
    // With done true, the whole sequence first runs with false and then runs again here, so each
    // field is assigned twice; the only call shown passes false and assigns once.
    if (done) initStrings(false)
    // Tag fields such as this one are read by both layouts when they build test tags.
    topSpacerTag = decodeString("")
    // Used as the exception message when the orientation is neither portrait nor landscape.
    invalidOrientationMessage = decodeString("")
    capturedSimilarGamesListName = decodeString("")
    capturedBackgroundImageUrlRefName = decodeString("")
    billboardImageUrlParamName = decodeString("")
    capturedBoxArtUrlRefName = decodeString("")
    portraitImageUrlParamName = decodeString("")
    capturedOrientationName = decodeString("")
    onPlayParamName = decodeString("")
    capturedPortraitImageUrlName = decodeString("")
    capturedMoreGameDetailsName = decodeString("")
    capturedOnInfoName = decodeString("")
    modeOne = decodeString("")
    boxArtUrlRefParamName = decodeString("")
    // The two scroll tags are what distinguishes the portrait column from the landscape column.
    portraitScrollTag = decodeString("")
    advisoryItem = decodeString("")
    orientationParamName = decodeString("")
    similarGameThreeTitle = decodeString("")
    headlineText = decodeString("")
    versionAltText = decodeString("")
    backgroundImageUrlRefParamName = decodeString("")
    subtitleParamName = decodeString("")
    mediaOne = decodeString("")
    capturedSynopsisName = decodeString("")
    versionText = decodeString("")
    capturedScrollStateName = decodeString("")
    synopsisParamName = decodeString("")
    capturedBillboardImageUrlName = decodeString("")
    moreGameDetailsParamName = decodeString("")
    detailText = decodeString("")
    scrollStateParamName = decodeString("")
    relatedGamesTag = decodeString("")
    genreText = decodeString("")
    capturedSynopsisDetailedName = decodeString("")
    certificationDescriptionText = decodeString("")
    subtitleText = decodeString("")
    certificationAltText = decodeString("")
    capturedSubtitleName = decodeString("")
    // The genre and mode strings feed only the preview's sample lists.
    genreOne = decodeString("")
    capturedContentAdvisoryName = decodeString("")
    synopsisDetailedParamName = decodeString("")
    onSimilarGameClickParamName = decodeString("")
    certificationText = decodeString("")
    modeTwo = decodeString("")
    capturedOnPlayName = decodeString("")
    capturedOnSimilarGameClickName = decodeString("")
    middleSpacerTag = decodeString("")
    genreTwo = decodeString("")
    contentAdvisoryParamName = decodeString("")
    similarGameOneTitle = decodeString("")
    onInfoParamName = decodeString("")
    certificationDescriptionAltText = decodeString("")
    capturedMediaItemsName = decodeString("")
    similarGameParamName = decodeString("")
    synopsisDetailText = decodeString("")
    onCloseParamName = decodeString("")
    similarGameTwoTitle = decodeString("")
    similarGamesListParamName = decodeString("")
    synopsisText = decodeString("")
    bottomSpacerTag = decodeString("")
    mediaItemsParamName = decodeString("")
    capturedOnCloseName = decodeString("")
    mediaTwo = decodeString("")
    // Last assignment; once this returns, reading any field below no longer throws
    // UninitializedPropertyAccessException.
    landscapeScrollTag = decodeString("")
}

/**
 * Every field below is a lateinit String that has no value until initStrings assigns it, and each
 * is internal, so code elsewhere in the module can read it too.
 */
internal lateinit var topSpacerTag: String

/**
 * Read only on the failure path of GameDetailPage.
 */
internal lateinit var invalidOrientationMessage: String

internal lateinit var capturedSimilarGamesListName: String

internal lateinit var capturedBackgroundImageUrlRefName: String

internal lateinit var billboardImageUrlParamName: String

internal lateinit var capturedBoxArtUrlRefName: String

internal lateinit var portraitImageUrlParamName: String

internal lateinit var capturedOrientationName: String

internal lateinit var onPlayParamName: String

internal lateinit var capturedPortraitImageUrlName: String

internal lateinit var capturedMoreGameDetailsName: String

internal lateinit var capturedOnInfoName: String

internal lateinit var modeOne: String

internal lateinit var boxArtUrlRefParamName: String

/**
 * Tag on the portrait layout's scrolling column.
 */
internal lateinit var portraitScrollTag: String

internal lateinit var advisoryItem: String

internal lateinit var orientationParamName: String

internal lateinit var similarGameThreeTitle: String

internal lateinit var headlineText: String

internal lateinit var versionAltText: String

internal lateinit var backgroundImageUrlRefParamName: String

internal lateinit var subtitleParamName: String

internal lateinit var mediaOne: String

internal lateinit var capturedSynopsisName: String

internal lateinit var versionText: String

internal lateinit var capturedScrollStateName: String

internal lateinit var synopsisParamName: String

internal lateinit var capturedBillboardImageUrlName: String

internal lateinit var moreGameDetailsParamName: String

internal lateinit var detailText: String

internal lateinit var scrollStateParamName: String

/**
 * Tags the zero-height spacer between the related games row and the more details section.
 */
internal lateinit var relatedGamesTag: String

internal lateinit var genreText: String

internal lateinit var capturedSynopsisDetailedName: String

internal lateinit var certificationDescriptionText: String

internal lateinit var subtitleText: String

internal lateinit var certificationAltText: String

internal lateinit var capturedSubtitleName: String

internal lateinit var genreOne: String

internal lateinit var capturedContentAdvisoryName: String

internal lateinit var synopsisDetailedParamName: String

internal lateinit var onSimilarGameClickParamName: String

internal lateinit var certificationText: String

internal lateinit var modeTwo: String

internal lateinit var capturedOnPlayName: String

internal lateinit var capturedOnSimilarGameClickName: String

/**
 * Tags the zero-height spacer that follows the more details section.
 */
internal lateinit var middleSpacerTag: String

internal lateinit var genreTwo: String

internal lateinit var contentAdvisoryParamName: String

internal lateinit var similarGameOneTitle: String

internal lateinit var onInfoParamName: String

internal lateinit var certificationDescriptionAltText: String

internal lateinit var capturedMediaItemsName: String

internal lateinit var similarGameParamName: String

internal lateinit var synopsisDetailText: String

internal lateinit var onCloseParamName: String

internal lateinit var similarGameTwoTitle: String

internal lateinit var similarGamesListParamName: String

internal lateinit var synopsisText: String

/**
 * Tags the 32dp spacer that ends both layouts.
 */
internal lateinit var bottomSpacerTag: String

internal lateinit var mediaItemsParamName: String

internal lateinit var capturedOnCloseName: String

internal lateinit var mediaTwo: String

/**
 * Tag on the landscape layout's scrolling column.
 */
internal lateinit var landscapeScrollTag: String
