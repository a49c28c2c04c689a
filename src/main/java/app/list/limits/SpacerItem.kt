/*
 * Supplies an empty box with a fixed height of 6 dp, used as a gap item inside a lazy list.
 */
package app.list.limits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItem {
    @Composable
    fun LazyItemScope.render() {
        Box(
            modifier = Modifier.height(6.dp)
        )
    }
}
