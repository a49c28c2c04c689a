/*
 * Holds the optional save-preferred-language result as the Data of an Apollo mutation; toString
 * prints it as Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

data class SavePreferredLanguageMutationData(
    val ngpPlayer_savePreferredLanguage: SavePreferredLanguageData?,
) : Mutation.Data {
  override fun toString(): String =
      "Data(ngpPlayer_savePreferredLanguage=$ngpPlayer_savePreferredLanguage)"
}
