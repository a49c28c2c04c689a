package app.ui.textfield

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import app.color.util.TextFieldColors
import app.color.util.TextFieldUtils
import app.textfield.FieldMode
import app.textfield.TextFieldDimens
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda
import unnamed.StringPoolDelta
import unnamed.StringPoolIota
import unnamed.StringTable10
import unnamed.StringTable3
import unnamed.StringTable6
import unnamed.StringTable7
import unnamed.StringTable8

/** Minimum height of the input row. */
internal val InputMinHeight = 24.dp

/**
 * Raises the label while the field is focused or holds text, shows the placeholder only while the
 * input is empty, and lays the slots out through [TextFieldDecorator] in the given field size.
 */
@Composable
internal fun TextFieldLayout(
    size: FieldMode,
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    supporting: (@Composable () -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: TextFieldColors,
    container: (@Composable () -> Unit)?,
) {
    val transformedText = remember(value, visualTransformation) {
        visualTransformation.filter(AnnotatedString(value)).text.text
    }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val animationProgress by animateFloatAsState(
        targetValue = if (isFocused || transformedText.isNotEmpty()) 1f else 0f,
        animationSpec = tween(durationMillis = 150),
        label = "",
    )
    TextFieldDecorator.ProvideColors(size) {
        TextFieldDecorator.TextFieldDecorationBox(
            interactionSource = interactionSource,
            contentPadding = contentPadding,
            colors = colors,
            singleLine = singleLine,
            innerTextField = innerTextField,
            label = label?.let { slot -> @Composable { _: Float -> slot() } },
            placeholder = if (transformedText.isEmpty()) placeholder else null,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supporting,
            animationProgress = animationProgress,
            container = container ?: {},
            enabled = enabled,
            isError = isError,
        )
    }
}

/**
 * Places the slots [DecorationBox] tags with layout ids: icons at the sides, label, prefix, input
 * (or placeholder) and suffix between them, the container behind the field and the supporting
 * text below it. The height comes from [computeFieldHeight].
 */
internal class TextFieldMeasurePolicy(
    private val singleLine: Boolean,
    private val animationProgress: Float,
    private val paddingValues: PaddingValues,
    private val size: FieldMode,
    private val type: TextFieldDimens,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        fun find(id: Any): Measurable? = measurables.firstOrNull { it.layoutId == id }
        fun Placeable?.w() = this?.width ?: 0
        fun Placeable?.h() = this?.height ?: 0

        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val leading = find(StringPoolDelta.decode(1576))?.measure(loose)
        var occupied = leading.w()
        val trailing = find(StringCatalogLambda.lookup(1578))?.measure(loose.offset(horizontal = -occupied))
        occupied += trailing.w()
        val label = find(StringTable7.resolve(1584))?.measure(loose.offset(horizontal = -occupied))
        val prefix = find(StringTable3.decode(1580))?.measure(loose.offset(horizontal = -occupied))
        occupied += prefix.w()
        val suffix = find(StringTable10.lookup(1581))?.measure(loose.offset(horizontal = -occupied))
        occupied += suffix.w()
        val supporting = find(StringPoolIota.fetch(1585))?.measure(loose)
        val textConstraints = loose.offset(horizontal = -occupied, vertical = -supporting.h())
        val textField = find(StringTable6.lookup(1583))!!.measure(textConstraints)
        val placeholder = find(StringTable8.resolve(1582))?.measure(textConstraints)

        val width = maxOf(
            occupied + maxOf(textField.width, placeholder.w()),
            leading.w() + trailing.w() + label.w(),
            supporting.w(),
            constraints.minWidth,
        ).coerceAtMost(constraints.maxWidth)
        val totalHeight = computeFieldHeight(
            textField.height, type, size, label.h(), leading.h(), trailing.h(), prefix.h(), suffix.h(),
            placeholder.h(), supporting.h(), animationProgress, constraints, density, paddingValues,
        ).coerceAtMost(constraints.maxHeight)
        val fieldHeight = totalHeight - supporting.h()
        val container = find(StringCatalogEpsilon.resolveKey(1638))?.measure(Constraints.fixed(width, fieldHeight))

        fun centered(height: Int) = Alignment.CenterVertically.align(height, fieldHeight)
        // The label moves from the middle of the field up to the top padding as the progress goes
        // to 1, and the input row goes down by the label's height.
        val top = paddingValues.calculateTopPadding().roundToPx()
        val labelY = TextFieldUtils.lerp(centered(label.h()), top, animationProgress)
        val textY = if (label == null) {
            if (singleLine) centered(textField.height) else top
        } else {
            top + TextFieldUtils.lerp(0, label.h(), animationProgress)
        }
        return layout(width, totalHeight) {
            container?.placeRelative(0, 0)
            leading?.placeRelative(0, centered(leading.height))
            trailing?.placeRelative(width - trailing.width, centered(trailing.height))
            label?.placeRelative(leading.w(), labelY)
            prefix?.placeRelative(leading.w(), textY)
            val textX = leading.w() + prefix.w()
            placeholder?.placeRelative(textX, textY)
            textField.placeRelative(textX, textY)
            suffix?.placeRelative(width - trailing.w() - suffix.w(), textY)
            supporting?.placeRelative(0, fieldHeight)
        }
    }
}
