package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fragment.FragmentDataHolder

/** The items the renderers add after an element whose further content is still to come. */
interface DefaultValues {
    /** The item that follows [item] while more of it loads. */
    @Composable
    fun renderElement(item: FragmentDataHolder, modifier: Modifier)
}

/** The registry's renderers under the name the section renderers take them by. */
typealias DataRenderer = DefaultValues
