/*
 * Wraps a text field's inner editable content in its decoration. TextFieldDecorationBox works out
 * content padding from whether a label is present and from the field mode. It then passes every
 * slot, the padding, the colors and a container to TextFieldLayout inside
 * TextFieldDecorator.ProvideDimens. The default container is TextFieldContainerBox, which draws a
 * background in the given shape whose color animates with the field's enabled, error and focus
 * state.
 */
package app.ui.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.color.util.DecorationDefaults
import app.color.util.TextFieldColors
import app.color.util.TextFieldColorsDefaults
import app.textfield.FieldMode
import app.textfield.TextFieldDimens
import androidx.compose.foundation.shape.RoundedCornerShape

internal val MinHeight = 56.dp
internal val MinTouchHeight = 48.dp
internal val ZeroSpacing = 0.dp

/**
 * The default padding and container are computed from earlier parameters (label, size, type,
 * colors, shape), so changing one of those also changes these defaults unless padding or container
 * are passed explicitly.
 */
@Composable
internal fun TextFieldColorsDefaults.TextFieldDecorationBox(
  value: String,
  innerTextField: @Composable () -> Unit,
  enabled: Boolean,
  singleLine: Boolean,
  visualTransformation: VisualTransformation,
  interactionSource: InteractionSource,
  size: FieldMode,
  type: TextFieldDimens,
  isError: Boolean = false,
  label: @Composable (() -> Unit)? = null,
  placeholder: @Composable (() -> Unit)? = null,
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  prefix: @Composable (() -> Unit)? = null,
  suffix: @Composable (() -> Unit)? = null,
  supporting: @Composable (() -> Unit)? = null,
  shape: Shape = RoundedCornerShape(TextFieldDimens.cornerRadius),
  colors: TextFieldColors = colors(),
  contentPadding: PaddingValues = if (label == null) {
    // Without a label, all four sides use the same DecorationDefaults.ContentPadding.
    PaddingValues(
      start = DecorationDefaults.ContentPadding,
      top = DecorationDefaults.ContentPadding,
      end = DecorationDefaults.ContentPadding,
      bottom = DecorationDefaults.ContentPadding
    )
  } else {
    // With a label, the padding follows the field size
    val horizontal = when (size) {
      FieldMode.Regular -> type.regularHorizontalPadding
      FieldMode.Compact -> type.compactHorizontalPadding
    }
    // Compact gets compact vertical padding; any other mode gets the regular value.
    val vertical = if (size == FieldMode.Compact) type.compactVerticalPadding else type.regularVerticalPadding
    PaddingValues(
      start = horizontal,
      top = vertical,
      end = horizontal,
      bottom = vertical
    )
  },
  container: @Composable (() -> Unit)? = {
    TextFieldContainerBox(enabled, isError, interactionSource, colors, shape)
  }
) {
  TextFieldDecorator.ProvideDimens(type) {
    TextFieldLayout(
      size,
      value,
      innerTextField,
      visualTransformation,
      label,
      placeholder,
      leadingIcon,
      trailingIcon,
      prefix,
      suffix,
      supporting,
      singleLine,
      enabled,
      isError,
      interactionSource,
      contentPadding,
      colors,
      container
    )
  }
}

@Composable
internal fun TextFieldColorsDefaults.TextFieldContainerBox(
  enabled: Boolean,
  isError: Boolean,
  interactionSource: InteractionSource,
  colors: TextFieldColors,
  shape: Shape = RoundedCornerShape(TextFieldDimens.cornerRadius)
) {
  // Focus is read as state, so gaining or losing focus recomposes this box and retargets the color
  // animation.
  val focused = interactionSource.collectIsFocusedAsState()
  // Disabled outranks error, and error outranks focus: a disabled field with isError true still
  // uses disabledContainerColor. Each change of target fades over 150 ms.
  val animateColorAsState = animateColorAsState(
    if (!enabled) {
      colors.disabledContainerColor
    } else if (isError) {
      colors.errorContainerColor
    } else if (focused.value) {
      colors.focusedContainerColor
    } else {
      colors.unfocusedContainerColor
    },
    tween(durationMillis = 150)
  )
  // The Box has no content and no size modifier, so its size comes only from the constraints its
  // caller gives it.
  Box(
    Modifier.background(
      animateColorAsState.value,
      shape
    )
  )
}
