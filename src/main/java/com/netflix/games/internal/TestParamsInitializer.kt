/*
 * Registers an androidx.startup initializer with no dependencies whose create builds a
 * TestParamsLoader from the context and returns it. The companion holds a XOR decoder that builds
 * a 32767-entry key table on first use and caches it in xorKeyTable.
 */
package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import app.automation.TestParamsLoader
import com.netflix.mediaclient.Log
import unnamed.StringPoolEpsilon

class TestParamsInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    val msg = "create($context)"
    Log.d(StringPoolEpsilon.string(5798), msg)
    return TestParamsLoader(context)
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }
  companion object {
    @JvmField var xorKeyTable: CharArray? = null

    // Decodes a string by XOR-ing each character with a lazily generated key table.
    @JvmStatic
    fun xorDecode(input: String): String {
      // A table already stored in xorKeyTable is used as is. Input longer than that table throws
      // an index error.
      val activeKeyTable = xorKeyTable ?: createKeyTable().also { xorKeyTable = it }
      val decodedChars = CharArray(input.length)
      val inputChars = input.toCharArray()
      for (i in input.indices) {
        val keyChar = activeKeyTable[i]
        val processedChar = inputChars[i].code.xor(keyChar.code)
        decodedChars[i] += processedChar
      }
      return String(decodedChars)
    }
    private fun createKeyTable(): CharArray {
      var seed = 3
      val keyTableSize = 32767
      val newKeyTable = CharArray(keyTableSize)
      for (i in 0 until keyTableSize) {
        // Every entry falls in 0..62 because the sum is non-negative and is reduced modulo 63.
        seed = (seed + seed.xor(i) + 56) % 63
        newKeyTable[i] = seed.toChar()
      }
      return newKeyTable
    }
  }
}
