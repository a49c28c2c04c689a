/*
 * Builds a short log label for a request: its class's simple name, or for an HTTPS request whose
 * class has none, m() as text, otherwise an empty string.
 */
package app.context.registry

import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.StringUtils

class RequestLabel {

    private fun requestLabel(request: NetflixDataRequest): String {
        if (!StringUtils.isEmpty(request.javaClass.simpleName)) {
            return request.javaClass.simpleName
        }
        if (request is HttpsVolleyRequest<*>) {
            val path = request.m()
            if (path is String) return path
            if (path != null) return path.toString()
        }
        return ""
    }

    companion object {

        /**
         * Static entry point that lets callers reach the private labelling method through a given
         * RequestLabel.
         */
        @JvmStatic
        fun requestLabel(label: RequestLabel, request: NetflixDataRequest): String {
            return label.requestLabel(request)
        }
    }
}
