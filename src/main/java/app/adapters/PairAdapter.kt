/*
 * Converts UpiHandleValidationError to and from a JSON object that holds a required type-name
 * string and an optional nested alert. The alert passes through AlertDataAdapter wrapped by
 * obj(true) and nullable(), and the same wrapper chain is used in both directions. As a result, a
 * JSON null and an absent key both give a null alert.
 */
package app.adapters

import app.ngp.AlertData
import app.ngp.UpiHandleValidationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6ffu6cfu6e2

public object PairAdapter : Adapter<UpiHandleValidationError> {
  private val NAMES: List<String> = listOf(u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597), _u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7433))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleValidationError {
    var typename: String? = null
    var alert: AlertData? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object with buffering turned on. nullable() returns null for
        // a JSON null without calling AlertDataAdapter.
        1 -> alert = AlertDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename is forced with !!; alert may stay null.
    return UpiHandleValidationError(
    typename = typename!!,
    alert = alert
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpiHandleValidationError) {
    writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۆۀۓ`(7433))
    // For a null alert, nullable() writes an explicit JSON null under the key instead of leaving
    // the key out.
    AlertDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
  }
}
