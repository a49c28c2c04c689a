package com.netflix.mediaclient.ui.menu

internal suspend fun fetchAboutGameInfo(model: MenuSettingsViewModel, esn:String, gameInfo:String, gameVersion:String, gameBuildVersion:String) {
    val aboutGameData = MenuAboutGame(
         esn = esn,
         gameInfo = gameInfo,
         gameVersion = gameVersion,
         gameBuildVersion = gameBuildVersion
    )

    model.aboutGame.postValue(aboutGameData)
}
