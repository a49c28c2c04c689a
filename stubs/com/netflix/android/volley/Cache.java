// Stand-in for the response cache interface of the com.netflix.android.volley library (not served). Own code.
package com.netflix.android.volley;

public interface Cache {
    final class Entry {
    }

    void initialize();
}
