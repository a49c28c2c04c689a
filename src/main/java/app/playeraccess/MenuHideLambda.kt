/*
 * Callable object that, when invoked from a coroutine, fetches configuration through
 * ConfigRepository using the service's SDK config.
 */
package app.playeraccess

import com.netflix.mediaclient.service.config.ConfigRepository
import kotlinx.coroutines.CoroutineScope

class MenuHideLambda(
    private val service: AccessServiceImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ConfigRepository.fetchConfigInternal(service.sdkConfig)
    }
}
