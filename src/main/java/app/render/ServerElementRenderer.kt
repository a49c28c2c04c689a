/*
 * Hands a server-supplied entity to the composable treatment that matches its subtype, passing the
 * renderer context and modifier through unchanged. A companion helper also transforms strings one
 * character at a time against a shared table. That table is built on first use and kept in a
 * mutable static field, so later calls reuse it.
 */
package app.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fragment.AchievementDefinition
import fragment.FragmentRenderer
import app.model3.UIEntity
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

public class ServerElementRenderer : AchievementDefinition<UIEntity, ServerElementEntityData> {
    @Composable
    override fun renderElement(
        renderer: FragmentRenderer,
        rendererContext: RendererContext,
        serverElement: ServerElementEntityData,
        modifier: Modifier
    ) {
        // Each of the three listed subtypes goes to its own treatment; the renderer parameter is
        // not forwarded to any of them.
        when (serverElement) {
            is ServerElementEntityData.BoxArtEntityData -> BoxShotEntityTreatment(rendererContext, serverElement, modifier)
            is ServerElementEntityData.StandardBoxArtEntityData -> StandardBoxshotEntityTreatment(rendererContext, serverElement, modifier)
            is ServerElementEntityData.AppIconEntityData -> AppIconEntityTreatment(rendererContext, serverElement, modifier)
        }
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a lazily built shared table.
        @JvmStatic
        fun decode(s: String): String {
            // The table is built only while keyTable is null, so later calls skip this block
            // unless the public field is set back to null.
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (index in 0 until 32767) {
                    // The sum is never negative, so each entry lands in 0 to 62 after the modulo.
                    // Each value feeds the next, so entries must be filled in order.
                    value = (value + (value xor index) + 8) % 63
                    table[index] = value.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (index in s.indices) {
                // Character i is paired with table entry i, so the output is as long as the input.
                // Because XOR is its own inverse, decoding the result again returns s.
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
