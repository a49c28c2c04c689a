/*
 * Serializes the variables of a PinotGameDetailPageQuery to JSON: the game id as an int, then four
 * image-parameter values, each written as a nested object by OptionalFieldsInputAdapter3 wrapped
 * with obj(). The class is abstract and defines no reading path, so the static companion method is
 * the entry point.
 */
package app.adapters

import app.ngp.PinotGameDetailPageQuery
import app.adapters2.OptionalFieldsInputAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa
import unnamed.StringTable10
import unnamed.StringTable12
import unnamed.StringTable5

abstract class CoordinateAdapter : Adapter<PinotGameDetailPageQuery> {
    companion object {
        @JvmStatic
        fun writeValue(writer: JsonWriter, c: CustomScalarAdapters, v: PinotGameDetailPageQuery) {
            writer.name(StringPoolEpsilon.decodeB(4901))
            IntAdapter.toJson(writer, c, v.gameId)

            writer.name(StringPoolKappa.decodeC(5883))
            OptionalFieldsInputAdapter3.obj().toJson(writer, c, v.imageParamsForGamesIcon)

            writer.name(StringTable5.decodeA(5885))
            OptionalFieldsInputAdapter3.obj().toJson(writer, c, v.imageParamsForGamesBillboardBackground)

            writer.name(StringTable10.decodeC(5886))
            OptionalFieldsInputAdapter3.obj().toJson(writer, c, v.imageParamsForLandscapeGamesBillboardBackground)

            writer.name(StringTable12.decodeA(5887))
            OptionalFieldsInputAdapter3.obj().toJson(writer, c, v.imageParamsForGamesTrailerStillImage)
        }
    }
}
