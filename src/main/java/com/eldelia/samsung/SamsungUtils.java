/*
 * Checks the device's default home launcher and runs a PIN activity for Unity through one lazily
 * created instance. isKidsHome resolves the default activity for a launcher intent and compares
 * its package with a table value. showKidsHomePIN adds a fragment with no view. When that fragment
 * attaches, it starts the PIN activity for a result under REQ_CODE, sends the outcome to Unity and
 * then removes itself. Intent actions, log tags and Unity message strings all come from lookup
 * tables by numeric key.
 */
package com.eldelia.samsung;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringPoolTheta;
import unnamed.StringPoolKappa;

public class SamsungUtils {

    private static final String TAG = "SamsungUtils";

    private static final String PKG_KIDS_HOME = "com.sec.android.app.kidshome";
    private static final String PIN_ACTION = "com.sec.kidsplat.parentalcontrol.intent.action.PIN";
    private static final String UNITY_GAME_OBJECT_NAME = "SamsungPinAgegate";
    /**
     * The same request code is passed to startActivityForResult in onAttach and matched in
     * onActivityResult, so only that activity's result is forwarded to Unity.
     */
    private static final int REQ_CODE = 93;

    /**
     * Class holding singleton instance.
     * If we reference this class, SingletonHelper will be loaded into memory,
     * thus ensuring lazy-instantiation
     */
    private static class SingletonHelper {
        private static final SamsungUtils INSTANCE = new SamsungUtils();
    }

    private SamsungUtils() {
    }

    public static SamsungUtils getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * Resolves the activity of the current default launcher.
     */
    private ResolveInfo getCurrentDefaultLauncher(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcherIntent = new Intent(StringCatalogAlpha.resolveKey(246));
        launcherIntent.addCategory(StringCatalogBeta.lookupString(9662));
        // MATCH_DEFAULT_ONLY limits the match to activities that accept the default category.
        return pm.resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    public boolean isKidsHome(Activity mActivity) {
        ResolveInfo pkgName = getCurrentDefaultLauncher(mActivity.getBaseContext());
        String currentHomePackageName = pkgName.activityInfo.packageName;
        boolean isKidsHome = false;
        // The match ignores case, and any other package leaves the result false.
        if (StringPoolAlpha.resolveValue(9663).equalsIgnoreCase(currentHomePackageName)) {
            isKidsHome = true;
        }
        String message = "Current Home Package Name = (" + currentHomePackageName + ")";
        Log.d(StringCatalogKappa.lookupString(9654), message);
        return isKidsHome;
    }

    public void showKidsHomePIN(Activity mActivity) {
        String message = StringPoolKappa.resolveKey(9664);
        Log.d(StringCatalogEpsilon.lookupString(9654), message);
        PINHandlerFragment fragment = PINHandlerFragment.newInstance();
        // The fragment is added only by tag. Because commit is asynchronous, the PIN activity
        // starts later, when the fragment attaches, not before this method returns.
        mActivity.getFragmentManager().beginTransaction().add(fragment, StringPoolGamma.lookupString(9665)).commit();
    }

    public static class PINHandlerFragment extends Fragment {

        /**
         * The class is public and static so that the framework can recreate it with its
         * no-argument constructor.
         */
        public static PINHandlerFragment newInstance() {

            Bundle args = new Bundle();

            PINHandlerFragment fragment = new PINHandlerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Results with other request codes are not sent to Unity, but the fragment is still
            // removed below.
            if (requestCode == REQ_CODE) {
                String callbackMethodName = StringCatalogMu.lookupValueForID(9652);
                String gameObjectName = StringPoolTheta.lookupValueForID(9653);
                String tag = StringCatalogDelta.lookupString(9654);
                // Both branches message the same game object and method. RESULT_OK sends one
                // string, and any other code, such as RESULT_CANCELED, sends another.
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(tag, StringCatalogDelta.lookupMessageForKey(9655));
                    UnityPlayer.UnitySendMessage(gameObjectName, callbackMethodName, StringCatalogDelta.lookupMessageForKey(9656));
                } else {
                    Log.w(tag, StringTable12.lookupString(9657));
                    UnityPlayer.UnitySendMessage(gameObjectName, callbackMethodName, StringCatalogKappa.resolveKey(109));
                }
                super.onActivityResult(requestCode, resultCode, data);
            }

            // The fragment is removed after every result, so each showKidsHomePIN call works with
            // a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commit();
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            Intent intent = new Intent(StringCatalogEpsilon.resolveKey(9658));
            intent.putExtra(StringCatalogDelta.lookupValueForID(9659), 0);
            // The result returns to this fragment's onActivityResult because the fragment, not the
            // activity, starts the request. The extra is set to the integer 0.
            startActivityForResult(intent, REQ_CODE);
        }

    }

}
