/*
 * Converts CreateAutoLoginTokenData to and from a JSON object that holds one string field.
 */
package app.adapters

import app.ngp.CreateAutoLoginTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0

object SingleStringAdapter2 : Adapter<CreateAutoLoginTokenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoLoginTokenData {
        var createAutoLoginTokenData: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // selectName passes over unlisted fields. If the field appears twice, the later
                // value wins.
                0 -> createAutoLoginTokenData = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the string field never appeared.
        return CreateAutoLoginTokenData(createAutoLoginTokenData!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAutoLoginTokenData) {
        writer.name(_u6f3_u6ceu6dcu6cdu6f1.`_۱ۉ۹ۋۉۧے`(6275))
        // Only the field name and value are written; opening and closing the object is left to the
        // caller, as obj() does.
        StringAdapter.toJson(writer, customScalarAdapters, value.createAutoLoginToken)
    }

    private val FIELD_NAMES = listOf(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ۅۋۻ_ێ۴ۑۘۉ`(6275))
}
