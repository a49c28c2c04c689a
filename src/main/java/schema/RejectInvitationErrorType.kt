package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a failed invitation rejection; its name is the one the response adapter matches __typename against.
 */
object RejectInvitationErrorType {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(9290), emptyList(), emptyList())
}
