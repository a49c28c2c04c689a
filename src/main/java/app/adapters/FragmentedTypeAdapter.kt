/*
 * Reads and writes an OnGame value made of a type-name string plus six fragment models, each
 * handled by its own adapter. fromJson first scans the object for the single name in
 * RESPONSE_NAMES to capture the type name. It then rewinds the reader before each fragment
 * adapter, so every adapter reads the same JSON object from its start. toJson writes the type name
 * and then lets each fragment adapter write its own fields into the same object, in the same order
 * they are read.
 */
package app.adapters

import app.model3.CountedItemsAdapter
import app.model3.EntityAdapter2
import app.model3.IntNestedItemAdapter
import app.model3.ItemSummaryAdapter
import app.model3.NodeWrapperAdapter
import app.model3.ResponseFieldsAdapter
import app.ngp.OnGame
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

object FragmentedTypeAdapter : Adapter<OnGame> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnGame {
    var __typename: String? = null
    // selectName returns 0 only for the single listed name, and any other result ends the loop;
    // the reader skips names not in the list. If the name appears twice, the last value read wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // check throws IllegalStateException when the object had no matching name, so an OnGame is
    // never built without a type name.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each rewind needs a reader that can return to the start of the current object. Without it,
    // the next adapter would begin after fields the previous one already consumed.
    reader.rewind()
    val gameDetails = ResponseFieldsAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val gameSummary = EntityAdapter2.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val gameBillboard = ItemSummaryAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val gameTrailer = CountedItemsAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val gameInstallationInfo = IntNestedItemAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val gameArtwork = NodeWrapperAdapter.fromJson(reader, customScalarAdapters)
    return OnGame(
      __typename = __typename,
      gameDetails = gameDetails,
      gameSummary = gameSummary,
      gameBillboard = gameBillboard,
      gameTrailer = gameTrailer,
      gameInstallationInfo = gameInstallationInfo,
      gameArtwork = gameArtwork
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGame) {
    writer.name(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`_ۡ۳ێ_ېۂ۴`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapters write their fields into the same object as the name and type-name
    // string written just above, one after another.
    ResponseFieldsAdapter.toJson(writer, customScalarAdapters, value.gameDetails)
    EntityAdapter2.toJson(writer, customScalarAdapters, value.gameSummary)
    ItemSummaryAdapter.toJson(writer, customScalarAdapters, value.gameBillboard)
    CountedItemsAdapter.toJson(writer, customScalarAdapters, value.gameTrailer)
    IntNestedItemAdapter.toJson(writer, customScalarAdapters, value.gameInstallationInfo)
    NodeWrapperAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
  }

  private val RESPONSE_NAMES: List<String> = listOf(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_ۡ۳ێ_ېۂ۴`(5597))
}
