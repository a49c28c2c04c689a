/*
 * Starts other screens and apps: an in-app game details screen, two custom-scheme URIs built from
 * an id plus query parameters, and a launcher for another package that tries a deep link and then
 * falls back in steps. Every method builds an Intent or Uri and passes it to
 * ContextCompat.startActivity. Most starts catch ActivityNotFoundException and log it under the
 * object's tag instead of throwing. The object keeps no state besides that tag, so calls can
 * happen in any order.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.text.LogTagProvider
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.GdpActivity
import unnamed.StringCatalogKappa
import unnamed.StringPoolIota
import unnamed.StringTable10

object IntentLauncher : LogTagProvider(WebHelper.decode("")) {
    @JvmStatic
    fun openGdpScreen(context: Context, profileId: Int, gameId: String?, trackingInfo: TrackingInfo) {
        // Only a NetflixActivity can start the details screen; any other context makes the call do
        // nothing.
        if (context is NetflixActivity) {
            val location = NetflixActivitySessionKeyGenerator.generate(WebHelper.decode(StringTable10.lookup(9079)))
            GdpActivity.startGdpActivity(context, location, profileId, gameId, trackingInfo)
        }
    }

    fun openPathUri(context: Context, profileId: Int, gameId: String?, title: String) {
        // The path has two segments, a fixed one and the profile id in decimal, so profileId 42
        // ends the path in "/42".
        var uriBuilder = Uri.Builder().scheme(WebHelper.decode("")).authority(WebHelper.decode("")).appendPath(WebHelper.decode(StringCatalogKappa.lookup(9080))).appendPath(profileId.toString())
        // The game id parameter is added only when non-null and always comes before the title
        // parameter.
        gameId?.let { uriBuilder = uriBuilder.appendQueryParameter(WebHelper.decode(""), it) }
        val uri = uriBuilder.appendQueryParameter(WebHelper.decode(""), title).build()

        try {
            ContextCompat.startActivity(context, Intent(WebHelper.decode(""), uri), null)
        } catch (e: ActivityNotFoundException) {
            Log.errorMessage(logTag, StringBuilder(WebHelper.decode("")).append(e.message).toString())
        }
    }

    fun openPackageOrUrl(context: Context, packageName: String, xwmId: String?, deeplink: String?) {
        // The same decoded value goes into the deep link's query and into the fallback intent's
        // extra.
        val value = StringPoolIota.lookup(9082)
        // netflixUri is null when no deeplink is given, and the method then goes straight to the
        // package launch.
        var netflixUri = deeplink?.let {
            // buildUpon keeps the deeplink's existing query parameters and appends the new ones
            // after them.
            var uriBuilder = Uri.parse(it).buildUpon()
            xwmId?.let { uriBuilder = uriBuilder.appendQueryParameter(WebHelper.decode(""), it) }
            uriBuilder.appendQueryParameter(WebHelper.decode(""), WebHelper.decode(value)).build().toString()
        }

        netflixUri?.let {
            try {
                ContextCompat.startActivity(context, Intent(WebHelper.decode(""), Uri.parse(it)), null)
                // Returns only when the deep link started; if it fails, control falls through to
                // the package fallbacks.
                return
            } catch (e: ActivityNotFoundException) {
                Log.errorMessage(logTag, StringBuilder(WebHelper.decode("")).append(e.message).toString())
            }
        }
        // Falls back to launching the package, then to alternative intents.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and only then is the alternative chain tried. The start in this
        // branch has no catch, so its ActivityNotFoundException reaches the caller.
        if (launchIntent != null) {
            ContextCompat.startActivity(context, launchIntent, null)
        } else {
            val blockingIntent = Intent(WebHelper.decode(""))
            blockingIntent.setData(Uri.parse(WebHelper.decode("") + packageName))
            blockingIntent.putExtra(WebHelper.decode(""), WebHelper.decode(value))
            // xwmId may be null, in which case the extra is stored as a null String.
            blockingIntent.putExtra(WebHelper.decode(""), xwmId)

            try {
                ContextCompat.startActivity(context, blockingIntent, null)
            } catch (e: ActivityNotFoundException) {
                Log.errorMessage(logTag, StringBuilder(WebHelper.decode("")).append(e.message).toString())
                try {
                    // Last resort: the URI joins decoded pieces with the package name and xwmId,
                    // and Kotlin's string concatenation writes a null xwmId as the text "null".
                    ContextCompat.startActivity(context, Intent(WebHelper.decode(""), Uri.parse(WebHelper.decode("") + packageName + WebHelper.decode("") + xwmId)), null)
                } catch (e1: ActivityNotFoundException) {
                    Log.errorMessage(logTag, StringBuilder(WebHelper.decode("")).append(e1.message).toString())
                }
            }
        }
    }

    /**
     * Same shape as openPathUri, but with its own fixed first segment: the menu id as the second
     * segment, an optional query parameter, then requestId.
     */
    fun openPathUriNoSuffix(context: Context, menuId: Int, query: String?, requestId: String) {
        var uriBuilder = Uri.Builder().scheme(WebHelper.decode("")).authority(WebHelper.decode("")).appendPath(WebHelper.decode("")).appendPath(menuId.toString())
        query?.let { uriBuilder = uriBuilder.appendQueryParameter(WebHelper.decode(""), it) }
        val uri = uriBuilder.appendQueryParameter(WebHelper.decode(""), requestId).build()

        try {
            ContextCompat.startActivity(context, Intent(WebHelper.decode(""), uri), null)
        } catch (e: ActivityNotFoundException) {
            Log.errorMessage(logTag, StringBuilder(WebHelper.decode("")).append(e.message).toString())
        }
    }
}
