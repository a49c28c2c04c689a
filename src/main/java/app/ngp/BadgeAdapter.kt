package app.ngp

import com.apollographql.apollo3.api.Query

/**
 * Response data of one operation: sdkConfig is its single root field.
 */
data class BadgeAdapter(
  val sdkConfig: NgpSdkConfig,
) : Query.Data {
  override fun toString(): String = "Data(sdkConfig=$sdkConfig)"
}
