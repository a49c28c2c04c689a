/*
 * Holds the four empty composables used as ScaffoldComposable's default slots. It also holds an
 * XOR decoder whose key table is built on the first call and cached in a public mutable field.
 */
package app.scaffold

import androidx.compose.runtime.Composable

object ScaffoldSingletons {

    // Decodes a string by XOR-ing each char with a lazily generated key table
    @JvmStatic
    fun xorWithTable(encoded: String): String {
        if (xorTable == null) {
            xorTable = CharArray(32767).also { table ->
                var x = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous one, and the modulo keeps every value in
                    // 0..62.
                    x = (x + (x xor i) + 0x60) % 63
                    table[i] = x.toChar()
                }
            }
        }
        val result = CharArray(encoded.length)
        val input = encoded.toCharArray()
        for (i in encoded.indices) {
            // Input char i is paired with key entry i.
            result[i] = (input[i].code xor xorTable!![i].code).toChar()
        }
        return String(result)
    }

    @JvmField
    var xorTable: CharArray? = null

    val contentLambda1: @Composable () -> Unit = {}
    val contentLambda2: @Composable () -> Unit = {}
    val contentLambda3: @Composable () -> Unit = {}
    val contentLambda4: @Composable () -> Unit = {}
}
