package app.platform

/** The cloud-save session a [ZenvaDexBlobStore] works through ([SessionManager]). */
interface SessionApi
