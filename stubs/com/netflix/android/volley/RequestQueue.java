// Stand-in for the request queue of the com.netflix.android.volley library (a Volley fork that no registry serves).
// Own code with the fork's short field names that the project reads: d cache queue, e network queue, f cache,
// g network, h delivery, i network dispatchers, j cache dispatcher, k dispatcher factory, l thread name prefix.
package com.netflix.android.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> e = new PriorityBlockingQueue<>();
    public final Cache f;
    public final Network g;
    public final ResponseDelivery h;
    public final NetworkDispatcher[] i;
    public CacheDispatcher j;
    public final NetworkDispatcher.Factory k;
    public String l;

    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final Set<Request<?>> currentRequests = new HashSet<>();

    public RequestQueue(Cache cache, Network network, ResponseDelivery delivery, NetworkDispatcher.Factory factory) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE, delivery, factory);
    }

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery,
                        NetworkDispatcher.Factory factory) {
        this.f = cache;
        this.g = network;
        this.h = delivery;
        this.i = new NetworkDispatcher[threadPoolSize];
        this.k = factory != null ? factory : NetworkDispatcher::new;
    }

    /** Starts the cache dispatcher and the network dispatchers, stopping any that run. */
    public void start() {
        stop();
        j = new CacheDispatcher(d, e, f, h);
        j.start();
        String prefix = l != null ? l : "";
        for (int n = 0; n < i.length; n++) {
            i[n] = k.a(e, g, f, h, prefix + n);
            i[n].start();
        }
    }

    public void stop() {
        if (j != null) {
            j.e = true;
            j.interrupt();
        }
        for (NetworkDispatcher dispatcher : i) {
            if (dispatcher != null) {
                dispatcher.a();
            }
        }
    }

    /** Adds a request; the fork's short name of add. */
    public <T> Request<T> a(Request<T> request) {
        request.queue = this;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.sequence = sequenceGenerator.incrementAndGet();
        if (!request.shouldCache()) {
            e.add(request);
        } else {
            d.add(request);
        }
        return request;
    }

    void finish(Request<?> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
