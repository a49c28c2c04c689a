/*
 * Wraps an account id and its profiles, and finds the profile marked as primary. It renders them
 * as a single string framed by three companion strings. The companion init runs initStrings, so
 * the lateinit strings are assigned before any toString call reads them.
 */
package app.profiles

import app.result2.AchievementService
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

class ProfileSelection(
    val accountId: String,
    profiles: List<UserProfile>) {

    companion object {
        lateinit var openPrefix: String
        lateinit var middleSeparator: String
        lateinit var closeSuffix: String

        init {
            initStrings()
        }

        fun initStrings(forceDebug: Boolean = false) {
            if (forceDebug) { initStrings() }
            openPrefix        = VisibilityMeasureBox.decode("")
            middleSeparator   = VisibilityMeasureBox.decode("")
            closeSuffix       = VisibilityMeasureBox.decode("")
        }
    }

    /**
     * Must be declared before primaryProfile, because that property's initializer calls
     * findPrimaryProfile, which reads this list. In the other order, the list would still be null
     * at that point.
     */
    val profiles: ArrayList<UserProfile>? =
        AchievementService.toArrayList(profiles)

    /**
     * Built from the primary profile's guid and name. It stays null when no profile is marked as
     * primary.
     */
    val primaryProfile: VisibilityMeasureBox? = findPrimaryProfile()?.let {
        VisibilityMeasureBox(it.profileGuid, it.profileName)
    }

    /**
     * Returns the first profile whose isPrimaryProfile flag is set, or null if the list is null,
     * empty or has no primary profile.
     */
    fun findPrimaryProfile(): UserProfile? {
        if(!profiles.isNullOrEmpty()) {
            for(currentProfile in profiles) {
                if(currentProfile.isPrimaryProfile) return currentProfile
            }
        }
        return null
    }

    override fun toString(): String {
        val arrayList: ArrayList<String> = ArrayList()

        arrayList.add("$openPrefix$accountId$middleSeparator$primaryProfile")

        // Requires profiles to be non-null and throws NullPointerException otherwise.
        for(currentProfile in profiles!!) {
            arrayList.add("$currentProfile")
        }

        arrayList.add("$closeSuffix")

        // Joins with no separator. For example, two profiles give openPrefix, accountId,
        // middleSeparator, primaryProfile, profile one, profile two, closeSuffix. A missing
        // primary profile prints as "null".
        return arrayList.joinToString(separator = "")
    }
}
