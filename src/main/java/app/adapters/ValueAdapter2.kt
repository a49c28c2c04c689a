/*
 * Converts SsoLoginFailure to and from JSON with a required cause, held as the LoginFailureCause
 * enum, and an optional localized string handled by OptionalStringAdapter2. On read, the cause
 * goes through StringFieldReader.readString and then LoginFailureCause.safeValueOf. On write, the
 * enum's rawValue is emitted as a plain string.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.schema.LoginFailureCause
import app.ngp.LocalizedString2
import app.ngp.SsoLoginFailure
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringTable1
import unnamed.StringTable12
import unnamed.StringTable6

object ValueAdapter2 : Adapter<SsoLoginFailure> {
  private val NAMES: List<String> = listOf(StringTable6.decodeChunk4(1643), StringTable1.decodeChunk2(7486))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginFailure {
    // These two values are passed only to StringFieldReader.readString for the cause field, and
    // they are computed again on every fromJson call.
    val cause_name = StringPoolDelta.decodeChunk5(2127)
    val rawValue_cause_name = StringTable12.decodeChunk3(5609)
    var cause: LoginFailureCause? = null
    var localizedString: LocalizedString2? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        // safeValueOf turns the string that was read into the enum before it is stored.
        0 -> cause = StringFieldReader.readString(reader, cause_name, customScalarAdapters, rawValue_cause_name).let { LoginFailureCause.safeValueOf(it) }
        1 -> localizedString = OptionalStringAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // cause!! throws NullPointerException if no cause field was read. localizedString may stay
    // null.
    return SsoLoginFailure(
      cause = cause!!,
      localizedString = localizedString
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginFailure) {
    writer.name(StringPoolBeta.decodeChunk6(1643))
    // The cause is written as its raw string without an adapter, so reading it back goes through
    // safeValueOf again.
    writer.value(value.cause.rawValue)

    writer.name(StringPoolDelta.decodeChunk1(7486))
    OptionalStringAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
  }
}
