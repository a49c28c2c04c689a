/*
 * Serializes GameDetails to and from JSON for Apollo, one entry per field. fromJson keeps a local
 * for each field, fills it as selectName matches an entry of RESPONSE_NAMES, and passes all twelve
 * to the constructor. toJson writes the same fields in the same index order, and each field uses
 * the same number as its RESPONSE_NAMES entry. Nested objects and lists go through their own
 * adapters, wrapped in obj, list and nullable to match each field's shape.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.schema.ImageData
import unnamed._u6d7_u6fb
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6e6_u6d1
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import unnamed.u6ffu6cfu6e2
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7
import app.adapters2.WrappedResultAdapter

// Response field names, indexed by the branches of fromJson
private val RESPONSE_NAMES = listOf<kotlin.String>(
    _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9998),
    _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۅۋۻ_ێ۴ۑۘۉ`(1839),
    _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_ۡ۳ێ_ېۂ۴`(9999),
    u6e6_u6d1.`_ۡ۳ێ_ېۂ۴`(10000),
    u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۆۀۓ`(4509),
    _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ہۡ۱ۨۥ`(10001),
    u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10002),
    _u6e1u6d8u6e4u6c3u6ec.`ۆۀۓ`(10003),
    u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۆۀۓ`(10004),
    u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۅۋۻ_ێ۴ۑۘۉ`(10009),
    u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(10010),
    _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۅۋۻ_ێ۴ۑۘۉ`(10011))

/**
 * Reads and writes GameDetails field by field. Every field is nullable, so no field is
 * required in the input.
 */
internal object ResponseFieldsAdapter : Adapter<GameDetails> {
  // Each local starts null, so a field missing from the input stays null in the result. When a
  // name appears twice, the later value overwrites the earlier one.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails {
    var contextualSynopsis: SwappedStringPairData? = null
    var orientation: ImageData? = null
    var deviceCompatibility: kotlin.String? = null
    var supportedLanguages: kotlin.collections.List<kotlin.String>? = null
    var version: kotlin.String? = null
    var releaseYear: kotlin.Int? = null
    var taglineMessage: TaglineMessage? = null
    var developer: Developer? = null
    var features: DisplayPage? = null
    var horizontalArtworks: kotlin.collections.List<HorizontalArtworks>? = null
    var verticalArtworks: kotlin.collections.List<VerticalArtworks>? = null
    var similarGames: kotlin.collections.List<SimilarGames?>? = null
    // selectName returns the index of the matched entry in RESPONSE_NAMES. Any value outside 0..11
    // breaks the loop, and the collected values are then returned.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // An explicit JSON null for this field also yields null, through nullable().
          contextualSynopsis = SwappedStringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // The adapter's result is cast to ImageData?, so a non-null value of another type throws
          // ClassCastException here.
          orientation = WrappedResultAdapter.nullable().fromJson(reader, customScalarAdapters) as ImageData?
        }
        2 -> {
          deviceCompatibility = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          // The list may be null but its items may not, because StringAdapter is applied to each
          // element without nullable.
          supportedLanguages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        }
        4 -> {
          version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          // NullableIntAdapter accepts null directly, so releaseYear needs no nullable() wrapper.
          releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          taglineMessage = OptionalNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        7 -> {
          developer = NullableStringWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        8 -> {
          features = DisplayPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        9 -> {
          // Unlike similarGames, these artwork lists allow a null list but require every element
          // to be an object.
          horizontalArtworks = PinotStringPairAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }
        10 -> {
          verticalArtworks = OptionalStringPairAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }
        11 -> {
          // Both the list and each element are nullable, so [obj, null] reads as a two-item list
          // with a null second entry. obj(true) asks for each element to be buffered.
          similarGames = ContentItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Arguments are positional, so this order must match the GameDetails constructor.
    return GameDetails(contextualSynopsis, orientation, deviceCompatibility, supportedLanguages, version,
        releaseYear, taglineMessage, developer, features, horizontalArtworks, verticalArtworks, similarGames)
  }

  // Writes every field, including null ones, so the output always carries all twelve names. The
  // write order follows the index order used by fromJson.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameDetails,
  ) {
    // Each name call reuses the number of the matching RESPONSE_NAMES entry, here 9998 for index
    // 0, so names and values must stay paired when fields are added or moved.
    writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۆۀۓ`(9998))
    SwappedStringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualSynopsis)
    writer.name(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ہۡ۱ۨۥ`(1839))
    // No cast is needed on write, since orientation is passed straight to WrappedResultAdapter.
    WrappedResultAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
    writer.name(u6ffu6cfu6e2.`ہۡ۱ۨۥ`(9999))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceCompatibility)
    writer.name(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۆۀۓ`(10000))
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedLanguages)
    writer.name(u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۅۋۻ_ێ۴ۑۘۉ`(4509))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name(_u6e1u6d8u6e4u6c3u6ec.`_۱ۉ۹ۋۉۧے`(10001))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
    writer.name(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(10002))
    OptionalNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.taglineMessage)
    writer.name(u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۅۋۻ_ێ۴ۑۘۉ`(10003))
    NullableStringWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.developer)
    writer.name(_u6d7_u6fb.`ۆۀۓ`(10004))
    DisplayPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.features)
    writer.name(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۅۋۻ_ێ۴ۑۘۉ`(10009))
    PinotStringPairAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.horizontalArtworks)
    writer.name(_u6e1u6d8u6e4u6c3u6ec.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10010))
    OptionalStringPairAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.verticalArtworks)
    writer.name(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`_۱ۉ۹ۋۉۧے`(10011))
    // Uses the same adapter chain as the read branch for index 11: buffered objects, nullable
    // elements, nullable list.
    ContentItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.similarGames)
  }
}
