/*
 * Shows the games catalog page of the interstitial. onCreateView inflates the layout, checks the
 * views it requires and keeps a binding to the root scroll view and the title. onResume sends a
 * focus accessibility event from that title each time the page resumes. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import app.views.ScrollLayoutBinding

class InterstitialGamesCatalogCardFragment : Fragment() {

    private var binding: ScrollLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.interstitial_games_catalog_card, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var id = R.id.games_catalog_card_subtitle
        // The subtitle must exist but is not kept; only the title goes into the binding.
        if (ViewBindings.findChildViewById<NetflixTextView>(view, id) != null) {
            id = R.id.games_catalog_card_title
            val title = ViewBindings.findChildViewById<NetflixTextView>(view, id)
            if (title != null) {
                // The illustration lookup has no null check, so a layout without it still binds.
                ViewBindings.findChildViewById<NetflixImageView>(view, R.id.games_illustration)
                binding = ScrollLayoutBinding(view as NestedScrollView, title)
                return binding!!.root
            }
        }
        // id still names the first required view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(InterstitialDialogFragment.decryptString("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume always falls between onCreateView and onDestroyView in the fragment lifecycle,
        // so the binding is set here.
        with(binding!!) {
            textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }


    companion object {
        val TAG: String = InterstitialDialogFragment.decryptString("")
    }
}
