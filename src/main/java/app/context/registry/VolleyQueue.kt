package app.context.registry

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Takes requests for the Volley request queue. Returns false when the request was not queued (for
 * instance an MSL request while the account service is not ready yet).
 */
interface VolleyQueue {
    fun dispatchRequest(request: NetflixDataRequest?): Boolean
}
