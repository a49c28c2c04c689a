package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Response data of one operation: updatePrivacySettingData is its single root field.
 */
data class Wrapper(
  val updatePrivacySettingData: UpdatePrivacySettingData,
) : Mutation.Data {
  override fun toString(): String = "Data(updatePrivacySettingData=$updatePrivacySettingData)"
}
