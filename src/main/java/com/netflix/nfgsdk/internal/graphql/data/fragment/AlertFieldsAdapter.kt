/*
 * Converts AlertFields to and from JSON by matching five response keys to the five fields and
 * passing each value to its own nested adapter. Nested objects go through obj(), and the text ones
 * through obj(true), which buffers the object so its adapter can read it more than once.
 * unscramble XORs a string with a key table that is built once and kept in decodeTable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6d7_u6fb
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6e6_u6d1
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object AlertFieldsAdapter : Adapter<AlertFields> {
  /**
   * Position in this list decides the fromJson branch: 0 title, 1 message, 2 errorCode, 3
   * dismissAction, 4 secondaryAction.
   */
  private val RESPONSE_NAMES = listOf(u6e6_u6d1.`ۅۋۻ_ێ۴ۑۘۉ`(5894), _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ۅۋۻ_ێ۴ۑۘۉ`(1967), u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_۱ۉ۹ۋۉۧے`(9226), u6e6_u6d1.`_۱ۉ۹ۋۉۧے`(2140), _u6f3_u6ceu6dcu6cdu6f1.`_ۡ۳ێ_ېۂ۴`(9227))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
    var title: AlertFields.Title? = null
    var message: AlertFields.Message? = null
    var errorCode: String? = null
    var dismissAction: AlertFields.DismissAction? = null
    var secondaryAction: AlertFields.SecondaryAction? = null

    // Stops once selectName gives a result outside 0 to 4, as at the end of the object; fields
    // never seen stay null, and a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = AlertFieldsFAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> message = AlertFieldsDAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> dismissAction = DismissActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> secondaryAction = AlertFieldsEAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AlertFields(title, message, errorCode, dismissAction, secondaryAction)
  }

  /**
   * Writes only name and value pairs; the surrounding object markers come from the caller, for
   * example an obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
    writer.name(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۆۀۓ`(5894))
    AlertFieldsFAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
    writer.name(_u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(1967))
    AlertFieldsDAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
    writer.name(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۆۀۓ`(9226))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(2140))
    DismissActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
    writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ہۡ۱ۨۥ`(9227))
    AlertFieldsEAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
  }

  const val SIZE = 8

  @JvmField
  var decodeTable: CharArray? = null

  // XORs each character with a lazily built key table.
  @JvmStatic
  fun unscramble(s: String): String {
    // Each entry lies in 0 to 62, so a character changes only in its low six bits, and unscramble
    // is its own inverse. Input may be at most 32767 characters long, since table[i] is read for
    // each index.
    val table = decodeTable ?: CharArray(Short.MAX_VALUE.toInt()).also { arr ->
      decodeTable = arr
      var p = 3
      for (i in arr.indices) {
        // From p = 3: i = 0 gives (3 + 3 + 55) % 63 = 61, then i = 1 gives (61 + 60 + 55) % 63 =
        // 50.
        p = (p + (p xor i) + 55) % 63
        arr[i] = p.toChar()
      }
    }
    return buildString(s.length) {
      for ((i, c) in s.withIndex()) {
        append((c.code xor table[i].code).toChar())
      }
    }
  }
}
