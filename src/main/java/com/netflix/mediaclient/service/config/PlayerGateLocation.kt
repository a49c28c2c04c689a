package com.netflix.mediaclient.service.config

import app.graphql.schema.GateLocation
import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * Where the parental gate can stand in the way of the player. The config lists the locations it
 * guards ([PlayerGateConfig]); the gate dialog is opened for one of them.
 */
enum class PlayerGateLocation {
    PLAYBACK_START,
    PLAYBACK_RESUME,
    PROFILE_SWITCH,
    SETTINGS,
    DOWNLOADS,
    SEARCH,
    EXTERNAL_LINK,
    PURCHASE,
    SIGN_IN,
    SDK_AUTH,
    FORGOT_PWD,
    HELP,
    RECAPTCHA_LEARN_MORE,
    PARENTAL_GATE,
    GAMES_MENU;

    /** Tracking data that names this location. */
    fun toTrackingInfo(): TrackingInfo = object : TrackingInfo {
        override fun toJSONObject(): JSONObject = JSONObject().put("gateLocation", name)
    }

    companion object {
        // The eight guardable locations under the short names the default config uses.
        @JvmField val c = PLAYBACK_START
        @JvmField val d = PLAYBACK_RESUME
        @JvmField val e = PROFILE_SWITCH
        @JvmField val f = SETTINGS
        @JvmField val g = DOWNLOADS
        @JvmField val h = SEARCH
        @JvmField val i = EXTERNAL_LINK
        @JvmField val j = PURCHASE

        /** The location of a gate the game asks for itself. */
        @JvmField val Default = PARENTAL_GATE

        /** The location a config entry names, or null for one this client does not know. */
        @JvmStatic
        fun fromGateLocation(location: GateLocation): PlayerGateLocation? =
            entries.firstOrNull { it.name == location.name }

        // The config classes pass their (blanked) literals through these; they hand back the input.
        @JvmStatic
        fun decode(value: String): String = value

        @JvmStatic
        fun dik(value: String): String = value

        @JvmStatic
        fun decryptString(value: String): String = value
    }
}
