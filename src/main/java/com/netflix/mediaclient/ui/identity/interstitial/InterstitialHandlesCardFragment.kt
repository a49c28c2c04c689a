/*
 * Shows the handles page of the interstitial. onCreateView inflates the layout, requires the three
 * example leaderboard rows and the title, and keeps a binding to the root scroll view and the
 * title. onResume sends a focus accessibility event from that title each time the page resumes.
 * The binding exists only between onCreateView and onDestroyView, and onDestroyView clears it.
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
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import app.views.ScrollLayoutBinding

class InterstitialHandlesCardFragment : Fragment() {

    private var binding: ScrollLayoutBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.interstitial_handles_card, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var id = R.id.example_leaderboard_bronze
        // The rows are checked in the order bronze, gold, silver, and the first one missing ends
        // the chain. None of them is kept in the binding.
        if (ViewBindings.findChildViewById<NetflixTextView>(view, id) != null) {
            id = R.id.example_leaderboard_gold
            if (ViewBindings.findChildViewById<NetflixTextView>(view, id) != null) {
                id = R.id.example_leaderboard_silver
                if (ViewBindings.findChildViewById<NetflixTextView>(view, id) != null) {
                    id = R.id.handle_education_card_title
                    val title = ViewBindings.findChildViewById<NetflixTextView>(view, id)
                    if (title != null) {
                        // The subtitle is looked up without a null check, so it is optional in the
                        // layout.
                        ViewBindings.findChildViewById<NetflixTextView>(view, R.id.leaderboard_card_subtitle)
                        // The root is cast to NestedScrollView, so the layout's root must be one.
                        binding = ScrollLayoutBinding(view as NestedScrollView, title)
                        return binding!!.root
                    }
                }
            }
        }
        // id holds the first view not found, so the exception names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(InterstitialDialogFragment.decryptString("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sending a focus event from the title moves accessibility focus to the page heading when
        // the page resumes.
        with(binding!!) {
            textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }


    companion object {
        val TAG: String = InterstitialDialogFragment.decryptString("")
    }
}
