/*
 * Creates threads whose names are a shared prefix plus a per-factory counter starting at 1, so
 * each factory numbers its own threads independently.
 */
package app.logging

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A factory of named [Thread]s.
 */
class NamedThreadFactory : ThreadFactory {
    companion object {
        var threadNamePrefix = ""

        init {
            initPrefix(false)
        }

        /**
         * With reinit true this recurses once with false and then assigns the prefix again.
         */
        fun initPrefix(reinit: Boolean) {
            if (reinit) {
                initPrefix(false)
            }

            threadNamePrefix = StringDecoder.decryptString("")
        }
    }

    private val threadNumber = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread {
        // The prefix is read on each call, so changing it affects only threads made afterward.
        return Thread(runnable, threadNamePrefix + threadNumber.getAndIncrement())
    }
}
