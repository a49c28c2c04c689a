/*
 * Writes a SendInvitationInput as a single receiverId field and rejects any attempt to read one.
 * fromJson throws the error from ParseErrors.parseError, and toJson emits the field name followed
 * by the string.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import app.graphql.schema.SendInvitationInput
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6edu6cbu6c9_
import unnamed.u6ffu6cfu6e2

object StringFieldWrapperAdapter :
    Adapter<SendInvitationInput> {

    /**
     * Never returns a SendInvitationInput. The thrown error carries the reader, the adapters and
     * two texts built just before it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationInput {
        val firstText = u6ffu6cfu6e2.`ہۡ۱ۨۥ`(5609)
        val secondText = _u6edu6cbu6c9_.`_۱ۉ۹ۋۉۧے`(13574)
        throw ParseErrors.parseError(
            reader,
            _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationInput) {
        // The enclosing object must already be open, since only the name and its value are written
        // here.
        writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(8150))
        StringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
    }
}
