package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

/**
 * Each lambda forwards its receiver scope, so the drawn content can align itself against the
 * sheet's box.
 */
object ComposableSheetLambdas {

    /**
     * Lambda function that renders a placeholder sheet.
     */
    val placeholderLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        PlaceholderSheetContent.renderPlaceholder(this)
    }

    /**
     * Lambda function that renders a centered loading indicator.
     */
    val closeButtonLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
        CloseButtonSheetContent.renderCloseButton(this)
    }
}
