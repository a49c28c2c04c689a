package app.playeraccess

import kotlinx.coroutines.sync.withLock

/** Runs [AccessServiceImpl.requestSessionStatus] while holding the access mutex. */
internal suspend fun AccessServiceImpl.runLocked() {
    // Callers wait on accessMutex, so requestSessionStatus calls never overlap.
    accessMutex.withLock {
        requestSessionStatus()
    }
}
