/*
 * Replaces the field's value with expectedText only when the texts differ, putting the cursor
 * after the last character. Equal text leaves the selection untouched.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal suspend fun TextSyncEffect(expectedText: String, textState: MutableState<TextFieldValue>) {
  if (textState.value.text != expectedText) {
    val selection = TextRange(expectedText.length)
    textState.value = TextFieldValue(text = expectedText, selection = selection)
  }
}
