package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Response data of one operation: registerPushConsent is its single root field.
 */
data class GameSessionResponse(
  val registerPushConsent: RegisterPushConsent,
) : Mutation.Data {
  override fun toString(): String = "Data(registerPushConsent=$registerPushConsent)"
}
