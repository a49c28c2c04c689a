/*
 * Shows one profile card, an avatar image and a profile name, that is passed in when the fragment
 * is created. newInstance stores both values in the arguments Bundle under keys held in the
 * companion, and onCreateView reads them back under the same keys. Those keys must therefore be
 * set before either method runs, which the companion's init does on first use. onCreateView builds
 * the binding, onResume moves accessibility focus to the title, and onDestroyView drops the
 * binding.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import views.ExtensionSet
import views.PlayerFlowCallable
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

class InterstitialProfileCardFragment : Fragment() {
    companion object {
        const val TAG = ""
        private var avatarUrlKey: String? = null
        private var profileNameKey: String? = null

        init {
            initKeys(false)
        }

        /**
         * Assigns both Bundle keys. With repeat true, the nested call passes false, so recursion
         * stops after one level and the keys are assigned twice.
         */
        @JvmStatic
        fun initKeys(repeat: Boolean) {
            if (repeat) {
                initKeys(false)
            }
            avatarUrlKey = InterstitialDialogFragment.decryptString("")
            profileNameKey = InterstitialDialogFragment.decryptString("")
        }

        /**
         * The values go in the arguments Bundle so they survive the system recreating the
         * fragment. A null avatar URL or name is stored as is and handled in onCreateView.
         */
        fun newInstance(avatarUrl: String?, profileName: String?) =
            InterstitialProfileCardFragment().apply {
                arguments = Bundle().apply {
                    putString(avatarUrlKey, avatarUrl)
                    putString(profileNameKey, profileName)
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    @JvmField
    var binding: PlayerFlowCallable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the inflated layout by hand; a missing required view fails with its resource name.
        val view = inflater.inflate(R.layout.interstitial_profile_card, container, false)
        // Holds the id of the required view being looked up, so the matching throw can name it; at
        // this point a missing profile container is the failure.
        var missingId = R.id.profile
        val profileView = ViewBindings.findChildViewById<View>(view, missingId)
        if (profileView != null) {
            // Tracks the two views inside the profile container the same way; they are searched
            // relative to that container, not the root.
            var profileMissingId = R.id.avatar
            val avatar = ViewBindings.findChildViewById<NetflixImageView>(profileView, profileMissingId)
            if (avatar != null) {
                profileMissingId = R.id.profile_name
                val profileNameView = ViewBindings.findChildViewById<NetflixTextView>(profileView, profileMissingId)
                if (profileNameView != null) {
                    val profileCard = ExtensionSet(profileView as ConstraintLayout, avatar, profileNameView)
                    // The subtitle and separator results are not checked, so binding goes ahead
                    // even if they are absent.
                    ViewBindings.findChildViewById<NetflixTextView>(view, R.id.profile_card_subtitle)
                    missingId = R.id.profile_card_title
                    val title = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
                    if (title != null) {
                        ViewBindings.findChildViewById<Guideline>(view, R.id.separator)
                        binding = PlayerFlowCallable(view as NestedScrollView, profileCard, title)

                        val avatarUrl = arguments?.getString(avatarUrlKey)
                        val profileName = arguments?.getString(profileNameKey)

                        // The fallback drawable needs a Context, so if no activity is attached the
                        // avatar is left untouched.
                        activity?.let {
                            binding!!.profileCard.avatar.showImage(
                                avatarUrl,
                                AppCompatResources.getDrawable(it, R.drawable.super_gal)
                            )
                        }
                        // A missing name argument becomes an empty label.
                        binding!!.profileCard.profileName.text = profileName ?: ""

                        return binding!!.root
                    }
                    // Only a missing title reaches this point, because missingId was last set to
                    // the title id.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(InterstitialDialogFragment.decryptString("") + resourceName)
                }
            }
            // Reached when the avatar or the name view is missing; profileMissingId holds
            // whichever lookup failed.
            val resourceName = profileView.resources.getResourceName(profileMissingId)
            throw NullPointerException(InterstitialDialogFragment.decryptString("") + resourceName)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(InterstitialDialogFragment.decryptString("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A fragment can outlive its view, so the binding is dropped to stop it holding views that
        // are already destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Relies on the binding set in onCreateView, which runs before onResume. The focus event
        // lets accessibility services announce the title first.
        binding!!.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

}
