/*
 * Gathers one optional capabilities entry for each named section treatment into a single input
 * value. Each property wraps its value in Apollo's Optional and defaults to Optional.Absent, so
 * constructing the class with no arguments leaves every treatment unset. Most properties take
 * PinotCapabilitiesBySectionTreatmentItemInput, but pinotBillboard and pinotStandard take their
 * own input types. As a data class, it gets value equality and copy, so a caller can start from
 * the defaults and set only the treatments it needs.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent and Optional.Present(null) mean different things. In Apollo's input convention,
 * an Absent field is left out of the serialized input, while Present(null) is sent as an explicit
 * null, which the nullable type argument permits. For example, copy(pinotBanner =
 * Optional.Present(null)) sends pinotBanner as null and leaves every other treatment out.
 */
data class PinotCapabilitiesBySectionTreatmentInput(
    val pinotBanner: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotBillboard: Optional<PinotCapabilitiesBillboardSectionTreatmentInput?> = Optional.Absent,
    val pinotCharacter: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotCreatorHome: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val irmaCreatorHome: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotKidsFavorites: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotMultiColumnWithChevron: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotReminderHoverSoon: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotStandard: Optional<PinotStandardSectionTreatmentInput?> = Optional.Absent,
    val pinotSuggestions: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotTallPanel: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotTextButtonWithChevron: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotTrailers: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotMultiHeadline: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotEmpty: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotContinueWatching: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotEclipseLarge: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotEclipseMedium: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotEclipseMediumGames: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotEclipseSmall: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotEclipseExtraSmall: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotSmall: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotExtraSmall: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotVerticallyOrderedMultiRow: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotAccessibilityEmpty: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotPostPlayPreview: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotMessagingHeader: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val pinotMessagingFooter: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val CREX_pinotOptIn: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val ab67034_pinotVerticalClipGrid: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val ab67034_pinotVerticalClipFan: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
    val ab67034_pinotVerticalClipTall: Optional<PinotCapabilitiesBySectionTreatmentItemInput?> = Optional.Absent,
)
