/*
 * Apollo mutation data for resetting a player's preferred language; its only field is nullable and
 * needs checking.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

public data class ResetPreferredLanguageData(
  public val ngpPlayer_resetPreferredLanguage: NgpPlayerResetPreferredLanguage?,
) : Mutation.Data {
  override fun toString(): String = "Data(ngpPlayer_resetPreferredLanguage=$ngpPlayer_resetPreferredLanguage)"
}
