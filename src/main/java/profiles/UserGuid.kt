package profiles

import com.netflix.mediaclient.servicemgr.interface_.user.User

/**
 * The signed-in account's user, known by its guid: the user agent stores it in the preferences
 * as [toString] and reads it back through the constructor.
 */
class UserGuid(private val userGuid: String) : User {
    override fun getUserGuid(): String = userGuid

    /** The account itself has no profile name; its profiles carry theirs. */
    override fun getProfileName(): String? = null

    override fun toString(): String = userGuid
}
