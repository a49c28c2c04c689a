/*
 * Activity listener that runs StoppedActivityCheckLambda each time the host comes to the
 * foreground. It launches the lambda in the service's coroutine scope on the IO dispatcher, which
 * keeps the check off the calling thread.
 */
package app.playeraccess

import activity.ActivityHostHolder
import activity.ActivityListenerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProviderReadyListener(
    private val service: AccessServiceImpl
) : ActivityListenerAdapter() {

    override fun onForeground(provider: ActivityHostHolder) {
        service.launch(Dispatchers.IO) {
            StoppedActivityCheckLambda(service)()
        }
    }
}
