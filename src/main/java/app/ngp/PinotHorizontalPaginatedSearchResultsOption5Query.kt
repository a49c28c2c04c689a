/*
 * Defines an Apollo query that fetches a search-results section by cursor and parses the reply
 * into PinotSectionByCursorData through PcAdapter. The five constructor values become the
 * operation's variables. serializeVariables writes them in a fixed order, each under a name
 * returned by a lookup call and through an adapter that matches its nullability. The query text
 * itself is not kept, so only the id, name and root field describe the operation.
 */
package app.ngp

import app.adapters.PcAdapter
import app.adapters2.OptionalFieldsInputAdapter3
import app.graphql.schema.ArtworkParams
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.UnionArgumentSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed._u6d7_u6fb
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

data class PinotHorizontalPaginatedSearchResultsOption5Query(
    val sectionCursor: String,
    val entityCursor: String?,
    val first_entities: Int?,
    val imageParamsForGamesIcon: ArtworkParams,
    val imageParamsForBanner: ArtworkParams,
) : Query<PinotSectionByCursorData> {
  /**
   * PcAdapter.obj() wraps PcAdapter so the response data is read as a JSON object.
   */
  override fun adapter(): Adapter<PinotSectionByCursorData> = PcAdapter.obj()

  /**
   * Always throws, so the query text is never available here; the id below identifies the
   * operation instead.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "59552eca-5482-48a4-9514-1a26a2593cbb"

  override fun name(): String = _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۆۀۓ`(6639)

  /**
   * Builds the root field descriptor from ObjectTypeRw's type and the selections held by
   * UnionArgumentSelections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(1450),
      type = ObjectTypeRw.type,
    )
      .selections(selections = UnionArgumentSelections.selections)
      .build()
  }

  /**
   * Writes the variables in order. The two non-null values go through non-null adapters, while the
   * nullable ones write JSON null when absent.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(_u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5684))
    StringAdapter.toJson(writer, adapters, sectionCursor)

    writer.name(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6640))
    NullableStringAdapter.toJson(writer, adapters, entityCursor)

    writer.name(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ۆۀۓ`(6641))
    NullableIntAdapter.toJson(writer, adapters, first_entities)

    writer.name(_u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(5883))
    // Both artwork params share OptionalFieldsInputAdapter3, which obj() wraps so each is written
    // as a JSON object.
    OptionalFieldsInputAdapter3.obj().toJson(writer, adapters, imageParamsForGamesIcon)

    writer.name(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۅۋۻ_ێ۴ۑۘۉ`(6541))
    OptionalFieldsInputAdapter3.obj().toJson(writer, adapters, imageParamsForBanner)
  }
}
