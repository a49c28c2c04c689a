package app.net;

import android.webkit.CookieManager;

/** One step done on the cookie store, when the platform has one. */
public interface CookieOperation {
    void apply(CookieManager cookieManager);
}
