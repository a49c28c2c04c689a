package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.nfgsdk.R

/**
 * The SDK menu screen. Hosts the discovery menu ([DiscoveryMenuFragment]) on the page named by the
 * [MenuSettingType] it was started with, or the settings menu ([MenuFragment]) when none was given.
 */
class MenuActivity : SdkBaseActivity() {

    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    override fun getUiScreen() = AppView.netflixGameMenu

    companion object {
        private const val FRAGMENT_TAG = "menu"
        private const val EXTRA_INITIAL_SETTING = "initialSetting"

        /**
         * Starts the menu, on [initialSetting]'s discovery page when one is given.
         *
         * @param newTask true when [context] is not an activity (the menu then starts a task of its own).
         * @param netflixActivitySessionKey Session key of the NetflixActivity flow this activity belongs to.
         */
        fun startMenuSettingsActivity(
            context: Context,
            initialSetting: MenuSettingType? = null,
            newTask: Boolean = context !is Activity,
            netflixActivitySessionKey: String,
        ) {
            with(Intent(context, MenuActivity::class.java)) {
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                initialSetting?.let { putExtra(EXTRA_INITIAL_SETTING, it) }
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                context.startActivity(this)
            }
        }

        /** The fragment for [initialSetting]: the discovery menu for a discovery page, else the settings menu. */
        internal fun createMenuFragment(initialSetting: MenuSettingType?): Fragment =
            if (initialSetting != null) DiscoveryMenuFragment.newInstance(initialSetting) else MenuFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container_activity)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val initialSetting = intent.getSerializableExtra(EXTRA_INITIAL_SETTING) as? MenuSettingType
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, createMenuFragment(initialSetting), FRAGMENT_TAG)
                .commitNow()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? MenuActivityCallbacks)?.onNetworkChange()
    }
}
