/*
 * Supplies the billboard section layout, which composes the caller's content in place with no
 * header, column or padding, unlike the standard and default layouts.
 */
package app.pinot.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.AchievementService
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import render.ActionCoroutine

object BillboardSectionTreatment {

    // Only renders the section content; the modifier is not applied.
    @Composable
    fun renderBillboard(renderer: ActionCoroutine, context: AchievementService, serverElement: ServerElementSectionData, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
        content()
    }
}
