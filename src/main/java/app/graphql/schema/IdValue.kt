package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IdValue(val rawValue: String) {
  EXPIRED_AGE_VERIFICATION_TOKEN(StringTable1.decodeChunk1(20475)),
  ERROR_PROFILE_ID_IS_EMPTY(StringTable1.decodeChunk1(20047)),
  MANAGED_BY_ANOTHER_DISTRIBUTION(StringTable1.decodeChunk1(20476)),
  SERVICE_UNAVAILABLE(StringTable1.decodeChunk1(20477)),
  MAXIMUM_DEVICES_ASSOCIATED(StringTable1.decodeChunk1(20478)),
  INVALID_PROFILE_PIN(StringTable1.decodeChunk1(20479)),
  PROFILE_PIN_LOCKED(StringTable1.decodeChunk1(20480)),
  DEVICE_NOT_REGISTERED(StringTable1.decodeChunk1(20481)),
  DEVICES_NOT_ASSOCIATED(StringTable1.decodeChunk1(20482)),
  INVALID_AGE_VERIFICATION_INPUT(StringTable1.decodeChunk1(20483)),
  SSO_ACCOUNT_UNLINKED(StringTable1.decodeChunk1(20484)),
  RELEASE_VERSION_NOT_SUPPORTED(StringTable1.decodeChunk1(20485)),
  INTERNAL_ERROR(StringTable1.decodeChunk1(20486)),
  ASSOCIATION_NOT_ALLOWED(StringTable1.decodeChunk1(20487)),
  INVALID_TOKEN(StringTable1.decodeChunk1(20488)),
  UNKNOWN__(StringTable1.decodeChunk1(20048));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20049), listOf(EXPIRED_AGE_VERIFICATION_TOKEN.rawValue, ERROR_PROFILE_ID_IS_EMPTY.rawValue, MANAGED_BY_ANOTHER_DISTRIBUTION.rawValue, SERVICE_UNAVAILABLE.rawValue, MAXIMUM_DEVICES_ASSOCIATED.rawValue, INVALID_PROFILE_PIN.rawValue, PROFILE_PIN_LOCKED.rawValue, DEVICE_NOT_REGISTERED.rawValue, DEVICES_NOT_ASSOCIATED.rawValue, INVALID_AGE_VERIFICATION_INPUT.rawValue, SSO_ACCOUNT_UNLINKED.rawValue, RELEASE_VERSION_NOT_SUPPORTED.rawValue, INTERNAL_ERROR.rawValue, ASSOCIATION_NOT_ALLOWED.rawValue, INVALID_TOKEN.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromValue(rawValue: String): IdValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): IdValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
