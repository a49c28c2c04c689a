package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a privacy-setting update success; its name is the one the update response
 * adapter matches __typename against.
 */
object NGPPlayerPrivacyUpdatePrivacySettingSuccess {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(7456), emptyList(), emptyList())
}
