/*
 * Holds one user profile and turns it into a JSON string. The profile can be filled from a raw
 * JSONObject or from a ProfileFields model. Both constructors write the same private fields, which
 * the UserProfile getters read and the setters may overwrite later. All JSON keys and log texts
 * come from NrmLanguagesData.decodeString. toString reads every field back into a fresh
 * JSONObject, logs a copy with the access token removed, and returns the full JSON text. ucid is
 * lateinit, so a constructor or setUcid must assign it before getUcid or toString reads it.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.JsonOptUtils
import com.netflix.mediaclient.util.StringUtils
import app.model3.Handle2
import app.model3.HandleConfiguration2
import app.model3.Icon
import app.model3.Image
import app.model3.PlayerLanguages
import app.model3.OnUPIConfiguration
import app.model3.ProfileFields
import app.model3.PublicIdentity2
import app.model3.PublicIdentityConfiguration
import app.model3.UpiHandleConfiguration
import org.json.JSONException
import org.json.JSONObject

class UserProfileImpl : UserProfile {
    private var gamerProfileId: String? = null
    private var gamerAccessToken: String? = null
    private var fullHandle: String? = null
    private var handleConfiguration: HandleConfiguration? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; each
     * constructor is the place that assigns it.
     */
    private lateinit var ucid: String
    private var gamePreferredLanguage: String? = null
    private var gameDefaultLanguage: String? = null
    private var profileGuid: String? = null
    private var profileName: String? = null
    private var isPrimaryProfile: Boolean = false
    private var isProfilePinLocked: Boolean = false
    private var isKidsProfile: Boolean = false
    private var avatarUrl: String? = null
    private var primaryLanguage: String? = null

    /**
     * Reads each field by key in a fixed order inside one try block. If a JSONException stops the
     * block, fields read before it keep their values and later ones keep their defaults.
     */
    constructor(json: JSONObject) {
        NrmLanguagesData.decodeString("")
        try {
            profileGuid = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            profileName = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            isPrimaryProfile = JsonOptUtils.optBoolean(json, NrmLanguagesData.decodeString(""))
            isProfilePinLocked = JsonOptUtils.optBoolean(json, NrmLanguagesData.decodeString(""))
            isKidsProfile = JsonOptUtils.optBoolean(json, NrmLanguagesData.decodeString(""))
            val optJSONObject: JSONObject? = JsonOptUtils.optJSONObject(json, NrmLanguagesData.decodeString(""))
            // The avatar URL sits in a nested object; when that object is absent the URL stays
            // null rather than failing.
            avatarUrl = if (optJSONObject != null) { JsonOptUtils.optString(optJSONObject, NrmLanguagesData.decodeString(""), null) } else { null }
            gamerProfileId = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            gamerAccessToken = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            primaryLanguage = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            fullHandle = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            // The third argument is the fallback for ucid, so the lateinit field is assigned here
            // even when the key is missing.
            setUcid(JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), NrmLanguagesData.decodeString("")))
            val optJSONObject2: JSONObject? = JsonOptUtils.optJSONObject(json, NrmLanguagesData.decodeString(""))
            if (optJSONObject2 != null) {
                // The pattern is forced non-null with !!, so a null result throws
                // NullPointerException, which the JSONException handler below does not catch. The
                // handle configuration is only built when its nested object exists; otherwise the
                // field stays null.
                handleConfiguration = HandleConfiguration(JsonOptUtils.optInt(optJSONObject2, NrmLanguagesData.decodeString("")), JsonOptUtils.optInt(optJSONObject2, NrmLanguagesData.decodeString("")), JsonOptUtils.optString(optJSONObject2, NrmLanguagesData.decodeString(""), null)!!, JsonOptUtils.optBoolean(optJSONObject2, NrmLanguagesData.decodeString("")))
            }
            gamePreferredLanguage = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
            gameDefaultLanguage = JsonOptUtils.optString(json, NrmLanguagesData.decodeString(""), null)
        } catch (e: JSONException) {
            // Failures are only logged, so the object is still built, possibly with only some
            // fields set.
            Log.debugThrowable(NrmLanguagesData.decodeString(""), NrmLanguagesData.decodeString(""), e)
        }
    }

    /**
     * Maps the typed model onto the same fields, walking each optional chain with ?. so any
     * missing link leaves that field null.
     */
    constructor(profileFields: ProfileFields) {
        profileGuid = profileFields.guid
        ucid = profileFields.userId
        profileName = profileFields.name
        // Comparing to true turns a null flag into false, so null and false give the same result
        // here.
        isKidsProfile = if (profileFields.isKids == true) { true } else { false }
        isProfilePinLocked = if (profileFields.isPinLocked == true) { true } else { false }
        isPrimaryProfile = if (profileFields.isAccountOwner == true) { true } else { false }
        primaryLanguage = profileFields.primaryLanguage
        val icon: Icon? = profileFields.icon
        val image: Image? = icon?.image
        avatarUrl = image?.url
        val publicIdentity: PublicIdentity2? = profileFields.publicIdentity
        val handle: Handle2? = publicIdentity?.handle
        fullHandle = handle?.fullHandle
        val npPlayer: PlayerLanguages? = profileFields.ngpPlayer
        gamePreferredLanguage = npPlayer?.preferredLanguageForGame
        val ngpPlayer: PlayerLanguages? = profileFields.ngpPlayer
        gameDefaultLanguage = ngpPlayer?.defaultLanguageForGame
        val publicIdentityConfiguration: PublicIdentityConfiguration? = profileFields.publicIdentityConfiguration
        val onUpi: OnUPIConfiguration? = publicIdentityConfiguration?.onUPIConfiguration
        val handleConfiguration: HandleConfiguration2? = onUpi?.handleConfiguration
        val upiHandleConfiguration: UpiHandleConfiguration? = handleConfiguration?.upiHandleConfiguration
        if (upiHandleConfiguration != null) {
            val handleMinLength: Int? = upiHandleConfiguration.handleMinLength
            val handleMaxLength: Int? = upiHandleConfiguration.handleMaxLength
            val handlePattern: String? = upiHandleConfiguration.handlePattern
            if (handleMinLength != null && handleMaxLength != null && handlePattern != null) {
                // The locals above shadow the field, so this. is needed to assign the field. The
                // configuration is set only when min length, max length and pattern are all
                // present; for example, a null pattern leaves the field null even if both lengths
                // exist.
                this.handleConfiguration = HandleConfiguration(handleMinLength, handleMaxLength, handlePattern, upiHandleConfiguration.isHandleRequired)
            }
        }
    }

    /**
     * Throws NullPointerException if no guid was set by the constructor.
     */
    override fun getProfileGuid(): String { return profileGuid!! }

    override fun getGamerProfileId(): String? { return gamerProfileId }

    override fun getGamerAccessToken(): String? { return gamerAccessToken }

    override fun getGamePreferredLanguage(): String? { return gamePreferredLanguage }

    override fun getGameDefaultLanguage(): String? { return gameDefaultLanguage }

    /**
     * Same rule as the guid: a missing name throws here instead of returning null.
     */
    override fun getProfileName(): String { return profileName!! }

    override fun isPrimaryProfile(): Boolean { return isPrimaryProfile }

    override fun isProfilePinLocked(): Boolean { return isProfilePinLocked }

    override fun isKidsProfile(): Boolean { return isKidsProfile }

    override fun getPrimaryLanguage(): String? { return primaryLanguage }

    override fun getAvatarUrl(): String? { return avatarUrl }

    override fun getFullHandle(): String? { return fullHandle }

    override fun getUcid(): String { return ucid }

    override fun getHandleConfiguration(): HandleConfiguration? { return handleConfiguration }

    /**
     * These setters change state after construction, and toString writes whatever values are
     * current.
     */
    override fun setFullHandle(fullHandle: String?) { this.fullHandle = fullHandle }

    override fun setGameDefaultLanguage(gameDefaultLanguage: String?) { this.gameDefaultLanguage = gameDefaultLanguage }

    override fun setGamePreferredLanguage(gamePreferredLanguage: String?) { this.gamePreferredLanguage = gamePreferredLanguage }

    override fun setGamerAccessToken(gamerAccessToken: String?) { this.gamerAccessToken = gamerAccessToken }

    override fun setGamerProfileId(gamerProfileId: String?) { this.gamerProfileId = gamerProfileId }

    override fun setHandleConfiguration(handleConfiguration: HandleConfiguration?) { this.handleConfiguration = handleConfiguration }

    override fun setUcid(ucid: String) { this.ucid = ucid }

    /**
     * Serializes the current state rather than giving a plain description, and logs it as a side
     * effect, so each call writes a debug line.
     */
    override fun toString(): String {
        val obj: JSONObject = JSONObject()
        // The key is kept in a local so the same value is used to add the token and, later, to
        // remove it from the logged copy.
        val gamerAccessTokenKey: String = NrmLanguagesData.decodeString("")
        try {
            // Guid, name, the three flags and ucid are always written; the optional strings are
            // written only when they have content.
            obj.put(NrmLanguagesData.decodeString(""), profileGuid!!)
            if (!StringUtils.isEmpty(gamerProfileId)) {
                obj.put(NrmLanguagesData.decodeString(""), gamerProfileId)
            }
            if (!StringUtils.isEmpty(gamerAccessToken)) {
                obj.put(gamerAccessTokenKey, gamerAccessToken)
            }
            obj.put(NrmLanguagesData.decodeString(""), profileName!!)
            obj.put(NrmLanguagesData.decodeString(""), isPrimaryProfile)
            obj.put(NrmLanguagesData.decodeString(""), isProfilePinLocked)
            obj.put(NrmLanguagesData.decodeString(""), isKidsProfile)
            if (!StringUtils.isEmpty(primaryLanguage)) {
                obj.put(NrmLanguagesData.decodeString(""), primaryLanguage)
            }
            if (!StringUtils.isEmpty(avatarUrl)) {
                // The nested object is attached before it is filled; it still ends up with the URL
                // because the parent holds a reference to that same object.
                val obj2: JSONObject = JSONObject()
                obj.put(NrmLanguagesData.decodeString(""), obj2)
                obj2.put(NrmLanguagesData.decodeString(""), avatarUrl)
            }
            if (!StringUtils.isEmpty(fullHandle)) {
                obj.put(NrmLanguagesData.decodeString(""), fullHandle)
            }
            // These two use isNotBlank, so a value made only of whitespace is left out, unlike the
            // StringUtils.isEmpty checks above.
            if (getGamePreferredLanguage()?.isNotBlank() == true) {
                obj.put(NrmLanguagesData.decodeString(""), getGamePreferredLanguage())
            }
            if (getGameDefaultLanguage()?.isNotBlank() == true) {
                obj.put(NrmLanguagesData.decodeString(""), getGameDefaultLanguage())
            }
            obj.put(NrmLanguagesData.decodeString(""), ucid)
            val handleConfiguration = this.handleConfiguration
            // The nested block is written only when a configuration exists, giving its four values
            // under separate keys.
            if (handleConfiguration != null) {
                val obj3: JSONObject = JSONObject()
                obj3.put(NrmLanguagesData.decodeString(""), handleConfiguration.minLength)
                obj3.put(NrmLanguagesData.decodeString(""), handleConfiguration.maxLength)
                obj3.put(NrmLanguagesData.decodeString(""), handleConfiguration.pattern)
                obj3.put(NrmLanguagesData.decodeString(""), handleConfiguration.isHandleRequired)
                obj.put(NrmLanguagesData.decodeString(""), obj3)
            }
        } catch (e: JSONException) {
            // On failure the partly built object is still logged and returned below.
            Log.errorFormatWithThrowable(NrmLanguagesData.decodeString(""), e, NrmLanguagesData.decodeString(""))
        }
        // The access token is kept out of the debug output
        val loggable: JSONObject = JSONObject(obj.toString())
        // The copy is made by parsing the text, so removing the key leaves the returned JSON
        // untouched.
        loggable.remove(gamerAccessTokenKey)
        Log.debug(NrmLanguagesData.decodeString(""), NrmLanguagesData.decodeString("") + loggable)
        return obj.toString()
    }

    companion object
}
