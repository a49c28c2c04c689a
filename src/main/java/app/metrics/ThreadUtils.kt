/*
 * Throws an IllegalStateException when the current thread's name differs from a resolved expected
 * name, putting the actual name in the message.
 */
package app.metrics

import unnamed.StringPoolAlpha
import unnamed.StringTable2
import unnamed.StringTable9

object ThreadUtils {

    fun assertOnExpectedThread() {
        check(
            StringPoolAlpha.resolveString(4528) == Thread.currentThread().name
        ) { StringTable2.decodeChunk3(7057) + Thread.currentThread().name + StringTable9.decodeChunk3(7058) }
    }
}
