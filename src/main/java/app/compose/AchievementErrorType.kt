package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fragment.FragmentDataHolder
import ui.progress.CircularLoader

/** The default renderers: a centred progress indicator follows an element that is still loading. */
internal class AchievementErrorType : DefaultValues {
    @Composable
    override fun renderElement(item: FragmentDataHolder, modifier: Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularLoader()
        }
    }
}
