package app.pinot.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model3.PinotSectionData
import com.netflix.depp.api.AchievementService
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragment.FragmentRenderer
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/**
 * Called from SectionTreatments when the treatment type name is "PinotMultiHeadlineSectionTreatment":
 * the headline and the sub-headline of the treatment, each only when present, above the content.
 */
object BoxMeasurePolicyFactory {

    @Composable
    fun renderMultiHeadline(
        renderer: FragmentRenderer,
        context: AchievementService,
        serverElement: ServerElementSectionData,
        content: @Composable () -> Unit,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The cast throws for data that is not a PinotSectionData, as in the other treatments.
            val treatment = (serverElement.data as PinotSectionData).sectionTreatment?.pinotMultiHeadlineSectionTreatment
            treatment?.headline?.let {
                ThemedHawkinsText(
                    text = it,
                    style = TextStyleToken.SectionHeading,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp)
                        .fillMaxWidth(),
                )
            }
            treatment?.subHeadline?.let {
                ThemedHawkinsText(
                    text = it,
                    style = TextStyleToken.Body,
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, bottom = 6.dp)
                        .fillMaxWidth(),
                )
            }
            content()
        }
    }
}
