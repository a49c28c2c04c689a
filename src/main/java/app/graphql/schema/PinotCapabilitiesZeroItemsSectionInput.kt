/*
 * Wraps one section base input that is either absent or present. Its type parameter is non-null,
 * so a present value can't be null. toString prints it as Name(base=value).
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PinotCapabilitiesZeroItemsSectionInput(
  val base: Optional<PinotCapabilitiesSectionBaseInput>,
) {
  override fun toString(): String = StringBuilder().append("PinotCapabilitiesZeroItemsSectionInput(").append("base=").append(base).append(')').toString()
}
