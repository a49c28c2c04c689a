package app.graphql.schema

/**
 * Both fields are non-null and not Optional, so every request must supply them.
 */
data class NGPPlayerPrivacyUpdatePrivacySettingInput(val setting: String, val scope: IconEnum)
