/*
 * Reacts to user-agent lifecycle callbacks by keeping the crash reporter's player id current,
 * resetting menus and rewriting the shared accessState on AccessServiceImpl. Login and logout set
 * the access result directly, while profile readiness reruns checkAccess in the service's
 * coroutine scope. Readiness and logout then notify listeners through AccessChangeNotifyLambda on
 * the main dispatcher.
 */
package app.playeraccess

import activity.StatusConstants
import app.crashreport.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringCatalogGamma
import unnamed.StringTable1
import unnamed.StringTable11
import unnamed.StringTable2
import unnamed.StringTable6
import unnamed.StringTable8

class UserStatusHandler(private val service: AccessServiceImpl) : UserStatusListener {

    override fun onLogin() {
        // Tags crash reports with the player id the user agent reports now; this also happens
        // after a successful profile load and on logout.
        CrashReporterProvider.getInstance().setPlayerId(service.userAgent.getCurrentPlayerId())
        val userState = service.userAgent.getUserState()
        // Only READY grants access; every other user state maps to LOGIN_REQUIRED.
        val state = when (userState) {
            UserAgent.UserState.READY -> PlayerAccessState.GRANTED
            else -> PlayerAccessState.LOGIN_REQUIRED
        }
        // Login always reports status OK with no reason, so a non-READY user yields LOGIN_REQUIRED
        // rather than an error.
        service.accessState = CheckAccessResult(state, StatusConstants.OK, null, null)
    }

    override fun onProfileLoad(success: Boolean) {
        if (success) {
            CrashReporterProvider.getInstance().setPlayerId(service.userAgent.getCurrentPlayerId())
        }
    }

    override fun onProfileReady() {
        Log.debug(StringTable2.decode(10562), StringTable11.decrypt(10642))
        
        // The notification is launched only after checkAccess returns within this coroutine.
        service.launch {
            service.checkAccess(StringTable6.decode(10638))
            
            Log.info("nf_AccessServiceImpl", "sendSdkReady send onPlayerAccessChanged - reason=onProfileReadyToUse")
            
            service.launch(Dispatchers.Main) {
                // notify access changed
                AccessChangeNotifyLambda(service)()
            }
        }
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        val tag = StringTable8.decode(10562)
        
        CrashReporterProvider.getInstance().setPlayerId(service.userAgent.getCurrentPlayerId())
        
        // reset Netflix menus on logout
        try {
            // Any Throwable from the menu reset is logged and swallowed, so logout still updates
            // the access state and notifies.
            service.gameAppContext.uiImpl.clearAndResetAllNetflixMenus()
        } catch (e: Throwable) {
            Log.errorFormatWithThrowable(tag, e, "Failed hideNetflixMenu!")
        }
        
        val state = PlayerAccessState.LOGIN_REQUIRED
        val status = StatusConstants.OK
        val logReason = logoutReason.description()
        // Logout stores LOGIN_REQUIRED with status OK and the logout reason's description as the
        // third field.
        service.accessState = CheckAccessResult(state, status, logReason, null)
        
        val prefix = StringTable1.decrypt(10645)
        val reasonText = logoutReason.toString()
        Log.info(tag, "sendSdkReady send onPlayerAccessChanged - reason=$prefix$reasonText")
        
        // Unlike onLogin, logout pushes the change to listeners right away.
        service.launch(Dispatchers.Main) {
            // notify access changed
            AccessChangeNotifyLambda(service)()
        }
    }

    override fun onProfileChange(success: Boolean) {
        // Menus are reset only after a successful profile switch; a failed switch leaves them
        // untouched.
        if (success) {
            try {
                service.gameAppContext.uiImpl.clearAndResetAllNetflixMenus()
            } catch (e: Throwable) {
                Log.errorFormatWithThrowable(StringCatalogGamma.unscramble(10562), e, "Failed resetAllNetflixMenus!", *emptyArray())
            }
        }
    }
}
