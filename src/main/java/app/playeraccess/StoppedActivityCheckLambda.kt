/*
 * Re-evaluates access state and passes the result to handleAccessState, without the UI-event flag,
 * only when the state ordinal is 2 or 3 and the last stopped Netflix activity is an SDK activity.
 */
package app.playeraccess

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import unnamed.StringTable5
import unnamed.StringTable6
import unnamed.StringTable8

internal class StoppedActivityCheckLambda(
    private val _outer: AccessServiceImpl,
) {
    suspend operator fun invoke() {
        val str = StringTable8.resolve(10686)
        val access = _outer.updateAccessState(str)
        val ordinal = access.state.ordinal
        // The check depends on PlayerAccessState's declaration order, so reordering its constants
        // changes which states pass.
        if ((ordinal == 2 || ordinal == 3) &&
            AccessServiceImpl.sdkActivities.contains(NetflixActivityStateManager.INSTANCE.getLastStoppedNetflixActivity())) {
            Log.debug(StringTable5.lookup(10562), StringTable6.decode(10691))
            AccessServiceImpl.handleAccessState(_outer, access, false)
        }
    }
}
