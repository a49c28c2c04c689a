/*
 * Converts ItemsContainer to and from GraphQL JSON with a single field, privacySettings, whose
 * object is handled by ItemListAdapter wrapped through obj(). fromJson walks the object's names
 * and fills that one field, and toJson writes it back.
 */
package app.adapters

import app.ngp.ItemsContainer
import app.ngp.PrivacySettings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogNu
import unnamed.StringTable3

public object ItemsContainerAdapter : Adapter<ItemsContainer> {
  /**
   * Holds one name, so a match from selectName can only be index 0.
   */
  private val selectionNames: List<String> = listOf(StringTable3.decodeEntry(3563))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemsContainer {
    var privacySettings: PrivacySettings? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> privacySettings =
            ItemListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the field never appeared, because privacySettings is non-null here.
    return ItemsContainer(
      privacySettings = privacySettings!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemsContainer,
  ) {
    writer.name(StringCatalogNu.resolveName(3563))
    ItemListAdapter.obj().toJson(writer, customScalarAdapters,
        value.privacySettings)
  }
}
