/*
 * Holds the four views of a web screen layout (a linear root, a web view, a view flipper and a
 * toolbar) and gives the root to the view binding machinery. It also carries a static string
 * decoder that XORs each character with one entry of a key table, which the first call builds.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.SafeViewFlipper;

public final class ExternalWebBinding implements ViewBinding {
    /**
     * Shared by every decode call and null until the first call fills it; if two first calls
     * overlap, both write the same computed values.
     */
    public static char[] decodeTable;
    public final LinearLayout rootLayout;
    public final WebView webView;
    public final SafeViewFlipper viewFlipper;
    public final Toolbar toolbar;

    public ExternalWebBinding(LinearLayout rootLayout, WebView webView, SafeViewFlipper viewFlipper, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.viewFlipper = viewFlipper;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    // Decodes an obfuscated string by XOR with a lazily generated key table.
    public static String decode(String str) {
        char[] table = decodeTable;
        if (table == null) {
            int size = 32767;
            decodeTable = new char[32767];
            int key = 3;
            int index = 0;
            while (index < size) {
                // Each key depends on the previous key and the index, and the mod 63 keeps every
                // entry in 0..62.
                key = (((key ^ index) + 69) + key) % 63;
                decodeTable[index] = (char) key;
                index++;
                size = 32767;
            }
        }
        // The array starts zero-filled, so adding to it gives the plain XOR result; inputs longer
        // than 32767 chars would index past the table and throw ArrayIndexOutOfBoundsException.
        char[] decoded = new char[str.length()];
        char[] charArray = str.toCharArray();
        int pos = 0;
        while (true) {
            if (pos >= str.length()) {
                return new String(decoded);
            }
            decoded[pos] = (char) (decoded[pos] + (charArray[pos] ^ decodeTable[pos]));
            pos++;
        }
    }
}
