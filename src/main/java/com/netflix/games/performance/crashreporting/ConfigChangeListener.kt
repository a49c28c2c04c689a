package com.netflix.games.performance.crashreporting

/** Told each time the crash reporter's configuration changes (player, foreground state). */
fun interface ConfigChangeListener {
    fun onConfigChanged(config: CrashReporterConfig)
}
