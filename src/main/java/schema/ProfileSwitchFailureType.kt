package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a failed profile switch; its name is the one the profile-switch response
 * adapter matches __typename against.
 */
object ProfileSwitchFailureType {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(7466), emptyList(), emptyList())
}
