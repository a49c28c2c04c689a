/*
 * Renders a titled search field that sends a handle search to the UI event handler. SearchBar
 * keeps the typed text in a remembered MutableState. updateSearchText writes to that state on each
 * keystroke, and submitSearch reads it when the keyboard's Search action fires. The current
 * SocialPlayerLoadingResult controls two things: the helper text shown under the field, and
 * whether LoadingSpinner draws a loader in the trailing icon slot.
 */
package search.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.event.OnSearchByHandleClick
import app.layout.renderThemedText
import app.textfield.textField
import app.textfield.SupportingText
import app.textfield.HelperSupportingText
import app.textfield.PlainSupportingText
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.FailureState
import app.social.IdleState
import app.social.loading.PendingState
import app.social.loading.SocialPlayerLoadingResult
import unnamed.StringTable7
import unnamed.StringCatalogZeta
import unnamed.StringCatalogNu

/**
 * Assigning the state value makes composables that read it, such as the text field, recompose with
 * the new text.
 */
internal fun updateSearchText(textFieldValue: MutableState<String>, text: String) {
    textFieldValue.value = text
}

internal fun submitSearch(
    focusManager: FocusManager,
    uiEventHandler: UiEventHandler,
    textFieldValue: MutableState<String>,
    keyboardActionScope: KeyboardActionScope
) {
    // Focus is cleared before the blank check, so pressing Search always drops focus, even when
    // nothing is sent.
    focusManager.clearFocus()
    // Blank or whitespace-only input sends no event, but the event carries the text untrimmed: "
    // abc " is sent as is.
    if (textFieldValue.value.isNotBlank()) {
        uiEventHandler.onUiEvent(OnSearchByHandleClick(textFieldValue.value))
    }
}

@Composable
internal fun SearchBar(
    handler: UiEventHandler,
    modifier: Modifier = Modifier,
    searchPlayerLoadingState: SocialPlayerLoadingResult
) {
    // Read during composition so the onSearch lambda can clear focus later, outside composition.
    val focusManager = LocalFocusManager.current
    // The text starts empty and survives recomposition but not leaving the composition.
    val textFieldValue = remember { mutableStateOf("") }
    // Only a failure can give helper text; every other loading result shows empty text.
    val supportingText: SupportingText = when (searchPlayerLoadingState) {
        is FailureState -> {
            // Only this one error code gets helper text, taken from StringTable7 entry 10042; a
            // failure with any other code falls back to the empty plain text.
            if (searchPlayerLoadingState.error.code == -6003) {
                HelperSupportingText(StringTable7.decodeChunk3(10042))
            } else {
                PlainSupportingText("")
            }
        }
        else -> {
            PlainSupportingText("")
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderThemedText(text = StringCatalogNu.decodeEntry(10044))
        Spacer(Modifier.height(8.dp))
        // The minimum height of 82dp stops the row from changing height when supporting text
        // appears or disappears.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 82.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // The lambda is remembered so each recomposition passes the same instance to
            // textField.
            val onValueChange = remember { { text: String -> updateSearchText(textFieldValue, text) } }
            textField(
                label = StringCatalogZeta.decodeEntry(10047),
                text = textFieldValue.value,
                onTextChange = onValueChange,
                modifier = Modifier.weight(1.0f),
                trailingIcon = { LoadingSpinner(searchPlayerLoadingState).RenderIcon() },
                supportingText = supportingText,
                keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = { submitSearch(focusManager, handler, textFieldValue, this) }
                ),
                interactionSource = interactionSource
            )
        }
    }
}
