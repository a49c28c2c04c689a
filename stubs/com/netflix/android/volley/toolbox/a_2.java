// Stand-in for a string helper of the com.netflix.android.volley library (not served by any registry). Own code:
// joins a text and a value.
package com.netflix.android.volley.toolbox;

public final class a_2 {
    private a_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
