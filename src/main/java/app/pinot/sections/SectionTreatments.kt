/*
 * Routes a server section to a layout according to the type name of its section treatment. Three
 * treatment types go to dedicated renderers. Any other name, including a missing treatment, falls
 * back to a column that shows the raw type name as a heading above the content. Each path receives
 * the same renderer, context, section and content lambda.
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
import app.model3.PinotSectionData
import fragment.FragmentRenderer
import ui.theme.TextStyleToken
import text.ThemedHawkinsText
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf

object SectionTreatments {

    // Picks the section layout by the type name of the section's treatment.
    @Composable
    fun renderSectionTreatmentContent(
        renderer: FragmentRenderer,
        context: AchievementService,
        serverElement: ServerElementSectionData,
        content: @Composable () -> Unit,
    ) {
        // The cast throws if the section data is not PinotSectionData. A null sectionTreatment
        // gives a null type name, which matches no string branch and lands in else.
        when ((serverElement.data as PinotSectionData).sectionTreatment?.__typename) {
            // The first branch compares against the string returned by this lookup call with
            // argument 4276. The when takes the first equal branch, so
            // "PinotBillboardSectionTreatment" goes to the billboard renderer and unknown names
            // like "Foo" reach the default.
            _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.ۆۀۓ(4276) -> StandardSectionTreatment.renderStandard(
                renderer = renderer,
                context = context,
                serverElement = serverElement,
                content = content,
            )
            "PinotBillboardSectionTreatment" -> BillboardSectionTreatment.renderBillboard(
                renderer = renderer,
                context = context,
                serverElement = serverElement,
                content = content,
            )
            "PinotMultiHeadlineSectionTreatment" -> BoxMeasurePolicyFactory.renderMultiHeadline(renderer, context, serverElement, content)
            else -> renderDefaultSectionTreatmentContent(renderer = renderer, context = context, serverElement = serverElement, content = content)
        }
    }

    /**
     * Fallback layout: a top-aligned, start-aligned column with unmodified size, holding a heading
     * and then the content.
     */
    @Composable
    private fun renderDefaultSectionTreatmentContent(renderer: FragmentRenderer, context: AchievementService, serverElement: ServerElementSectionData, content: @Composable () -> Unit) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading text is the treatment type name itself, or an empty string when there is
            // no treatment. Only vertical padding is applied, so the text starts flush with the
            // column edge.
            ThemedHawkinsText(
                text = (serverElement.data as PinotSectionData).sectionTreatment?.__typename ?: "",
                style = TextStyleToken.SectionHeading,
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 6.dp)
                    .fillMaxWidth(),
            )
            // The content is composed after the heading, so it appears below it.
            content()
        }
    }
}
