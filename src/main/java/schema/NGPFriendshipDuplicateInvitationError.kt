package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a repeated friendship invitation; its name is the one the response adapter matches __typename against.
 */
object NGPFriendshipDuplicateInvitationError {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(7770), emptyList(), emptyList())
}
