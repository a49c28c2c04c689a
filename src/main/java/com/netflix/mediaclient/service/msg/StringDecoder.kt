/*
 * Maps a string to another of equal length by XORing each character with the entry at the same
 * index in a generated table, built on first use and then reused.
 */
package com.netflix.mediaclient.service.msg

object StringDecoder {

    private var decodeTable: CharArray? = null
    
    /**
     * Character i of the input is XORed with table[i], so an empty input yields an empty string.
     */
    fun decodeString(input: String): String {
        val table = decodeTable ?: run {
            val newTable = buildTable()
            decodeTable = newTable
            newTable
        }
        
        val result = CharArray(input.length)
        val inputChars = input.toCharArray()
        
        for (i in inputChars.indices) {
            val tableValue = table[i].code
            val inputValue = inputChars[i].code
            result[i] = (inputValue xor tableValue).toChar()
        }
        
        return String(result)
    }
    
    private fun buildTable(): CharArray {
        val table = CharArray(0x7FFF)
        var seed = 0x03
        
        for (i in table.indices) {
            // seed xor i and seed are never negative here, so the sum stays positive, and % 63
            // keeps every entry in 0..62.
            seed = (107 + (seed xor i) + seed) % 63
            table[i] = seed.toChar()
        }
        
        return table
    }
}
