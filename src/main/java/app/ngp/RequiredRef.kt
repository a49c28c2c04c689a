package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Response data of one operation: suggestHandleResult is its single root field.
 */
data class RequiredRef(
  val suggestHandleResult: SuggestHandleResult,
) : Mutation.Data {
  override fun toString(): String = "Data(suggestHandleResult=$suggestHandleResult)"
}
