// Stand-in for com.unity3d.player.UnityPlayer of the Unity engine (the host of the Unity bridge), which no
// registry serves. Own code: only the members the project calls. The engine would hand each message to the
// named GameObject; here the messages are kept in order, and the activity is whatever the host sets.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** The activity the Unity player runs in. */
    public static Activity currentActivity;

    /** Messages sent to the game, each as {gameObject, method, message}. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sentMessages) {
            sentMessages.add(new String[] {gameObject, method, message});
        }
    }
}
