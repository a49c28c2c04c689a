/*
 * Lays out a standard section as a column that shows an optional heading followed by the
 * caller-supplied content. The heading comes from the section's display string and is skipped
 * entirely when that string is null. The caller's modifier is applied to the outer column.
 */
package app.pinot.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.AchievementService
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.mediaclient.util.testTag
import app.model3.PinotSectionData
import fragment.FragmentRenderer
import ui.theme.TextStyleToken
import text.ThemedHawkinsText

object StandardSectionTreatment {

    @Composable
    fun renderStandard(
        renderer: FragmentRenderer,
        context: AchievementService,
        serverElement: ServerElementSectionData,
        content: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The cast throws if the data is not PinotSectionData. A null display string omits the
            // heading but still composes the content.
            val obtainedProvider = (serverElement.data as PinotSectionData).displayString
            obtainedProvider?.let {
                // The heading has 12dp horizontal padding. Its test tag embeds the section edge
                // id, so an id of "abc" yields "PinotStandardSectionTreatment_s:abc".
                ThemedHawkinsText(
                    text = it,
                    style = TextStyleToken.SectionHeading,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 6.dp)
                        .fillMaxWidth()
                        .testTag("PinotStandardSectionTreatment_s:${serverElement.sectionEdgeId}"),
                )
            }
            // The content always follows the heading slot, whether or not a heading was drawn.
            content()
        }
    }
}
