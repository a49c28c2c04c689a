// Stand-in for the com.netflix.android.volley delivery that hands results to the callers' thread (library not
// served by any registry). Own code.
package com.netflix.android.volley;

import android.os.Handler;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {
    private final Executor executor;

    public ExecutorDelivery(final Handler handler) {
        this(handler::post);
    }

    public ExecutorDelivery(Executor executor) {
        this.executor = executor;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void postResponse(final Request request, final Response response) {
        executor.execute(() -> {
            try {
                if (request.isCanceled()) {
                    return;
                }
                if (response.isSuccess()) {
                    request.deliverResponse(response.a);
                } else {
                    request.deliverError(response.c);
                }
            } finally {
                request.finish();
            }
        });
    }

    @Override
    public void postError(final Request<?> request, final VolleyError error) {
        postResponse(request, new Response<>(error));
    }
}
