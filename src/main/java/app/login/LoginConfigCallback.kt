package app.login

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/** Told the outcome of a login-configuration fetch ([LoginConfigLoader]). */
interface LoginConfigCallback {
    fun onConfigLoaded(response: NgpLoginConfigurationQuery.Data)

    fun onConfigFailed(res: Status)
}
