package app.model2

/** The live-sync state the realtime commands work on; its implementation is [SyncState]. */
interface StateHolder
