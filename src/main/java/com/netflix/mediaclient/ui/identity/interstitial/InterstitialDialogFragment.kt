/*
 * Shows a three-page dialog. onCreateView inflates and binds the layout, and onViewCreated wires a
 * pager adapter, tab indicators and the back, next, done and close buttons. onStart and onStop
 * open and close a logging session for the modal. The binding is shared by these callbacks and is
 * non-null only from onCreateView to onDestroyView, so later callbacks assert it with !!. On
 * tablets or in landscape the width is set to a share of the screen. Strings come from
 * decryptString, whose key table is built once into a shared companion field.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.AchievementSource
import com.netflix.nfgsdk.R
import app.views.InterstitialDialogBinding

class InterstitialDialogFragment : NetflixDialogFragment() {

    /**
     * Id of the logging session opened in onStart, or null when none is open, so onStop ends at
     * most one session per start.
     */
    private var sessionId: Long? = null
    private var binding: InterstitialDialogBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only tablets or landscape screens get a custom width; a phone in portrait keeps the
        // default dialog width.
        if (!AchievementSource.isTablet(requireActivity()) && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return
        } else {
            val displayMetrics = Resources.getSystem().displayMetrics
            // 560dp converted to pixels with the system metrics, e.g. 1120px at density 2.
            val actualWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 560f, displayMetrics).toInt()
            // Multiplying before dividing keeps integer precision: 1120px on a 1600px-wide screen
            // gives 70, while on a 1000px screen 112 is capped to 90.
            val widthPercent = (100 * actualWidth / resources.displayMetrics.widthPixels).coerceAtMost(90)
            val message = decryptString("") + widthPercent
            Log.debug(decryptString(""), message)
            setWidthPercent(widthPercent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the dialog framework attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.interstitial_viewpager_layout, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var id = R.id.back_button
        val backButton = ViewBindings.findChildViewById<NetflixTextButton>(view, id)
        if (backButton != null) {
            id = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<ImageButton>(view, id)
            if (closeButton != null) {
                id = R.id.done_button
                val doneButton = ViewBindings.findChildViewById<NetflixTextButton>(view, id)
                if (doneButton != null) {
                    id = R.id.interstitial_pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                    if (pager != null) {
                        id = R.id.interstitial_tab_layout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                        if (tabLayout != null) {
                            id = R.id.next_button
                            val nextButton = ViewBindings.findChildViewById<NetflixTextButton>(view, id)
                            if (nextButton != null) {
                                // Reached only when all six views exist; the root is cast to
                                // CardView, so the layout's root must be one.
                                binding = InterstitialDialogBinding(
                                    view as CardView,
                                    backButton,
                                    closeButton,
                                    doneButton,
                                    pager,
                                    tabLayout,
                                    nextButton
                                )

                                // Makes the window background transparent, so only the inflated
                                // card draws a background; skipped when there is no dialog yet.
                                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that was not found, so the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decryptString("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view hierarchy while the fragment instance lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        sessionId = Logger.INSTANCE.startSession(Presentation(AppView.publicHandleEdModal, null))
        Log.debug(decryptString(""), decryptString(""))

        Log.debug(decryptString(""), decryptString(""))
    }

    override fun onStop() {
        super.onStop()
        Log.debug(decryptString(""), decryptString(""))

        // Ends the session only if one is open, logs the id while it is still set, then clears it
        // so a repeated stop cannot end it twice.
        sessionId?.let {
            Logger.INSTANCE.endSession(it)
            Log.debug(decryptString(""), "${decryptString("")}$sessionId)")
            sessionId = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The avatar URL and profile name are read from the arguments; with no arguments, both are
        // null.
        val adapter = HandleInterstitialPagerAdapter(
            this,
            arguments?.getString(decryptString("")),
            arguments?.getString(decryptString(""))
            )
        val pageLogPrefix = decryptString("")
        val tag = decryptString("")

        with (binding!!) {
            val pager = interstitialPager
            val nextButton = this.nextButton
            val backButton = this.backButton
            val doneButton = this.doneButton
            val closeButton = this.closeButton

            pager.adapter = adapter
            // Button visibility follows the page: page 0 hides back with INVISIBLE, which keeps
            // its space, and page 2 swaps next for done. Any other position leaves visibility
            // unchanged but is still logged.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reads the fragment's field at callback time, not the with receiver, so the
                    // callback uses whatever binding is current when the page changes.
                    val binding = this@InterstitialDialogFragment.binding!!
                    when (position) {
                        0 -> {
                            binding.backButton.visibility = View.INVISIBLE
                            binding.nextButton.visibility = View.VISIBLE
                            binding.doneButton.visibility = View.GONE
                        }
                        1 -> {
                            binding.backButton.visibility = View.VISIBLE
                            binding.nextButton.visibility = View.VISIBLE
                            binding.doneButton.visibility = View.GONE
                        }
                        2 -> {
                            binding.backButton.visibility = View.VISIBLE
                            binding.nextButton.visibility = View.GONE
                            binding.doneButton.visibility = View.VISIBLE
                        }
                    }
                    Log.debug(tag, "$pageLogPrefix$position")
                }
            })

            // Back is invisible on page 0 and next is gone on page 2, so these clicks are not
            // offered at either end.
            nextButton.setOnClickListener { showNextPage(pager, it) }
            backButton.setOnClickListener { showPreviousPage(pager, it) }
            doneButton.setOnClickListener { onDoneClick(this@InterstitialDialogFragment, it) }
            closeButton.setOnClickListener { onCloseClick(this@InterstitialDialogFragment, it) }

            // The mediator creates one tab per adapter item and keeps the tab selection in step
            // with the pager, so attach() must run after the adapter is set.
            TabLayoutMediator(interstitialTabLayout, pager) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }
    }

    companion object {
        const val AVATAR_URL = ""
        const val PROFILE_NAME = ""
        const val TAG = ""

        /**
         * Null until the first decryptString call fills it; it is public and mutable, so any
         * caller shares the same table.
         */
        @JvmField
        var xorKeyTable: CharArray? = null

        /**
         * Argument keys used by newInstance, computed when the companion is initialized.
         */
        private val profileNameKey = decryptString("")
        private val avatarUrlKey = decryptString("")

        /**
         * Avatar URL and profile name travel in the arguments bundle, so they survive the fragment
         * being recreated.
         */
        fun newInstance(avatarUrl: String?, profileName: String?) =
            InterstitialDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(avatarUrlKey, avatarUrl)
                    putString(profileNameKey, profileName)
                }
            }


        /** Tell [viewPager] to move to the next page. */
        private fun showNextPage(viewPager: ViewPager2, @Suppress("UNUSED_PARAMETER") unused: View) {
            // Changing currentItem scrolls the pager, which fires onPageSelected and updates the
            // buttons.
            viewPager.currentItem += 1
        }

        /** Tell [viewPager] to move to the previous page. */
        private fun showPreviousPage(viewPager: ViewPager2, @Suppress("UNUSED_PARAMETER") unused: View) {
            viewPager.currentItem -= 1
        }

        /**
         * Done and close both just dismiss the dialog; onStop then ends the logging session.
         */
        private fun onDoneClick(dialogFragment: InterstitialDialogFragment, @Suppress("UNUSED_PARAMETER") unused: View) {
            dialogFragment.dismiss()
        }

        private fun onCloseClick(dialogFragment: InterstitialDialogFragment, @Suppress("UNUSED_PARAMETER") unused: View) {
            dialogFragment.dismiss()
        }

        private fun configureTab(@Suppress("UNUSED_PARAMETER") tab: TabLayout.Tab, @Suppress("UNUSED_PARAMETER") unused: Int) {
            // No per-tab setup
        }

        /** Decodes an obfuscated string by XOR with a lazily generated key table. */
        @JvmStatic
        fun decryptString(encoded: String): String {
            // The table is built only once: each entry is the next value of a recurrence taken mod
            // 63, so every entry lies in 0..62.
            if (xorKeyTable == null) {
                val table = CharArray(32767)
                xorKeyTable = table
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 102) % 63
                    table[i] = key.toChar()
                }
            }
            val table = xorKeyTable!!
            // Each char is XORed with the table entry at its own index, so the output has the
            // input's length. Applying it twice returns the input, and input length must not
            // exceed 32767.
            val result = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (i in encoded.indices) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
