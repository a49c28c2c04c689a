/*
 * Wraps Android SDK config params that are either absent or present with a non-null value.
 * toString prints them in Name(androidParams=value) form.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class SdkConfigParamsInput(
  val androidParams: Optional<NgpAndroidSdkConfigParams>,
) {
  override fun toString(): String = StringBuilder().append("NGPSdkConfigParams(").append("androidParams=").append(androidParams).append(')').toString()
}
