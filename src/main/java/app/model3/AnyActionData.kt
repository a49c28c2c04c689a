/*
 * Holds one GraphQL fragment result as an Apollo Fragment.Data. It carries the __typename string
 * plus six nullable properties, each typed for a different action shape. The constructor sets no
 * rule on how many of them may be non-null.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class AnyActionData(
  val __typename: String,
  val onPinotStartGameAction: PinotStartGameAction?,
  val onPinotResumeGameAction: OnPinotResumeGameAction?,
  val onPinotNavigateToAchievementsAction: NavigateToAchievementsAction?,
  val onPinotNavigateToAppStoreAction: PinotNavigateToAppStoreAction?,
  val onPinotNavigateToNetflixAppAction: OnPinotNavigateToNetflixAppAction?,
  val onPinotNavigateToDisplayPageAction: PinotNavigateAction?,
) :
    Fragment.Data {

  /**
   * The text starts with "AnyAction(" rather than the class name, then lists every property in
   * declaration order.
   */
  override fun toString(): String =
      "AnyAction(__typename=" + __typename + ", onPinotStartGameAction=" + onPinotStartGameAction +
          ", onPinotResumeGameAction=" + onPinotResumeGameAction +
          ", onPinotNavigateToAchievementsAction=" + onPinotNavigateToAchievementsAction +
          ", onPinotNavigateToAppStoreAction=" + onPinotNavigateToAppStoreAction +
          ", onPinotNavigateToNetflixAppAction=" + onPinotNavigateToNetflixAppAction +
          ", onPinotNavigateToDisplayPageAction=" + onPinotNavigateToDisplayPageAction + ")"
}
