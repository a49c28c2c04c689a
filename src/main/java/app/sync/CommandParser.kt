/*
 * Picks the task that should handle an incoming JSON command string. Messages from any other
 * namespace are ignored, an ApplyStateJob type is checked first, and the rest go to BatchCommand
 * or SingleCommand.
 */
package app.sync

import app.model2.StateHolder
import app.ngp.errors.ErrorCallback
import app.ngp.errors.NgpErrorReporter
import org.json.JSONObject
import social.SdkEchoManager

class CommandParser(
    private val repository: StateHolder,
    ngpCallback: NgpErrorReporter
) {

    private val callback: ErrorCallback = ngpCallback

    fun parse(json: String): Task2? {
        // A malformed string makes JSONObject throw, so parse does not return null in that case.
        val jsonObject = JSONObject(json)
        val namespace = jsonObject.optString(StringDecoder.decrypt(""))
        if (namespace != StringDecoder.decrypt("")) {
            return null
        }
        val type = jsonObject.optString(StringDecoder.decrypt(""))
        if (ApplyStateJob.SyncLog.matchesType(type)) {
            return ApplyStateJob(repository, json)
        }

        // When enabled, every remaining type becomes a BatchCommand and the SingleCommand type
        // check is skipped.
        if (SdkEchoManager.ENABLED) {
            return BatchCommand(repository, callback, jsonObject)
        }

        // SingleCommand.logTagHolder is an AcceptTypeLogTag, so a SingleCommand is built only when
        // the type equals its typeA.
        return if (SingleCommand.logTagHolder.isType(type)) {
            SingleCommand(repository, callback, jsonObject)
        } else {
            null
        }
    }

    companion object {
        private val logTagHolder = SingleCommandLogTag()
    }
}
