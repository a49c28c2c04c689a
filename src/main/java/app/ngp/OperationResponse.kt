package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Response data of one operation: ngpVendPlayerAuthorizationCode is its single root field.
 */
data class OperationResponse(
  val ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode,
) : Mutation.Data {
  override fun toString(): String = "Data(ngpVendPlayerAuthorizationCode=$ngpVendPlayerAuthorizationCode)"
}
