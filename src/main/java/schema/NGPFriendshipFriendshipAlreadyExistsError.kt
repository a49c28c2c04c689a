package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of an invitation to an existing friend; its name is the one the response adapter matches __typename against.
 */
object NGPFriendshipFriendshipAlreadyExistsError {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(7771), emptyList(), emptyList())
}
