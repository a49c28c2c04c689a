/*
 * Shows the runtime class simple name of data as themed text, followed by a new line, ">" and s
 * when s is not null; a null s leaves only the name.
 */
package j

import androidx.compose.runtime.Composable
import app.layout.renderThemedText
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.AchievementService

@Composable
fun renderFragment(context: AchievementService, data: Fragment.Data, s: String? = null) {
    val ctx = data.javaClass.simpleName
    val parts = arrayOf(ctx, s)
        .filterNotNull()
        .toTypedArray()
    val rendered = parts.joinToString("\n>")
    renderThemedText(rendered)
}
