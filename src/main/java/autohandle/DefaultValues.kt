package autohandle

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Takes the per-profile flags read from the feature-flags store into the manager. A stored flag
 * only adds a profile entry or sets its tooltip as shown; it never clears one already shown.
 */
internal class DefaultValues(private val manager: AutoHandleManager) : (NgpStoreApi.FeatureFlagsBlob?) -> Unit {
    override fun invoke(blob: NgpStoreApi.FeatureFlagsBlob?) {
        blob?.flags?.forEach { flags ->
            flags.profileGuid?.let { manager.setTooltipForProfile(it, flags.autoHandleToolTipShown) }
        }
    }
}
