package com.netflix.mediaclient.service.user

import android.content.Context
import java.util.WeakHashMap

/**
 * Keeps, per app context, the guids of the signed-in account's profiles whose data is primed
 * (fetched ahead) for the game.
 */
class PrimingManager private constructor() {
    @Volatile
    var profileGuids: Set<String> = emptySet()
        private set

    fun setProfileGuids(guids: Set<String>) {
        profileGuids = guids
    }

    companion object {
        private val instances = WeakHashMap<Context, PrimingManager>()

        @JvmStatic
        @Synchronized
        fun get(context: Context): PrimingManager = instances.getOrPut(context) { PrimingManager() }
    }
}
