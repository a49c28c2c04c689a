/*
 * Hosts the achievements list screen as one step of the SDK's activity flow.
 * startAchievementsActivity builds the launch Intent with optional recent achievement ids, an
 * optional new-task flag and the session key. onCreate reads the ids back under the same extra key
 * and passes them to a new AchievementsFragment. That fragment is later looked up by tag so
 * network changes can be forwarded to it. The extra-key names live in the companion and are filled
 * in when it is initialized.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

/**
 * Activity that acts as a container for AchievementsFragment.
 */
class AchievementsActivity : SdkBaseActivity() {


    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.AchievementsActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
    override fun getUiScreen() = AppView.achievementsList


    companion object {

        private fun initKeys(shouldInit: Boolean) {
            if (shouldInit) {
                initKeys(false)
            }
            contextParamName = AchievementsFragment.decodeText("")
            sessionKeyParamName = AchievementsFragment.decodeText("")
            recentIdsExtraKey = AchievementsFragment.decodeText("")
        }

        /**
         * Runs when the companion is initialized, so the lateinit keys are set before any launch
         * or read uses them. With false, initKeys skips its inner call and only assigns.
         */
        init {
            initKeys(false)
        }

        private lateinit var contextParamName: String
        private lateinit var sessionKeyParamName: String
        private lateinit var recentIdsExtraKey: String

        /**
         * Reads the recent achievement ids passed as an Intent extra.
         */
        private fun getRecentAchievementIds(intent: Intent): ArrayList<String>? {
            // Yields null when the launcher gave no ids, because the extra is only put for a
            // non-null list.
            return intent.getStringArrayListExtra(recentIdsExtraKey)
        }

        /**
         * Starts this activity with the provided [netflixActivitySessionKey] passed as an Intent extra
         *
         * @param netflixActivitySessionKey Session key of the NetflixActivity flow this activity belongs to.
         */
        fun startAchievementsActivity(context: Context, recentAchievementIds: List<String>? = null,
                                      newTask: Boolean = false, netflixActivitySessionKey: String) {
            with(Intent(context, AchievementsActivity::class.java)) {
                if (newTask) {
                    // Assigning replaces any other flags with just NEW_TASK, which Android needs
                    // when the context is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                recentAchievementIds?.let {
                    // putStringArrayListExtra accepts ArrayList not List
                    putStringArrayListExtra(recentIdsExtraKey, ArrayList(it))
                }

                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)

                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievements_activity)
        // Only on first creation: after recreation the fragment manager restores the old fragment,
        // and replacing it again would lose its state. commitNow makes the tag findable at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AchievementsFragment.newInstance(getRecentAchievementIds(this.intent)),
                            AchievementsFragment.decodeText("")).commitNow()
        }
    }

    /**
     * If no fragment carries that tag, the as? cast gives null and nothing is forwarded.
     */
    override fun onNetworkChange() {
        super.onNetworkChange()
        (supportFragmentManager.findFragmentByTag(AchievementsFragment.decodeText("")) as? AchievementsFragment)?.onNetworkChange()
    }
}
