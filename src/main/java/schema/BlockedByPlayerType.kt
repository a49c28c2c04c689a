package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a player who blocked the viewer (second outcome of the player-by-handle lookup); its name is the one the response adapter matches __typename against.
 */
object BlockedByPlayerType {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(7526), emptyList(), emptyList())
}
