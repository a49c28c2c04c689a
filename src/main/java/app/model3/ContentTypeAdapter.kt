/*
 * Converts between a JSON object holding one field and a BlockState whose status is an
 * IdNotNullType. Reading gets the field's text through StringFieldReader and turns it into a
 * status with IdNotNullType.fromString. Writing emits the field name and then the status's
 * rawValue.
 */
package app.model3

import app.adapters.StringFieldReader
import app.graphql.schema.IdNotNullType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6e6_u6d1
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

object ContentTypeAdapter : Adapter<BlockState> {
  private val RESPONSE_NAMES: List<String> = listOf(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_۱ۉ۹ۋۉۧے`(2390))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockState {
    val pc0 = _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_۱ۉ۹ۋۉۧے`(2127)
    val pc1W = u6e6_u6d1.`_ۡ۳ێ_ېۂ۴`(5609)
    var pc1: IdNotNullType? = null
    while (true) {
      // The loop runs until selectName stops returning a listed index. If the field is missing,
      // pc1 stays null and the !! below throws.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val __status = StringFieldReader.readString(reader, pc0, customScalarAdapters, pc1W)
          // A repeated field overwrites the earlier value, so the last one wins.
          pc1 = IdNotNullType.fromString(__status)
        }
        else -> break
      }
    }
    return BlockState(
      status = pc1!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockState) {
    writer.name(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ہۡ۱ۨۥ`(2390))
    val pc0 = value.status
    writer.value(pc0.rawValue)
  }

  const val VERSION: Int = 8
}
