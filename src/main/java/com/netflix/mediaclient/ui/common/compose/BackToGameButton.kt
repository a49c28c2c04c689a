/*
 * Holds a string-decoding helper and a composable that shows the host app's icon as a 44dp
 * tappable button. The button's accessibility description and click label both come from decode().
 * Tapping the button sends BaseUiEvent.BackToGame to the supplied handler. In preview mode a
 * bundled drawable is drawn instead of the icon WindowHelper returns at run time.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.netflix.mediaclient.util.WindowHelper
import com.netflix.nfgsdk.R

/**
 * Filled on the first decode() call and reused by every later one.
 */
@JvmField
var keyTable: CharArray? = null

/**
 * XOR-decodes an obfuscated string against a generated key table.
 */
fun decode(s: String): String {
    // Each entry is computed from the previous key and its index, so the table is filled once in
    // order.
    if (keyTable == null) {
        val table = CharArray(32767)
        keyTable = table
        var key = 3
        for (i in 0 until 32767) {
            key = (key + (key xor i) + 64) % 63
            table[i] = key.toChar()
        }
    }
    val table = keyTable!!
    val result = CharArray(s.length)
    val chars = s.toCharArray()
    // Character i is XORed with table entry i, so decoding a decoded string returns the original;
    // strings longer than the 32767-entry table throw an index error.
    for (i in s.indices) {
        result[i] = (chars[i].code xor table[i].code).toChar()
    }
    return String(result)
}

/**
 * Computed once when the file's class loads, then used as both the image description and the click
 * label.
 */
private val CONTENT_DESCRIPTION = decode("")

@Composable
fun BackToGameButton(
    handler: UiEventHandler,
    modifier: Modifier = Modifier
) {
    // LocalInspectionMode is true in layout previews, where the WindowHelper icon lookup is not
    // used.
    val icon = if (LocalInspectionMode.current) {
        AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_hawkins_apple_jumbo)!!.toBitmap()
    } else {
        WindowHelper.getAppIcon(LocalContext.current).toBitmap()
    }

    // Remembered so the same interaction source survives recomposition and the ripple keeps
    // tracking presses.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleNonBounded = ripple(bounded = false)
    Image(
        contentScale = ContentScale.Fit,
        bitmap = icon.asImageBitmap(),
        contentDescription = CONTENT_DESCRIPTION,
        modifier = modifier
            .size(44.dp)
            .clickable(
                onClickLabel = CONTENT_DESCRIPTION,
                role = Role.Button,
                interactionSource = interactionSource,
                indication = rippleNonBounded
            ) {
                handler.onUiEvent(BaseUiEvent.BackToGame)
            },
    )
}
