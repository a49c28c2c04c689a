package app.msl

import android.content.Context
import app.agent.AgentBase
import app.config.DeviceConfig
import app.drm.auth.AuthAgent
import app.status.descriptor.AppContext
import app.status.descriptor.DescriptorHolder
import app.status.descriptor.DescriptorSource

/**
 * The entity side of the message layer's context, which [MslAgent] builds for its license session around the
 * agent that holds the device's DRM identity ([provider]): the device configuration and the key descriptors.
 */
class AppRoot(@JvmField val provider: AuthAgent) : AppContext {
    /** The device configuration; the identity does not migrate. */
    @JvmField
    val deviceConfig: Any = DeviceConfig(null)

    /** The device's key descriptors: the default keys ([CryptoKeyDefaults]). */
    @JvmField
    val descriptorSource = DescriptorSource { DescriptorHolder(CryptoKeyDefaults.primaryKeys) }

    /** The app context, the one the DRM identity agent runs in. */
    fun getContext(): Context = (provider as AgentBase).getFilesDir()

    /** Readies the context before the session builds its stores; nothing is to be done ahead. */
    fun prepare() {
    }
}
