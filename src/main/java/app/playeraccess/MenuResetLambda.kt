/*
 * Coroutine body that refreshes the service's SDK config; the scope argument is ignored.
 */
package app.playeraccess

import kotlinx.coroutines.CoroutineScope

class MenuResetLambda(
    private val service: AccessServiceImpl
) : SuspendLambda(2) {
    override suspend operator fun invoke(scope: CoroutineScope) {
        service.sdkConfig.refresh()
    }
}
