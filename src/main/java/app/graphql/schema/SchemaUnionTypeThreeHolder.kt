package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SchemaUnionTypeThreeHolder {
  val unionType: UnionType
    get() = SchemaUnionTypeThree.unionType

  /**
   * XOR-decodes a string against a key table that is built on first use.
   *
   * @param value The string to decode
   */
  @JvmStatic
  fun decodeString(value: String): String {
    // The table is built once, on the first call. The modulo keeps every entry within 0..62.
    if (xorKeyTable == null) {
      xorKeyTable = CharArray(32767)
      var encodeChar = 3
      for (idx in xorKeyTable!!.indices) {
        encodeChar = (encodeChar + (encodeChar xor idx) + 40) % 63
        xorKeyTable!![idx] = encodeChar.toChar()
      }
    }

    val decodedString = CharArray(value.length)
    val valueArr = value.toCharArray()
    // Inputs longer than 32767 chars run past the table and throw IndexOutOfBoundsException.
    for (idx in value.indices) {
      decodedString[idx] += (valueArr[idx].toInt() xor (xorKeyTable!![idx].toInt()))
    }

    return String(decodedString)
  }

  @JvmField
  var xorKeyTable: CharArray? = null
}
