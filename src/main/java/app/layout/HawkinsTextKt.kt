/*
 * Composables that draw text by wrapping Material3 Text, resolving theme color tokens and text
 * style tokens first. renderThemedText resolves its color and delegates to renderStyledText, whose
 * string can be replaced at runtime through a custom accessibility action. renderSourceText passes
 * Formatted values to renderMarkdownText, which converts markdown into an annotated string,
 * records link ranges during that conversion and maps taps back to those links once layout has
 * run. renderMarkdownText draws through renderAnnotatedText, which can re-font the string for the
 * current locale. Every path adds a platform style with includeFontPadding = false to the resolved
 * style.
 */
package app.layout

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import app.mapping.MappingType
import app.ui.style.MarkdownFormatter
import app.ui.style.markdownTextStyles
import app.ui.style.TextStyles as UiTextStyles
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.annotateWithFonts
import theme.fonts.currentLocale
import theme.fonts.digitRunPattern
import theme.fonts.fontFamilyForLocale
import theme.fonts.TextStyles
import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition
import theme.fonts.netflixSansFontFamily
import ui.theme.TextStyleToken
import unnamed.StringCatalogMu
import unnamed.StringTable11

/**
 * Readers of this local recompose only when a newly provided token is not structurally equal to
 * the previous one, so re-providing an equal token triggers no work.
 */
val localHawkinsTextStyle = compositionLocalOf(
    policy = structuralEqualityPolicy()
) {
    // Used when no provider is above the reader in the composition.
    defaultTextStyle()
}

fun defaultTextStyle() = TextStyleToken.BodyTextStyle.Default

/**
 * Semantics key for the text-override action; its name comes from a decoded string table entry,
 * and merging of duplicate actions is left to AccessibilityActionMerger.
 */
private val overrideTextKey =
    SemanticsPropertyKey<AccessibilityAction<(AnnotatedString) -> Boolean>>(
        name = StringTable11.decodeChunk3(10437),
        mergePolicy = AccessibilityActionMerger::merge
    )

/**
 * Process-wide cache of the class lookup: null means not checked yet, then true or false for every
 * later call.
 */
private var hawkinsAvailable: Boolean? = null

private fun setOverrideTextSemantics(
    overrideTextState: MutableState<AnnotatedString?>,
    semantics: SemanticsPropertyReceiver
) {
    // The class lookup runs once; its result is cached for later compositions
    val isAvailable = hawkinsAvailable ?: runCatching {
        // Class.forName throws when the class cannot be loaded; runCatching turns any such
        // throwable into false.
        Class.forName(StringCatalogMu.decodeChunk3(3125))
        true
    }.getOrElse {
        false
    }.also { hawkinsAvailable = it }
    // The action is only registered when the lookup succeeded, so otherwise the node exposes no
    // override action.
    if (isAvailable) {
        semantics.set(
            key = overrideTextKey,
            value = AccessibilityAction("SetHawkinsText") { text ->
                storeOverrideText(
                    overrideTextState = overrideTextState,
                    text = text
                )
            }
        )
    }
}

/**
 * Draws an annotated string with a resolved color and style; when the locale's font family differs
 * from the default family, the string is first rebuilt so each matched run carries an explicit
 * font span.
 */
@Composable
fun renderAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.g2_2.e,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    style: TextStyleToken = localHawkinsTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = ::noLayoutAction,
) {
    // Both families are compared by equality, so a locale that maps to the default family skips
    // the rebuild entirely.
    val currentLocale = LocalContext.current.currentLocale()
    val localeFont = fontFamilyForLocale(currentLocale)
    val defaultFont = FontFamily.netflixSansFontFamily()
    var localizedText = text

    // When the fonts match, localizedText stays the caller's text with its spans untouched.
    if (localeFont != defaultFont) {
        // Matches with a first group keep the default font, all other matches use the locale font
        localizedText = buildAnnotatedString {
            // The rebuilt string is made of the pattern's matches appended in order, each wrapped
            // in its own font span.
            digitRunPattern.findAll(text).forEach { matchResult ->
                val fontToUse =
                    if (matchResult.groups[1] != null) defaultFont
                    else localeFont
                withStyle(SpanStyle(fontFamily = fontToUse)) {
                    // IntRange.last is inclusive while subSequence's end is exclusive, hence the
                    // +1; a match over indices 3..5 copies characters 3, 4 and 5.
                    append(
                        text.subSequence(
                            matchResult.range.first,
                            matchResult.range.last + 1
                        )
                    )
                }
            }
        }
    }

    // Converts the color token into a concrete Color for the given theme.
    val resolvedColor = ThemeColors.resolveColor(theme, color)
    // In TextStyle.plus the right operand's specified values win, so font padding is always
    // disabled whatever the token sets.
    val resolvedStyle =
        TextStyles.toTextStyle(style) + TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    Text(
        text = localizedText,
        modifier = modifier,
        color = resolvedColor,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = align,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = resolvedStyle,
    )
}

/**
 * Forwards every parameter unchanged, adding only onLinkClick for markdown links.
 */
@Composable
fun renderSourceText(
    string: SpacingBase,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.g2_2.e,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    style: TextStyleToken = localHawkinsTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClick: ((String) -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = ::emptyLayoutCallback,
) {
    // Only Formatted markdown is rendered. Any other SpacingBase value produces no Text.
    when (string) {
        is Formatted -> {
            renderMarkdownText(
                markdown = string.markdown,
                onLinkClick = onLinkClick,
                modifier = modifier,
                color = color,
                theme = theme,
                style = style,
                letterSpacing = letterSpacing,
                decoration = decoration,
                align = align,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = minLines,
                onTextLayout = onTextLayout
            )
        }
    }
}

/**
 * Draws a plain string with a ready Color; assistive services can replace the shown text through
 * the override action registered in the semantics block.
 */
@Composable
fun renderStyledText(
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    style: TextStyleToken = localHawkinsTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = ::discardLayoutResult,
) {
    // Because remember has no key, a stored override stays in place across recompositions even
    // when text changes.
    var textState = remember { mutableStateOf<AnnotatedString?>(null) }
    // annotateWithFonts is only called while no override has been stored.
    val localizedString = textState.value ?: text.annotateWithFonts(LocalContext.current)

    // mergeDescendants = false keeps this node's semantics, including the override action, on its
    // own node instead of merging it into a parent.
    val semanticsModifier = modifier.semantics(
        mergeDescendants = false
    ) {
        setOverrideTextSemantics(
            overrideTextState = textState,
            semantics = this
        )
    }

    // Same merge as in renderAnnotatedText: the right-hand style disables font padding.
    val resolvedStyle = TextStyles.toTextStyle(style) +
            TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    Text(
        text = localizedString,
        modifier = semanticsModifier,
        color = textColor,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = align,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = resolvedStyle
    )
}

/**
 * Resolves the color token against the theme, then hands everything else to renderStyledText.
 */
@Composable
fun renderThemedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.g2_2.e,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    style: TextStyleToken = localHawkinsTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = ::ignoreLayoutResult,
) = renderStyledText(
    text = text,
    textColor = ThemeColors.resolveColor(theme = theme, color = color),
    modifier = modifier,
    style = style,
    letterSpacing = letterSpacing,
    decoration = decoration,
    align = align,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Renders markdown with clickable links; uiStyles defaults to styles derived from the theme and
 * mappingType, evaluated at call time.
 */
@Composable
fun renderMarkdownText(
    markdown: String,
    onLinkClick: ((String) -> Unit)? = null,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.g2_2.e,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    style: TextStyleToken = localHawkinsTextStyle.current,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = ::unusedLayoutCallback,
    mappingType: MappingType = MappingType.Default,
    uiStyles: UiTextStyles = markdownTextStyles(theme, mappingType),
) {
    // Holds the latest layout for hit testing; until the first layout it is null and taps are
    // ignored.
    val layoutState = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The same list instance survives recompositions so the tap handler, which captured it once,
    // always sees the current links.
    val linksList = remember { mutableListOf<Pair<IntRange, String>>() }
    // Cleared before MarkdownFormatter refills it below; otherwise each recomposition would append
    // duplicate ranges.
    linksList.clear()

    val clickModifier = if (onLinkClick != null) {
        // Keyed on onLinkClick, so the gesture handler restarts only when the callback changes;
        // the list and state it reads are stable instances.
        Modifier.pointerInput(onLinkClick) {
            detectTapGestures { offset ->
                // Report the link whose range contains the tapped character
                val layoutResult = layoutState.value ?: return@detectTapGestures
                // Converts the tap's pixel position into a character offset; with a link recorded
                // at 4..9, a tap landing on offset 6 reports that link's url.
                val position = layoutResult.getOffsetForPosition(offset)
                // If recorded ranges overlap, the earliest added range wins; a tap outside all
                // ranges does nothing.
                linksList.firstOrNull { (range, _) -> position in range }
                    ?.let { (_, url) -> onLinkClick(url) }
            }
        }
    } else {
        Modifier
    }
    // The caller's modifier comes first, then the click handling is chained after it.
    renderAnnotatedText(
        text = MarkdownFormatter.toAnnotatedString(
            markdown = markdown,
            styles = uiStyles,
            onLinkFound = { range, url ->
                appendLinkRange(
                    linksList = linksList,
                    range = range,
                    linkUrl = url
                )
            }
        ),
        modifier = modifier.then(clickModifier),
        color = color,
        theme = theme,
        style = style,
        letterSpacing = letterSpacing,
        decoration = decoration,
        align = align,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { result ->
            updateLayoutResult(
                layoutState = layoutState,
                onTextLayout = onTextLayout,
                result = result
            )
        }
    )
}

/**
 * Called by MarkdownFormatter for each link found while building the annotated string.
 */
private fun appendLinkRange(
    linksList: MutableList<Pair<IntRange, String>>,
    range: IntRange,
    linkUrl: String
) {
    linksList.add(range to linkUrl)
}

private fun updateLayoutResult(
    layoutState: MutableState<TextLayoutResult?>,
    onTextLayout: (TextLayoutResult) -> Unit,
    result: TextLayoutResult
) {
    // Writing a MutableState from the layout callback is fine here because the tap handler reads
    // it lazily, not during composition.
    layoutState.value = result
    onTextLayout(result)
}

/**
 * No-op default for onTextLayout; the similar functions below serve the other composables the same
 * way.
 */
private fun noLayoutAction(result: TextLayoutResult) {}

private fun discardLayoutResult(result: TextLayoutResult) {}

private fun unusedLayoutCallback(result: TextLayoutResult) {}

private fun emptyLayoutCallback(result: TextLayoutResult) {}

private fun ignoreLayoutResult(result: TextLayoutResult) {}

/**
 * Backs the override action: stores the new text, which renderStyledText shows on its next
 * recomposition, and returns true to report the action as handled.
 */
private fun storeOverrideText(
    overrideTextState: MutableState<AnnotatedString?>,
    text: AnnotatedString
): Boolean {
    overrideTextState.value = text
    return true
}
