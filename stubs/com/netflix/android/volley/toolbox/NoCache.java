// Stand-in for the no-op cache of the com.netflix.android.volley library (not served by any registry). Own code.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;

public class NoCache implements Cache {
    @Override
    public void initialize() {
    }
}
