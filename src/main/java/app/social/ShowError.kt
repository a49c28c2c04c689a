/*
 * Error-display state passed to setErrorState; the code and close event default to null.
 */
package app.social

import com.netflix.mediaclient.ui.common.compose.UiEvent

data class ShowError(
    val showError: Boolean,
    val errorCode: Int? = null,
    val uiEventOnClose: UiEvent? = null,
)
