/*
 * Holds one request slot per treatment name and gives the holder value semantics by hand: equals,
 * hashCode and toString each walk the same properties in constructor order. No property can be
 * reassigned after construction, since each is a val set once through the constructor. The three
 * methods do not call one another. They agree only because each lists the same properties, so a
 * property added to the constructor has to be added to all three, or equal instances could hash
 * apart or print incompletely.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Input object for a GraphQL request with one slot per treatment. Each slot defaults to
 * Optional.Absent, which leaves that field out of the request. An explicit Optional.Present(null)
 * is a different value from Absent. Each slot carries the type that its adapter in InputAdapter
 * writes.
 */
class PinotCapabilitiesByEntityTreatmentInput(
  val pinotAppIcon: Optional<PinotCapabilitiesAppIconEntityTreatmentInput?> = Optional.Absent,
  val irmaAppIcon: Optional<Any?> = Optional.Absent,
  val pinotAppIconBillboard: Optional<Any?> = Optional.Absent,
  val pinotPlayGameBillboard: Optional<CapabilitiesPlayGameBillboardEntityTreatmentInput?> = Optional.Absent,
  val pinotAwardsBillboard: Optional<Any?> = Optional.Absent,
  val pinotBannerWithTrailer: Optional<Any?> = Optional.Absent,
  val pinotBoxshotWithReminder: Optional<Any?> = Optional.Absent,
  val pinotBoxShot: Optional<PinotCapabilitiesBoxShotEntityTreatmentInput?> = Optional.Absent,
  val pinotStandardBoxshot: Optional<Nothing?> = Optional.Absent,
  val irmaBoxShot: Optional<Any?> = Optional.Absent,
  val irmaStandardBoxshot: Optional<Nothing?> = Optional.Absent,
  val pinotBoxShotWithRank: Optional<Any?> = Optional.Absent,
  val pinotRankedAppIcon: Optional<Any?> = Optional.Absent,
  val pinotRankedBoxshot: Optional<NgpOpponentInput?> = Optional.Absent,
  val pinotCharacterCircle: Optional<Any?> = Optional.Absent,
  val pinotContinueWatching: Optional<Any?> = Optional.Absent,
  val pinotDoubleWideBoxshot: Optional<Nothing?> = Optional.Absent,
  val pinotDownloadsForYouHeader: Optional<Nothing?> = Optional.Absent,
  val pinotEpisodicBillboard: Optional<Any?> = Optional.Absent,
  val pinotHorizontalArtworkWithPlayback: Optional<Any?> = Optional.Absent,
  val irmaHorizontalArtworkWithPlayback: Optional<Nothing?> = Optional.Absent,
  val pinotMobileAppIconDetailCard: Optional<Any?> = Optional.Absent,
  val pinotStandardBillboard: Optional<Any?> = Optional.Absent,
  val pinotStandardEducation: Optional<UnsupportedWriteTargetC?> = Optional.Absent,
  val pinotReminderBillboard: Optional<Any?> = Optional.Absent,
  val pinotMobileAppIconBillboard: Optional<Any?> = Optional.Absent,
  val pinotCloudAppIconBillboard: Optional<Any?> = Optional.Absent,
  val pinotGamesEducationBillboard: Optional<Any?> = Optional.Absent,
  val pinotStandardEducationBillboard: Optional<Any?> = Optional.Absent,
  val pinotSuggestion: Optional<Any?> = Optional.Absent,
  val irmaSuggestion: Optional<Any?> = Optional.Absent,
  val pinotTallPanel: Optional<Any?> = Optional.Absent,
  val pinotTitleCardWithCharacter: Optional<Any?> = Optional.Absent,
  val pinotTrailerWithAppIcon: Optional<Any?> = Optional.Absent,
  val pinotTripleWideBoxshot: Optional<Any?> = Optional.Absent,
  val pinotPausedPlaybackAd: Optional<Nothing?> = Optional.Absent,
  val pinotEclipseSmallBoxshot: Optional<Any?> = Optional.Absent,
  val pinotPrelaunchBillboard: Optional<Any?> = Optional.Absent,
  val pinotSpecialLaunchBillboard: Optional<Any?> = Optional.Absent,
  val pinotEclipseExtraSmallContinueWatching: Optional<Any?> = Optional.Absent,
  val pinotSmallBoxshot: Optional<Any?> = Optional.Absent,
  val pinotTextCard: Optional<Any?> = Optional.Absent,
  val crexPinotConversationalCard: Optional<Any?> = Optional.Absent,
  val crexPinotSuggestion: Optional<Any?> = Optional.Absent,
  val pinotStandardCard: Optional<Any?> = Optional.Absent,
  val pinotRankedCard: Optional<Any?> = Optional.Absent,
  val pinotStandardDestination: Optional<Any?> = Optional.Absent,
  val pinotStandardEpisodic: Optional<Any?> = Optional.Absent,
  val pinotStandardMobileAppIcon: Optional<Any?> = Optional.Absent,
  val pinotStandardCloudAppIcon: Optional<Any?> = Optional.Absent,
  val pinotPostPlayStandardTile: Optional<Any?> = Optional.Absent,
  val pinotPostPlayStandardTitleArt: Optional<Any?> = Optional.Absent,
  val pinotPostPlayActionTitleArt: Optional<Any?> = Optional.Absent,
  val pinotPostPlayCountdownTile: Optional<Any?> = Optional.Absent,
  val pinotPostPlayPreviewTile: Optional<Any?> = Optional.Absent,
  val pinotPostPlayStandardTeaser: Optional<Any?> = Optional.Absent,
  val pinotVerticalClipCard: Optional<Any?> = Optional.Absent,
  val pinotVerticalClipTile: Optional<Any?> = Optional.Absent
) {
  // Structural equality over all 58 slots. The class is a plain class rather than a data class, so
  // without this override two inputs built with the same arguments would compare by identity only.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut: an instance always equals itself, so the 58 slot comparisons are skipped
    // when both references point to one object.
    if (this === other) {
      return true
    }

    // The is check returns false for null and for any other type, and smart-casts other so its
    // properties can be read. The && chain stops at the first slot that differs, so the order of
    // the checks changes only how much work is done, never the result. Each == calls Optional's
    // equals on the two slots, so a slot left Absent on one side and set to Present(null) on the
    // other makes the whole result false.
    return other is PinotCapabilitiesByEntityTreatmentInput && 
      this.pinotAppIcon == other.pinotAppIcon &&
      this.irmaAppIcon == other.irmaAppIcon &&
      this.pinotAppIconBillboard == other.pinotAppIconBillboard &&
      this.pinotPlayGameBillboard == other.pinotPlayGameBillboard &&
      this.pinotAwardsBillboard == other.pinotAwardsBillboard &&
      this.pinotBannerWithTrailer == other.pinotBannerWithTrailer &&
      this.pinotBoxshotWithReminder == other.pinotBoxshotWithReminder &&
      this.pinotBoxShot == other.pinotBoxShot &&
      this.pinotStandardBoxshot == other.pinotStandardBoxshot &&
      this.irmaBoxShot == other.irmaBoxShot &&
      this.irmaStandardBoxshot == other.irmaStandardBoxshot &&
      this.pinotBoxShotWithRank == other.pinotBoxShotWithRank &&
      this.pinotRankedAppIcon == other.pinotRankedAppIcon &&
      this.pinotRankedBoxshot == other.pinotRankedBoxshot &&
      this.pinotCharacterCircle == other.pinotCharacterCircle &&
      this.pinotContinueWatching == other.pinotContinueWatching &&
      this.pinotDoubleWideBoxshot == other.pinotDoubleWideBoxshot &&
      this.pinotDownloadsForYouHeader == other.pinotDownloadsForYouHeader &&
      this.pinotEpisodicBillboard == other.pinotEpisodicBillboard &&
      this.pinotHorizontalArtworkWithPlayback == other.pinotHorizontalArtworkWithPlayback &&
      this.irmaHorizontalArtworkWithPlayback == other.irmaHorizontalArtworkWithPlayback &&
      this.pinotMobileAppIconDetailCard == other.pinotMobileAppIconDetailCard &&
      this.pinotStandardBillboard == other.pinotStandardBillboard &&
      this.pinotStandardEducation == other.pinotStandardEducation &&
      this.pinotReminderBillboard == other.pinotReminderBillboard &&
      this.pinotMobileAppIconBillboard == other.pinotMobileAppIconBillboard &&
      this.pinotCloudAppIconBillboard == other.pinotCloudAppIconBillboard &&
      this.pinotGamesEducationBillboard == other.pinotGamesEducationBillboard &&
      this.pinotStandardEducationBillboard == other.pinotStandardEducationBillboard &&
      this.pinotSuggestion == other.pinotSuggestion &&
      this.irmaSuggestion == other.irmaSuggestion &&
      this.pinotTallPanel == other.pinotTallPanel &&
      this.pinotTitleCardWithCharacter == other.pinotTitleCardWithCharacter &&
      this.pinotTrailerWithAppIcon == other.pinotTrailerWithAppIcon &&
      this.pinotTripleWideBoxshot == other.pinotTripleWideBoxshot &&
      this.pinotPausedPlaybackAd == other.pinotPausedPlaybackAd &&
      this.pinotEclipseSmallBoxshot == other.pinotEclipseSmallBoxshot &&
      this.pinotPrelaunchBillboard == other.pinotPrelaunchBillboard &&
      this.pinotSpecialLaunchBillboard == other.pinotSpecialLaunchBillboard &&
      this.pinotEclipseExtraSmallContinueWatching ==
        other.pinotEclipseExtraSmallContinueWatching &&
      this.pinotSmallBoxshot == other.pinotSmallBoxshot &&
      this.pinotTextCard == other.pinotTextCard &&
      this.crexPinotConversationalCard == other.crexPinotConversationalCard &&
      this.crexPinotSuggestion == other.crexPinotSuggestion &&
      this.pinotStandardCard == other.pinotStandardCard &&
      this.pinotRankedCard == other.pinotRankedCard &&
      this.pinotStandardDestination == other.pinotStandardDestination &&
      this.pinotStandardEpisodic == other.pinotStandardEpisodic &&
      this.pinotStandardMobileAppIcon == other.pinotStandardMobileAppIcon &&
      this.pinotStandardCloudAppIcon == other.pinotStandardCloudAppIcon &&
      this.pinotPostPlayStandardTile == other.pinotPostPlayStandardTile &&
      this.pinotPostPlayStandardTitleArt == other.pinotPostPlayStandardTitleArt &&
      this.pinotPostPlayActionTitleArt == other.pinotPostPlayActionTitleArt &&
      this.pinotPostPlayCountdownTile == other.pinotPostPlayCountdownTile &&
      this.pinotPostPlayPreviewTile == other.pinotPostPlayPreviewTile &&
      this.pinotPostPlayStandardTeaser == other.pinotPostPlayStandardTeaser &&
      this.pinotVerticalClipCard == other.pinotVerticalClipCard &&
      this.pinotVerticalClipTile == other.pinotVerticalClipTile
  }

  // Folds the slot hashes in the same order as the constructor and equals, so any two instances
  // that equals accepts produce the same number, as hash-based collections require. Each step
  // multiplies the running total by 31 and adds the next slot's hash. Int arithmetic wraps on
  // overflow without error, and only the resulting bit pattern matters here.
  override fun hashCode(): Int {
    // A seed of zero means the first slot's hash becomes the running value unchanged.
    var result = 0
    // Worked example with just two slots: if pinotAppIcon hashes to 5 and irmaAppIcon to 7, the
    // total after the second step is 5*31+7 = 162. With the two values swapped it is 7*31+5 = 222,
    // so a value's position matters, and moving a value from one slot to another changes the hash.
    result = result * 31 + pinotAppIcon.hashCode()
    result = result * 31 + irmaAppIcon.hashCode()
    result = result * 31 + pinotAppIconBillboard.hashCode()
    result = result * 31 + pinotPlayGameBillboard.hashCode()
    result = result * 31 + pinotAwardsBillboard.hashCode()
    result = result * 31 + pinotBannerWithTrailer.hashCode()
    result = result * 31 + pinotBoxshotWithReminder.hashCode()
    result = result * 31 + pinotBoxShot.hashCode()
    // pinotStandardBoxshot is typed Optional<Nothing?>, so it can hold only Absent or
    // Present(null), and this term can take at most two distinct values. The same holds for the
    // other slots typed Nothing?.
    result = result * 31 + pinotStandardBoxshot.hashCode()
    result = result * 31 + irmaBoxShot.hashCode()
    result = result * 31 + irmaStandardBoxshot.hashCode()
    result = result * 31 + pinotBoxShotWithRank.hashCode()
    result = result * 31 + pinotRankedAppIcon.hashCode()
    result = result * 31 + pinotRankedBoxshot.hashCode()
    result = result * 31 + pinotCharacterCircle.hashCode()
    result = result * 31 + pinotContinueWatching.hashCode()
    result = result * 31 + pinotDoubleWideBoxshot.hashCode()
    result = result * 31 + pinotDownloadsForYouHeader.hashCode()
    result = result * 31 + pinotEpisodicBillboard.hashCode()
    result = result * 31 + pinotHorizontalArtworkWithPlayback.hashCode()
    result = result * 31 + irmaHorizontalArtworkWithPlayback.hashCode()
    result = result * 31 + pinotMobileAppIconDetailCard.hashCode()
    result = result * 31 + pinotStandardBillboard.hashCode()
    result = result * 31 + pinotStandardEducation.hashCode()
    result = result * 31 + pinotReminderBillboard.hashCode()
    result = result * 31 + pinotMobileAppIconBillboard.hashCode()
    result = result * 31 + pinotCloudAppIconBillboard.hashCode()
    result = result * 31 + pinotGamesEducationBillboard.hashCode()
    result = result * 31 + pinotStandardEducationBillboard.hashCode()
    result = result * 31 + pinotSuggestion.hashCode()
    result = result * 31 + irmaSuggestion.hashCode()
    result = result * 31 + pinotTallPanel.hashCode()
    result = result * 31 + pinotTitleCardWithCharacter.hashCode()
    result = result * 31 + pinotTrailerWithAppIcon.hashCode()
    result = result * 31 + pinotTripleWideBoxshot.hashCode()
    result = result * 31 + pinotPausedPlaybackAd.hashCode()
    result = result * 31 + pinotEclipseSmallBoxshot.hashCode()
    result = result * 31 + pinotPrelaunchBillboard.hashCode()
    result = result * 31 + pinotSpecialLaunchBillboard.hashCode()
    // A slot left Absent still adds a term, so every step runs whatever the instance holds.
    // Instances built with no arguments all produce one and the same hash.
    result = result * 31 + pinotEclipseExtraSmallContinueWatching.hashCode()
    result = result * 31 + pinotSmallBoxshot.hashCode()
    result = result * 31 + pinotTextCard.hashCode()
    result = result * 31 + crexPinotConversationalCard.hashCode()
    result = result * 31 + crexPinotSuggestion.hashCode()
    result = result * 31 + pinotStandardCard.hashCode()
    result = result * 31 + pinotRankedCard.hashCode()
    result = result * 31 + pinotStandardDestination.hashCode()
    result = result * 31 + pinotStandardEpisodic.hashCode()
    result = result * 31 + pinotStandardMobileAppIcon.hashCode()
    result = result * 31 + pinotStandardCloudAppIcon.hashCode()
    result = result * 31 + pinotPostPlayStandardTile.hashCode()
    result = result * 31 + pinotPostPlayStandardTitleArt.hashCode()
    result = result * 31 + pinotPostPlayActionTitleArt.hashCode()
    result = result * 31 + pinotPostPlayCountdownTile.hashCode()
    result = result * 31 + pinotPostPlayPreviewTile.hashCode()
    result = result * 31 + pinotPostPlayStandardTeaser.hashCode()
    result = result * 31 + pinotVerticalClipCard.hashCode()
    // The last slot is added without a further multiplication, so it moves the result only by its
    // own hash.
    result = result * 31 + pinotVerticalClipTile.hashCode()
    // After wrapping, the result can be negative, so any use of it as an index needs masking or a
    // non-negative modulo first.
    return result
  }

  // Builds the text from each slot's own toString in constructor order. Absent slots are printed
  // too, so even a default instance yields a long string naming every slot. The labels for
  // crexPinotConversationalCard, crexPinotSuggestion, pinotVerticalClipCard and
  // pinotVerticalClipTile are CREX_pinotConversationalCard, CREX_pinotSuggestion,
  // ab67034_pinotVerticalClipCard and ab67034_pinotVerticalClipTile, so a log search by property
  // name misses those four.
  override fun toString(): String =
      "PinotCapabilitiesByEntityTreatmentInput(pinotAppIcon=$pinotAppIcon, irmaAppIcon=$irmaAppIcon, pinotAppIconBillboard=$pinotAppIconBillboard, pinotPlayGameBillboard=$pinotPlayGameBillboard, pinotAwardsBillboard=$pinotAwardsBillboard, pinotBannerWithTrailer=$pinotBannerWithTrailer, pinotBoxshotWithReminder=$pinotBoxshotWithReminder, pinotBoxShot=$pinotBoxShot, pinotStandardBoxshot=$pinotStandardBoxshot, irmaBoxShot=$irmaBoxShot, irmaStandardBoxshot=$irmaStandardBoxshot, pinotBoxShotWithRank=$pinotBoxShotWithRank, pinotRankedAppIcon=$pinotRankedAppIcon, pinotRankedBoxshot=$pinotRankedBoxshot, pinotCharacterCircle=$pinotCharacterCircle, pinotContinueWatching=$pinotContinueWatching, pinotDoubleWideBoxshot=$pinotDoubleWideBoxshot, pinotDownloadsForYouHeader=$pinotDownloadsForYouHeader, pinotEpisodicBillboard=$pinotEpisodicBillboard, pinotHorizontalArtworkWithPlayback=$pinotHorizontalArtworkWithPlayback, irmaHorizontalArtworkWithPlayback=$irmaHorizontalArtworkWithPlayback, pinotMobileAppIconDetailCard=$pinotMobileAppIconDetailCard, pinotStandardBillboard=$pinotStandardBillboard, pinotStandardEducation=$pinotStandardEducation, pinotReminderBillboard=$pinotReminderBillboard, pinotMobileAppIconBillboard=$pinotMobileAppIconBillboard, pinotCloudAppIconBillboard=$pinotCloudAppIconBillboard, pinotGamesEducationBillboard=$pinotGamesEducationBillboard, pinotStandardEducationBillboard=$pinotStandardEducationBillboard, pinotSuggestion=$pinotSuggestion, irmaSuggestion=$irmaSuggestion, pinotTallPanel=$pinotTallPanel, pinotTitleCardWithCharacter=$pinotTitleCardWithCharacter, pinotTrailerWithAppIcon=$pinotTrailerWithAppIcon, pinotTripleWideBoxshot=$pinotTripleWideBoxshot, pinotPausedPlaybackAd=$pinotPausedPlaybackAd, pinotEclipseSmallBoxshot=$pinotEclipseSmallBoxshot, pinotPrelaunchBillboard=$pinotPrelaunchBillboard, pinotSpecialLaunchBillboard=$pinotSpecialLaunchBillboard, pinotEclipseExtraSmallContinueWatching=$pinotEclipseExtraSmallContinueWatching, pinotSmallBoxshot=$pinotSmallBoxshot, pinotTextCard=$pinotTextCard, CREX_pinotConversationalCard=$crexPinotConversationalCard, CREX_pinotSuggestion=$crexPinotSuggestion, pinotStandardCard=$pinotStandardCard, pinotRankedCard=$pinotRankedCard, pinotStandardDestination=$pinotStandardDestination, pinotStandardEpisodic=$pinotStandardEpisodic, pinotStandardMobileAppIcon=$pinotStandardMobileAppIcon, pinotStandardCloudAppIcon=$pinotStandardCloudAppIcon, pinotPostPlayStandardTile=$pinotPostPlayStandardTile, pinotPostPlayStandardTitleArt=$pinotPostPlayStandardTitleArt, pinotPostPlayActionTitleArt=$pinotPostPlayActionTitleArt, pinotPostPlayCountdownTile=$pinotPostPlayCountdownTile, pinotPostPlayPreviewTile=$pinotPostPlayPreviewTile, pinotPostPlayStandardTeaser=$pinotPostPlayStandardTeaser, ab67034_pinotVerticalClipCard=$pinotVerticalClipCard, ab67034_pinotVerticalClipTile=$pinotVerticalClipTile)"
}
