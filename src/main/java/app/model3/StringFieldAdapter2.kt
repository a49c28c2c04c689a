/*
 * Converts a PinotBillboardSectionTreatmentData to and from JSON as an object with one required
 * string, treatmentId. Unlike the nullable adapters, it reads with the non-null StringAdapter and
 * insists that the field be present before it builds the result.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringPoolZeta

object StringFieldAdapter2 : Adapter<PinotBillboardSectionTreatmentData> {
    private val FIELD_NAMES = listOf(StringPoolZeta.resolveString5(1300))
    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBillboardSectionTreatmentData {
        // The local starts as null only to detect absence, because the property it feeds is
        // non-null.
        var treatmentId: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> treatmentId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the JSON object lacks this field, treatmentId is still null here and the !! throws a
        // NullPointerException, so partial objects are rejected rather than defaulted.
        return PinotBillboardSectionTreatmentData(
            treatmentId = treatmentId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotBillboardSectionTreatmentData) {
        writer.name(StringCatalogTheta.resolveKey2(1300))
        // The value is non-null by type, so it is always written as a string.
        StringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
    }
}
