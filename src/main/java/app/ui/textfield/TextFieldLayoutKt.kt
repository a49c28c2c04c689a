/*
 * Builds a text field from a Compose BasicTextField. Around the text it places a label, a
 * placeholder, leading and trailing icons, a prefix, a suffix and supporting text, and it sizes
 * the field as a whole. DecorationBoxWrapper creates the editable field and hands its inner text
 * to TextFieldColorsDefaults.TextFieldDecorationBox. DecorationBox tags each slot with a layoutId
 * and leaves measuring to a TextFieldMeasurePolicy. computeFieldHeight adds the slot heights in
 * pixels, blending label-related terms by animationProgress.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import app.color.util.DecorationDefaults
import app.color.util.TextFieldColors
import app.color.util.TextFieldColorsDefaults
import app.color.util.TextFieldUtils
import androidx.compose.foundation.shape.RoundedCornerShape
import app.textfield.FieldMode
import app.textfield.TextFieldDimens

import kotlin.math.max
import kotlin.math.roundToInt

import unnamed.StringPoolDelta
import unnamed.StringCatalogLambda
import unnamed.StringTable7
import unnamed.StringTable3
import unnamed.StringTable10
import unnamed.StringTable8
import unnamed.StringTable6
import unnamed.StringPoolIota

/**
 * Height of the whole field: the tallest of the side slots and the middle section
 * (vertical padding, label and input row), plus the supporting text below.
 */
internal fun computeFieldHeight(
    textFieldHeight: Int,
    type: TextFieldDimens,
    size: FieldMode,
    labelHeight: Int,
    leadingHeight: Int,
    trailingHeight: Int,
    prefixHeight: Int,
    suffixHeight: Int,
    placeholderHeight: Int,
    supportingHeight: Int,
    animationProgress: Float,
    constraints: Constraints,
    density: Float,
    hPad: PaddingValues
): Int {
    val hasLabel = labelHeight > 0
    // This is an exhaustive when used as an expression, so adding a FieldMode value will not
    // compile until a label padding is chosen for it here.
    val labelUpPad = when (size) {
        FieldMode.Regular -> type.standardLabelPadding
        FieldMode.Compact -> type.filledLabelPadding
    }

    // PaddingValues are in dp, and `.value * density` turns the top and bottom sum into pixels.
    // For example, 8dp plus 8dp at density 2 gives 32px.
    var verticalPadding = (hPad.calculateTopPadding() + hPad.calculateBottomPadding()).value * density
    if (hasLabel) {
        // With a label, the padding moves between the label padding and the given padding
        val labelVerticalPadding = (labelUpPad * 2).value * density
        // Progress 1 keeps the given padding and progress 0 uses the label padding, blending
        // linearly in between. For example, with 32px given, a 4dp label padding (8dp doubled,
        // 16px at density 2) and progress 0.5, the result is 0.5*32 + 0.5*16 = 24px.
        verticalPadding = animationProgress * verticalPadding + (1 - animationProgress) * labelVerticalPadding
    }

    // The input row is as tall as its tallest part: text, placeholder, prefix, suffix, or the
    // label term. Leading and trailing icons are left out here because they are compared against
    // the whole middle section below.
    val inputFieldHeight = maxOf(
        textFieldHeight,
        placeholderHeight,
        prefixHeight,
        suffixHeight,
        TextFieldUtils.lerp(labelHeight, 0, animationProgress)
    )
    // The label height goes into TextFieldUtils.lerp a second time with its arguments mirrored.
    // Here it is stacked above the input row, while in the line above it competes inside the row.
    // The sum stays a Float until it is rounded in the return.
    val middleSectionHeight = verticalPadding + TextFieldUtils.lerp(0, labelHeight, animationProgress) + inputFieldHeight

    // Supporting text is added after the icons and the middle section are compared, so it always
    // sits below them. For example, icons of 48, a middle section of 56.4 (rounded to 56) and
    // supporting text of 16 give 72, and a minHeight of 80 would raise that to 80.
    return max(
        constraints.minHeight,
        max(leadingHeight, max(trailingHeight, middleSectionHeight.roundToInt())) + supportingHeight
    )
}

/**
 * Works on plain String values and calls onTextChange with each new text. One interactionSource
 * goes to both BasicTextField and the decoration box, so the state they read comes from the same
 * source. The maxLines default is worked out from singleLine, but a maxLines value passed in
 * explicitly takes its place.
 */
@Composable
internal fun DecorationBoxWrapper(
    text: String,
    onTextChange: (String) -> Unit,
    size: FieldMode,
    type: TextFieldDimens,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    supporting: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shapes: Shape = RoundedCornerShape(TextFieldDimens.cornerRadius),
    colors: TextFieldColors = TextFieldColorsDefaults.appColors(),
) {
    // The style's own color wins; otherwise the color follows the field state
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(enabled, isError, interactionSource).value
    }
    // Merging with a style that sets only a color replaces the color and keeps every other
    // attribute of textStyle.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Only the BasicTextField below sees colors.selectionColors for selection handles and
    // highlight, and composables outside keep the surrounding value.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.selectionColors) {
        // The decorationBox lambda receives innerTextField, the editable text itself.
        // TextFieldDecorationBox places it among the other slots and gets the same text, state
        // flags and colors as the field.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldColorsDefaults.TextFieldDecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    size = size,
                    type = type,
                    enabled = enabled,
                    isError = isError,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    prefix = prefix,
                    suffix = suffix,
                    label = label,
                    supporting = supporting,
                    shape = shapes,
                    colors = colors
                )
            }
        )
    }
}

/**
 * Emits the container first, then each slot that is not null, inside a Box tagged with its own
 * layoutId, and passes them all to a single measure policy. Horizontal padding is resolved here,
 * so the label, prefix, placeholder, suffix and text line up on the same start and end edges.
 */
@Composable
internal fun DecorationBox(
    textField: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable (Modifier) -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    container: @Composable () -> Unit,
    supporting: (@Composable () -> Unit)?,
    paddingValues: PaddingValues,
    type: TextFieldDimens,
    size: FieldMode,
    modifier: Modifier = Modifier
) {
    // The policy is rebuilt whenever any of the five keys changes, animationProgress included, so
    // each new progress value gives a new policy.
    val measurePolicy = remember(singleLine, animationProgress, paddingValues, size, type) {
        TextFieldMeasurePolicy(singleLine, animationProgress, paddingValues, size, type)
    }
    // Start and end padding are resolved against this direction, so in right-to-left layouts they
    // swap onto the physical right and left.
    val layoutDirection = LocalLayoutDirection.current
    // Extra space added to the horizontal padding of the text row
    val textGap = 0.dp

    Layout(
        modifier = modifier,
        content = {
            container()

            if (leading != null) {
                // The leading icon gets the given start padding and is centered within its Box.
                Box(
                    modifier = Modifier
                        .layoutId(StringPoolDelta.decode(1576))
                        .padding(start = paddingValues.calculateStartPadding(layoutDirection)),
                    contentAlignment = Alignment.Center
                ) { leading() }
            }
            if (trailing != null) {
                // The trailing icon mirrors the leading one, using the given end padding.
                Box(
                    modifier = Modifier
                        .layoutId(StringCatalogLambda.lookup(1578))
                        .padding(end = paddingValues.calculateEndPadding(layoutDirection)),
                    contentAlignment = Alignment.Center
                ) { trailing() }
            }

            // Next to an icon the icon padding replaces the given horizontal padding
            val startPadding = if (leading != null) type.iconPadding else paddingValues.calculateStartPadding(layoutDirection)
            val endPadding = if (trailing != null) type.iconPadding else paddingValues.calculateEndPadding(layoutDirection)

            if (label != null) {
                // Compose's Dp lerp gives minSlotHeight at progress 0 and minLabelHeight at 1.
                // wrapContentHeight after heightIn centers a shorter label vertically within that
                // minimum.
                Box(
                    Modifier
                        .layoutId(StringTable7.resolve(1584))
                        .heightIn(min = lerp(DecorationDefaults.minSlotHeight, DecorationDefaults.minLabelHeight, animationProgress))
                        .wrapContentHeight()
                        .padding(start = startPadding + textGap, end = endPadding)
                ) { label() }
            }

            if (prefix != null) {
                // The prefix takes the start padding on the text side and prefixSuffixPadding on
                // the side facing the input.
                Box(
                    Modifier
                        .layoutId(StringTable3.decode(1580))
                        .heightIn(min = DecorationDefaults.minSlotHeight)
                        .wrapContentHeight()
                        .padding(start = startPadding + textGap, end = DecorationDefaults.prefixSuffixPadding)
                ) { prefix() }
            }

            if (suffix != null) {
                // The suffix mirrors the prefix: prefixSuffixPadding faces the input and the end
                // padding is on the outer side.
                Box(
                    Modifier
                        .layoutId(StringTable10.lookup(1581))
                        .heightIn(min = DecorationDefaults.minSlotHeight)
                        .wrapContentHeight()
                        .padding(start = DecorationDefaults.prefixSuffixPadding, end = endPadding + textGap)
                ) { suffix() }
            }

            // A prefix or suffix already carries the horizontal padding on its side
            val textPadding = Modifier
                .heightIn(min = InputMinHeight)
                .wrapContentHeight()
                .padding(
                    start = if (prefix == null) startPadding + textGap else 0.dp,
                    end = if (suffix == null) endPadding + textGap else 0.dp
                )

            if (placeholder != null) {
                // The placeholder lambda has to apply this modifier, or it carries no layoutId and
                // no padding matching the text.
                placeholder(Modifier.layoutId(StringTable8.resolve(1582)).then(textPadding))
            }

            Box(
                modifier = Modifier.layoutId(StringTable6.lookup(1583)).then(textPadding),
                propagateMinConstraints = true
            ) { textField() }

            if (supporting != null) {
                // The top padding separates the supporting text from the field above it, and the
                // minimum height applies even when the supporting text is shorter.
                Box(
                    Modifier
                        .layoutId(StringPoolIota.fetch(1585))
                        .heightIn(min = DecorationDefaults.minSupportingHeight)
                        .wrapContentHeight()
                        .padding(top = type.supportingTopPadding)
                ) { supporting() }
            }
        },
        measurePolicy = measurePolicy
    )
}
