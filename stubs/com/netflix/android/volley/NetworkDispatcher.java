// Stand-in for the network dispatcher thread of the com.netflix.android.volley library (not served). Own code.
// a() quits the thread; Factory.a builds one (the fork lets the app supply the factory).
package com.netflix.android.volley;

import android.net.TrafficStats;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public interface Factory {
        NetworkDispatcher a(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery,
                            String name);
    }

    private final BlockingQueue<Request<?>> queue;
    private final Network network;
    private final ResponseDelivery delivery;
    private volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery,
                             String name) {
        super("NetworkDispatcher-" + name);
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    /** Stops this dispatcher. */
    public void a() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException interrupted) {
                if (quit) {
                    return;
                }
                continue;
            }
            process(request);
        }
    }

    // Tags this thread's traffic with the request's tag; a plain JVM without the platform's native part skips it.
    private static void tagTraffic(int tag) {
        try {
            TrafficStats.setThreadStatsTag(tag);
        } catch (LinkageError noPlatform) {
            // not on a device or under a platform shadow
        }
    }

    void process(Request<?> request) {
        long start = System.currentTimeMillis();
        try {
            if (request.isCanceled()) {
                request.finish();
                return;
            }
            tagTraffic(request.getTrafficStatsTag());
            NetworkResponse networkResponse = network.performRequest(request);
            Response<?> response = request.parseNetworkResponse(networkResponse);
            if (response == null) {
                response = new Response<>(new VolleyError(networkResponse));
            }
            delivery.postResponse(request, response);
        } catch (VolleyError error) {
            error.networkTimeMs = System.currentTimeMillis() - start;
            delivery.postError(request, request.parseNetworkError(error));
        } catch (Exception other) {
            VolleyError error = new VolleyError(other);
            error.networkTimeMs = System.currentTimeMillis() - start;
            delivery.postError(request, error);
        }
    }
}
