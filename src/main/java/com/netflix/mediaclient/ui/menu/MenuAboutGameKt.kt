/*
 * Defines a fixed MenuAboutGame, each field from MenuCL.decodeString, reachable from Java as
 * MenuAboutGameKt.
 */
@file:JvmName("MenuAboutGameKt")

package com.netflix.mediaclient.ui.menu

val fakeMenuABoutGame = MenuAboutGame(
    esn = MenuCL.decodeString(""),
    sdkVersion = MenuCL.decodeString(""),
    gameVersion = MenuCL.decodeString(""),
    gameBuildVersion = MenuCL.decodeString(""),
)
