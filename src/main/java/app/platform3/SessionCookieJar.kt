/*
 * Gives OkHttp at most one cookie per request, rebuilt each time from the cookieName value in the
 * CookieUtils cookie string, and ignores every cookie the server sends back.
 */
package app.platform3

import app.net.CookieUtils
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringUtils
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * CookieJar gửi kèm một cookie lấy từ [CookieUtils]; không lưu cookie từ phản hồi.
 */
class SessionCookieJar(private val user: UserAgent) : CookieJar {

    companion object {
        val cookieDomain: String = ConnectionStatus.PtI("")
        val cookieName: String = ConnectionStatus.PtI("")
    }

    private fun createCookie(cookieName: String, reportToken: String): Cookie {
        return Cookie.Builder()
            .domain(cookieDomain)
            .path("")
            .name(cookieName)
            .value(reportToken)
            .httpOnly()
            .secure()
            .build()
    }

    /**
     * The url is never checked, so every request gets the same cookie for cookieDomain.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        val cookieString = CookieUtils.getCookieString()
        val value = CookieUtils.findPairValue(cookieName, cookieString)
        // Only a non-empty value yields a cookie; otherwise the returned list is empty.
        if (!StringUtils.isEmpty(value)) {
            cookies += createCookie(cookieName, value!!)
        }
        return cookies
    }

    /**
     * Server cookies are dropped, so the outgoing cookie depends only on CookieUtils.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // không lưu cookie.
    }
}
