/*
 * Static converters that rebuild social types from stored JSON strings and integer codes.
 */
package social.db

import com.netflix.mediaclient.util.JsonUtils

object SocialConverters {
    @JvmStatic
    fun parseEvidenceList(value: String): List<SocialEvidence> =
        JsonUtils.gson.fromJson(
            value,
            PlayerEvidenceListToken().type
        )

    @JvmStatic
    fun notificationStateFromValue(value: Int) = NotificationState.values().first { it.value == value }
    @JvmStatic
    fun relationshipFromValue(value: Int) = SocialRelationship.mapProvider.relationshipMap()[value]
}
