package app.settings

import app.graphql.schema.NgpHomeExperience

/**
 * The discovery page the SDK shows before play, as the home experience setting names it: the
 * home page, the profile gate page, or none.
 */
enum class PrePlayMenu {
    NONE,
    HOME,
    PROFILE_GATE;

    companion object {
        /** The page named like the setting; the schema's DEFAULT, an unknown value or no setting give NONE. */
        fun from(experience: NgpHomeExperience?): PrePlayMenu =
            values().firstOrNull { it.name == experience?.name } ?: NONE
    }
}
