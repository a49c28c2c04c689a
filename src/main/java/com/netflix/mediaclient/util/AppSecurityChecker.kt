/*
 * Checks the app's own installed package and records four yes/no results in public fields: whether
 * any signing certificate's issuer name contains an expected text, whether a named permission has
 * plain signature protection, whether the app requests a given permission, and whether its content
 * provider is set up with specific flags and read and write permissions. The constructor runs both
 * check methods. Any exception inside a check is logged and makes that field false. The companion
 * holds one shared instance, which AppSecurityCheckerFactory.get fills.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

class AppSecurityChecker(val application: Application) {
    /**
     * Each flag starts false, and stays false when its check throws, so false covers both "check
     * failed" and "check errored".
     */
    var hasSignaturePermission = false
    var hasRequiredPermission = false
    var providerConfigured = false
    var signedByKnownIssuer = false

    /**
     * The two checks write separate fields and only read the package manager, so their order has
     * no effect on the results.
     */
    init {
        checkSigningCertificate()
        checkPermissionsAndProvider()
    }

    companion object {
        @JvmField
        var instance: AppSecurityChecker? = null
    }

    var unusedFlag = false

    fun checkSigningCertificate() {
        signedByKnownIssuer = try {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)
            val cf = CertificateFactory.getInstance(WebHelper.decode(""))
            // any stops at the first matching certificate, so one match among several signers is
            // enough; an empty array gives false and a null array throws through !! into the
            // catch.
            packageInfo.signatures!!.any { signature ->
                val bytes = signature.toByteArray()
                val cert = cf.generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
                val issuerDN = cert.issuerDN.name
                Log.debug(WebHelper.decode(""), WebHelper.decode("") + issuerDN)
                // Lowercasing with Locale.ROOT keeps the match the same on every device language,
                // e.g. a Turkish locale would otherwise map "I" to a dotless "ı".
                issuerDN.lowercase(Locale.ROOT).contains(WebHelper.decode(""))
            }
        } catch (e: Exception) {
            Log.errorFormat(WebHelper.decode(""), WebHelper.decode(""), e)
            false
        }
    }

    fun checkPermissionsAndProvider() {
        hasSignaturePermission = try {
            // Only an exact level matches, so signature with extra flag bits (0x2 | 0x10 = 0x12)
            // compares unequal and gives false; an unknown permission throws NameNotFoundException
            // and also gives false.
            application.packageManager.getPermissionInfo(WebHelper.decode(""), PackageManager.GET_META_DATA).protectionLevel == PermissionInfo.PROTECTION_SIGNATURE
        } catch (e: Exception) {
            Log.errorFormat(WebHelper.decode(""), WebHelper.decode(""), e)
            false
        }
        hasRequiredPermission = try {
            // requestedPermissions is null for an app that requests nothing; !! then throws and
            // the catch turns it into false.
            application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.contains(WebHelper.decode(""))
        } catch (e: Exception) {
            Log.errorFormat(WebHelper.decode(""), WebHelper.decode(""), e)
            false
        }
        providerConfigured = try {
            val providerInfo = application.packageManager.getProviderInfo(ComponentName(application.packageName, NgpContentProvider::class.java.name), PackageManager.GET_META_DATA)
            // All five provider settings must hold at once; if the provider is not declared,
            // getProviderInfo throws and the result is false.
            providerInfo.enabled && providerInfo.exported && providerInfo.grantUriPermissions &&
                providerInfo.readPermission == WebHelper.decode("") &&
                providerInfo.writePermission == WebHelper.decode("")
        } catch (e: Exception) {
            Log.errorFormat(WebHelper.decode(""), WebHelper.decode(""), e)
            false
        }
    }
}
