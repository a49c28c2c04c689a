/*
 * Renders a billboard section by composing the caller-supplied content lambda directly, with no
 * heading or wrapping layout, and it is reached through SectionTreatments when the treatment type
 * name matches.
 */
package app.pinot.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.AchievementService
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragment.FragmentRenderer

object BillboardSectionTreatment {

    // Only renders the section content; the modifier is not applied.
    @Composable
    fun renderBillboard(renderer: FragmentRenderer, context: AchievementService, serverElement: ServerElementSectionData, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
        content()
    }
}
