/*
 * Finds content providers that answer the NGP store intent and returns a content URI for each.
 * Providers whose package appears in the config's revoked-package list are dropped.
 * findStoreProviders reads the config through the agent registry, queries the package manager,
 * then filters the packages and returns the URIs as an unmodifiable list. Each instance also owns
 * a thread pool sized from the processor count.
 */
package app.storage

import android.content.Intent
import android.net.Uri
import app.agent.AgentRegistry
import app.agent.AppServices
import app.settings.ConfigAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.StringCatalogAlpha
import unnamed.StringPoolAlpha
import unnamed.StringPoolGamma
import unnamed.StringTable1
import unnamed.StringTable4

/**
 * Lists the NGP store content provider URIs, skipping providers named in the runtime config's fallback list.
 */
abstract class AbstractNgpStore(
    private val platformContext: PlatformClientContext,
    private val serviceLocator: AppServices,
) : NgpStoreApi {

    /**
     * Because the LinkedBlockingQueue is unbounded, the pool never grows past CORE_POOL_SIZE
     * threads; ThreadPoolExecutor only adds threads beyond the core size when its queue is full.
     */
    val executor = ThreadPoolExecutor(
        CORE_POOL_SIZE,
        MAX_POOL_SIZE,
        KEEP_ALIVE_TIME,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
    )

    fun findStoreProviders() : List<Uri> {
        // The service locator must be an AgentRegistry and the agent must be a ConfigRepository,
        // otherwise these casts throw ClassCastException.
        val configRepository = (serviceLocator as AgentRegistry).getAgent(ConfigAgent::class.java) as ConfigRepository
        val context = platformContext.getAppContext()
        val s = StringTable1.decode(13676)
        val t = StringTable4.decode(13677)
        Log.d(t, s)
        // Content providers declared to handle the NGP store intent
        var storeProviders = mutableListOf<String>()
        val ngpIntent = Intent().apply {
            action = StringPoolAlpha.decode(13678)
        }
        // Flags of 0 request no extra match options; entries with a null provider or package name
        // are skipped.
        context.packageManager.queryIntentContentProviders(ngpIntent, 0).forEach { providerInfo ->
            providerInfo?.providerInfo?.packageName?.let {
                Log.d(t, StringPoolGamma.decode(13679) + providerInfo.providerInfo.packageName)
                storeProviders.add(providerInfo.providerInfo.packageName)
            }
        }
        // A missing SDK config or revoked list means no provider is filtered out.
        val fallbackList = if(configRepository.configStore.value.getSettings().androidSdkConfig?.ssoRevokedAppPackages == null) {
            listOf()
        } else {
            configRepository.configStore.value.getSettings().androidSdkConfig?.ssoRevokedAppPackages!!
        }
        val uriBuilder: MutableList<Uri> = mutableListOf()
        for (provider: String in storeProviders) {
            if (fallbackList.contains(provider)) {
                Log.d(t, StringCatalogAlpha.decode(13680) + provider)
                continue
            }
            uriBuilder.add(Uri.parse("content://${provider}/ngp/ngpstore"))
        }
        val providerUris = Collections.unmodifiableList(uriBuilder)

    return providerUris
        }

    companion object {
        /**
         * The core size is the processor count clamped to 2..32, e.g. 8 processors give 8 core
         * threads and a maximum of 32, and 1 processor gives 2 and 8.
         */
        @JvmField
        val CORE_POOL_SIZE = Math.max(Math.min(Runtime.getRuntime().availableProcessors(), 32), 2)
        @JvmField
        val MAX_POOL_SIZE = Math.min(CORE_POOL_SIZE * 4, 32)
        private const val KEEP_ALIVE_TIME: Long = 60
    }

}
