package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a visible player (first outcome of the player-by-handle lookup); its name is
 * the one the response adapter matches __typename against.
 */
object PlayerType {
    @JvmField
    val objectType: ObjectType = ObjectType(StringTable1.decodeChunk3(7525), emptyList(), emptyList())
}
