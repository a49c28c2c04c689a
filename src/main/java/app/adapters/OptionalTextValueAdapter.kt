/*
 * Reads and writes AcceptInvitationSuccess as JSON carrying one optional senderId string; the loop
 * in fromJson assigns it when selectName matches the single listed name, and toJson writes a name
 * then the value through NullableStringAdapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.AcceptInvitationSuccess
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

object OptionalTextValueAdapter : Adapter<AcceptInvitationSuccess> {

    private val selectionNames = listOf(
        u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`_۱ۉ۹ۋۉۧے`(7397)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationSuccess {
        var senderId: String? = null

        // The loop exits on the first selectName result other than 0; if the name comes twice, the
        // later value overwrites senderId, and if it never comes senderId stays null.
        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AcceptInvitationSuccess(
            senderId = senderId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvitationSuccess) {
        writer.name(_u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_۱ۉ۹ۋۉۧے`(7397))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
}
