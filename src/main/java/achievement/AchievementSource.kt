package achievement

import com.netflix.mediaclient.util.StateUtils

/** Reset by each [com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest] as it is made; hands on to [StateUtils]. */
object AchievementSource {
    fun reset() = StateUtils.reset()
}
