package app.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin horizontal line between items. */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
