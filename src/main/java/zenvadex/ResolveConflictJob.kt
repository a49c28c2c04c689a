package zenvadex

import app.zenvadex.ZenvaDexStore
import app.platform.ErrorResult
import app.platform.ResolveCallback
import com.netflix.games.storage.blobs.ConflictResolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zenvadex.log.ZenvaDexLogBridge

/**
 * Resolves a save slot conflict on the IO dispatcher and hands the outcome to [callback].
 * Any failure is logged and reported as an error result carrying the slot's current status.
 */
internal suspend fun resolveConflictJob(
  blobName: String,
  blobKey: String,
  owner: ZenvaDexClient,
  store: ZenvaDexStore,
  resolution: ConflictResolution,
  callback: ResolveCallback
) {
  val resolver = SlotConflictResolver(
    gameId = blobName,
    deviceId = blobKey,
    userAgent = owner.userAgent,
    context = owner.context,
    store = store,
    conflictResolution = resolution,
    appConfig = owner.zenvaDexLog,
    guid = SlotMapper.randomUuid()
  )
  val jobResult: ErrorResult =
    try {
      // Any exception from the resolver leaves withContext and lands in the catch below, so a
      // failure never escapes this function.
      withContext(Dispatchers.IO) {
        ResolveConflictLambda(resolver).invoke()
      }
    } catch (e: Exception) {
      // The status is read only after the failure, so the error result and log carry the slot's
      // state at that moment.
      val errorState = owner.getStatusForProfile(blobName)
      owner.logSlotError(
        "resolveConflict(\"$blobKey\") threw an exception",
        errorState,
        e
      )
      // The third argument is null on this path, and the status name goes in the last one.
      ZenvaDexLogBridge.logClResolveResponse(
        owner.zenvaDexLog,
        resolution,
        blobKey,
        null,
        errorState.name
      )
      ErrorResult(errorState)
    }
  // Both the success and the failure path give a jobResult, so the callback is reached on either
  // outcome.
  owner.runUninterruptible {
    callback.onResult(jobResult)
  }
}
