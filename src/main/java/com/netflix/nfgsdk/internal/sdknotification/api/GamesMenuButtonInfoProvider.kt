package com.netflix.nfgsdk.internal.sdknotification.api

import android.content.Context
import android.graphics.Rect

/** Where the SDK's menu button stands, so that notification popups can be placed beside it. */
interface GamesMenuButtonInfoProvider {
    /** The button's bounds on the screen of [context]'s activity; empty when it is not shown there. */
    fun getLocation(context: Context): Rect
}
