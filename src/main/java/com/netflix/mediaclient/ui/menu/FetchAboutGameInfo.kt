/*
 * Packs the ESN and version strings into a MenuAboutGame and posts it through the model's
 * aboutGameMutable; gameInfo is stored as sdkVersion.
 */
package com.netflix.mediaclient.ui.menu

internal suspend fun fetchAboutGameInfo(model: MenuSettingsViewModel, esn:String, gameInfo:String, gameVersion:String, gameBuildVersion:String) {
    val aboutGameData = MenuAboutGame(
         esn = esn,
         sdkVersion = gameInfo,
         gameVersion = gameVersion,
         gameBuildVersion = gameBuildVersion
    )

    model.aboutGameMutable.postValue(aboutGameData)
}
