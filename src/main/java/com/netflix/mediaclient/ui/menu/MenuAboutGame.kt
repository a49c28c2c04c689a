/*
 * Holds esn, SDK and game versions; build version defaults to null.
 */
package com.netflix.mediaclient.ui.menu

data class MenuAboutGame(
    val esn: String,
    val sdkVersion: String,
    val gameVersion: String,
    val gameBuildVersion: String? = null,
)
