/*
 * Plain data holder for an Android package's optional install requirements and store link.
 */
package app.model3

data class AndroidInstallation(
    val minMemoryGb: Int?,
    val minSdkVersion: Int?,
    val packageSizeInMb: Int?,
    val numProcessors: Int?,
    val packageName: String,
    val appStoreUrl: String?,
)
