package zenvadex

import app.platform.ListCallback
import app.platform.ListResult
import app.zenvadex.ZenvaDexStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The listing job of [ZenvaDexClient.listSlots]: lists the slot ids of profile [tag] on the IO
 * dispatcher and hands the result to [callback] on the main thread.
 */
class ErrorCallback(
    private val tag: String,
    private val owner: ZenvaDexClient,
    private val store: ZenvaDexStore,
    private val cursor: String,
    private val callback: ListCallback,
) {
    suspend fun invoke() {
        val sync = ZenvaDexSync2(tag, owner.userAgent, owner.context, store, owner.zenvaDexLog, cursor)
        // SyncSaveLambda turns every failure into a result, so the callback always gets one.
        val result: ListResult = withContext(Dispatchers.IO) {
            SyncSaveLambda(sync).invoke()
        }
        owner.runUninterruptible {
            callback.onResult(result)
        }
    }
}
