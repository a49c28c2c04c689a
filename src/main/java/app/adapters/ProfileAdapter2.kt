/*
 * Reads and writes a LoginFailure as a JSON object holding a failure cause, an optional message
 * and the __typename. fromJson loops over the members matched against FIELD_NAMES and returns as
 * soon as the reader reports no further keys. toJson calls writeProfile, which writes the three
 * keys in the same order without opening an object itself.
 */
package app.adapters

import app.graphql.schema.LoginFailureCause
import app.ngp.LoginFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

object ProfileAdapter2 : Adapter<LoginFailure> {
    /**
     * Positions map to the when branches below: 0 is the cause, 1 the message and 2 the typename.
     */
    private val FIELD_NAMES = listOf(
        _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1643),
        _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۅۋۻ_ێ۴ۑۘۉ`(1967),
        _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597)
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginFailure {
        // Both keys are used only by the StringFieldReader.readString call for the cause member.
        val readerKey = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۆۀۓ`(2127)
        val adaptersKey = _u6f3_u6ceu6dcu6cdu6f1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5609)

        var cause: LoginFailureCause? = null
        var message: app.ngp.Message? = null
        var typename: String? = null
        while (true) {
            // Any result other than 0 to 2, meaning -1 at the end of the object, builds the
            // result; cause and typename must have been seen, or the !! throws a
            // NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // Reads the raw enum value and maps it to a cause.
                    val rawValue = StringFieldReader.readString(reader, readerKey, customScalarAdapters, adaptersKey)
                    cause = LoginFailureCause.ProfileIdFactory.safeValueOf(rawValue)
                }
                // nullable() lets an explicit JSON null through as a null message, so message is
                // the only member that may be missing or null.
                1 -> message = NullableNameAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return LoginFailure(
                    cause = cause!!,
                    message = message,
                    __typename = typename!!
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginFailure
    ) {
        writeProfile(writer, customScalarAdapters, value)
    }

    fun writeProfile(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginFailure
    ) {
        writer.name(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(1643))
        // The cause is written as its plain raw string rather than through an adapter, which
        // matches fromJson reading it as a string.
        writer.value(value.cause.rawValue)
        writer.name(_u6e1u6d8u6e4u6c3u6ec.`ۆۀۓ`(1967))
        // A null message is written as an explicit JSON null under its key, not omitted.
        NullableNameAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.message)
        writer.name(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۆۀۓ`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

}
