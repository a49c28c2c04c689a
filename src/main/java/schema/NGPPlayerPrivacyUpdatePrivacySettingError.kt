package schema

import com.apollographql.apollo3.api.ObjectType
import unnamed.StringTable1

/**
 * The schema type of a privacy-setting update error; its name is the one the update response
 * adapter matches __typename against.
 */
object NGPPlayerPrivacyUpdatePrivacySettingError {
    @JvmField
    val type: ObjectType = ObjectType(StringTable1.decodeChunk3(7457), emptyList(), emptyList())
}
