/*
 * Lets Unity open a store page: OpenAppInStore posts to the UI thread an intent that carries the
 * given URL as its data.
 */
package com.eldelia.nativeappstore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

import unnamed.StringTable4;

public class NativeAppStoreController {
    /**
     * This is read once, when the controller is built, so a later change of Unity's current
     * activity is not seen here.
     */
    private Activity activity = UnityPlayer.currentActivity;

    public void OpenAppInStore(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(StringTable4.lookupString(6588));
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        });
    }
}
