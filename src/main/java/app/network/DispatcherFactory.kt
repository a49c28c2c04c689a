/*
 * Supplies the Volley request queue with its network dispatchers. Each call builds one plain
 * NetworkDispatcher over the queue, network, cache and delivery it is given.
 */
package app.network

import com.netflix.android.volley.Cache
import com.netflix.android.volley.Network
import com.netflix.android.volley.NetworkDispatcher
import com.netflix.android.volley.Request
import com.netflix.android.volley.ResponseDelivery
import java.util.concurrent.BlockingQueue

/**
 * Builds the network dispatcher threads of the request queue.
 */
class DispatcherFactory : NetworkDispatcher.Factory {
    /**
     * No state is kept here, so every call returns a new dispatcher, and the name is passed
     * through unchanged.
     */
    override fun a(
        queue: BlockingQueue<Request<*>>,
        network: Network,
        cache: Cache,
        delivery: ResponseDelivery,
        name: String
    ): NetworkDispatcher = NetworkDispatcher(queue, network, cache, delivery, name)
}
