/*
 * Bundles optional image-request flags and settings into one input value, with every field left
 * out unless set.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Each field is an Optional of a nullable type, so it has three states: Optional.Absent leaves the
 * field out of the request, Optional.Present(null) sends an explicit null, and
 * Optional.Present(value) sends the value. Because every default is Absent, ImageFeatures() with
 * no arguments sets nothing, and copy(theme = Optional.Present(x)) changes only theme.
 */
data class ImageFeatures(
  val graybox: Optional<Boolean?> = Optional.Absent,
  val suppressTop10Badge: Optional<Boolean?> = Optional.Absent,
  val tone: Optional<ScalarValue?> = Optional.Absent,
  val fallbackStrategy: Optional<Region?> = Optional.Absent,
  val brandSizeBoost: Optional<WrappedScalar?> = Optional.Absent,
  val brandPadGravity: Optional<BadgePadGravityEnum?> = Optional.Absent,
  val brandLogoAlign: Optional<BrandLogoAlignEnum?> = Optional.Absent,
  val enableLockBadgeChecks: Optional<Boolean?> = Optional.Absent,
  val forceGenreBranding: Optional<PageUrlValue?> = Optional.Absent,
  val gradient: Optional<StringWrapper?> = Optional.Absent,
  val bottomBadgeLiveNow: Optional<Boolean?> = Optional.Absent,
  val disableBottomBadgeLive: Optional<Boolean?> = Optional.Absent,
  val enableAvifFormatTest: Optional<Boolean?> = Optional.Absent,
  val kidsBrandRealignment: Optional<Boolean?> = Optional.Absent,
  val tvuiCapability: Optional<DeviceResolution?> = Optional.Absent,
  val preferNonWebpForOriginals: Optional<Boolean?> = Optional.Absent,
  val badgeText: Optional<BadgeTextEnum?> = Optional.Absent,
  val roundedCorners: Optional<RoundedCornersEnum?> = Optional.Absent,
  val boxartForceUnbranded: Optional<Boolean?> = Optional.Absent,
  val iconIdentifier: Optional<IconEnum?> = Optional.Absent,
  val performNewContentCheck: Optional<Boolean?> = Optional.Absent,
  val disableBottomBadgeInteractiveTrivia: Optional<Boolean?> = Optional.Absent,
  val disablePersonalization: Optional<Boolean?> = Optional.Absent,
  val identifier: Optional<EnumConstantV02?> = Optional.Absent,
  val theme: Optional<ThemeEnum?> = Optional.Absent,
  val topContentTypeBadge: Optional<Boolean?> = Optional.Absent,
  val brandingTest68119OptOut: Optional<Boolean?> = Optional.Absent
)
