/*
 * Reads an [NgpAchievement] in two passes over one JSON object. First only the type name is picked
 * out, then the reader is rewound and [ProfileAdapter] parses the whole object. Writing emits the
 * type name, then lets ProfileAdapter add its fields to the same object.
 */
package app.adapters

import app.model3.ProfileAdapter
import app.ngp.NgpAchievement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringPoolBeta

/**
 * Apollo adapter for [NgpAchievement]. After the type name is read, the reader is
 * rewound so that [ProfileAdapter] can read the same object again.
 */
object TypedFragmentAdapter2 : Adapter<NgpAchievement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpAchievement {
    val typename = run {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error throws IllegalStateException when no type name was seen, so the second pass never
      // runs without one.
      _typename ?: error("__typename was not found")
    }
    // Without this rewind, ProfileAdapter would start after the fields already consumed by the
    // first pass and would miss them.
    reader.rewind()
    val achievement =
        ProfileAdapter.fromJson(reader, customScalarAdapters)
    return NgpAchievement(
      __typename = typename,
      achievement = achievement,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpAchievement,
  ) {
    writer.name(StringPoolBeta.lookup(5597)).run {
      StringAdapter.toJson(this, customScalarAdapters, value.__typename)
    }
    ProfileAdapter.toJson(writer, customScalarAdapters, value.achievement)
  }

  private val selectionNames = listOf(
    StringCatalogBeta.resolveKey(5597),
  )
}
