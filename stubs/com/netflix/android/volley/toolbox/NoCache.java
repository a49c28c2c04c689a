// Stand-in for the no-op cache of the com.netflix.android.volley library (not served by any registry). Own code.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;

public class NoCache implements Cache {
    @Override
    public Entry get(String key) {
        return null;
    }

    @Override
    public void put(String key, Entry entry) {
    }

    @Override
    public void initialize() {
    }
}
