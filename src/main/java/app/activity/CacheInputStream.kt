package app.activity

/** A clock the SDK's sessions are handed; [TimeSource] is the one in use. */
interface CacheInputStream
