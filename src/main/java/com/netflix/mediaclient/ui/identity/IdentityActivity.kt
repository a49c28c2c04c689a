/*
 * Hosts IdentityFragment for either creating or editing a public handle. Callers start it through
 * startIdentityCreationActivity, which stores a creation flag, the origin screen's enum name and a
 * session key as intent extras. The screen and origination overrides later read those extras back.
 * Network changes are passed on to the fragment, which is found by its tag.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R
import unnamed.StringTable5

class IdentityActivity : SdkBaseActivity() {

    companion object {
        // names of the parameters of startIdentityCreationActivity
        private val sessionKeyName = IdentityRepositoryImpl.decode("")
        private val identityOriginName = IdentityRepositoryImpl.decode("")
        private val activityName = IdentityRepositoryImpl.decode("")
        private val creationExtraKey = IdentityRepositoryImpl.decode("")
        private val originExtraKey = IdentityRepositoryImpl.decode("")
        const val REQUEST_CODE = 1001

        /**
         * Starts the activity for a result with REQUEST_CODE 1001, so the calling activity can
         * match the reply in onActivityResult. The origin is stored by enum name and rebuilt in
         * getOrigination.
         */
        fun startIdentityCreationActivity(
            activity: Activity,
            isCreation: Boolean,
            identityOrigin: AppView,
            netflixActivitySessionKey: String
        ) {
            val intent = Intent(activity, IdentityActivity::class.java).apply {
                putExtra(creationExtraKey, isCreation)
                putExtra(originExtraKey, identityOrigin.name)
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getUiScreen(): AppView
        {
            // A null intent makes isCreation null. The `true ==` test then treats both null and
            // false as the edit screen.
            val isCreation = intent?.getBooleanExtra(
                IdentityRepositoryImpl.decode(StringTable5.stringAt(7926)),
                false
            )
            return if (true == isCreation) AppView.createPublicHandle else AppView.editPublicHandle
        }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName =
         NetflixActivityStateManager.NetflixActivityName.IdentityActivity

    override fun getOrigination(): AppView? =
         intent?.getStringExtra(IdentityRepositoryImpl.decode(""))?.let {
            AppView.valueOf(it)
        }

    override fun getNetflixActivityResult(): NetflixActivityResult =
         NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it. commitNow attaches it at once, so a tag lookup can find it straight
        // away.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    IdentityFragment.newInstance(),
                    IdentityRepositoryImpl.decode("")
                )
                .commitNow()
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        (supportFragmentManager.findFragmentByTag(IdentityRepositoryImpl.decode("")) as? IdentityFragment)?.onNetworkChange()
    }
}
