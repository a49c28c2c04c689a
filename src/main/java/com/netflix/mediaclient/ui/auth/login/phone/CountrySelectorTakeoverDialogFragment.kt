/*
 * A full-screen dialog that lets the user pick a country dialing code from a searchable list.
 * onCreateView gets the activity-scoped SdkAuthViewModel, observes its countries and calls
 * fetchLoginConfig. Each emission goes through bindCountries, which rebuilds phoneCodesData and
 * installs a new CountryAdapter. The toolbar search swaps filtered copies of that list into the
 * adapter. A tapped row reaches onPhoneCodeSelected through the listener, which passes the code to
 * the view model and closes the dialog; the listener must exist before bindCountries runs, because
 * each adapter captures it.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ngp.Country
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding

class CountrySelectorTakeoverDialogFragment : AppCompatDialogFragment() {
    /**
     * Scoped to the activity, so the selection lands in the same view model the activity's screens
     * use; it stays null if the fragment has no activity.
     */
    private var viewModel: SdkAuthViewModel? = null
    /**
     * Full, unfiltered list; search results are separate copies, so this list is what an empty
     * query restores.
     */
    private val phoneCodesData = ArrayList<PhoneCodeListWrapper>()
    /**
     * Replaced on every countries emission; the search callbacks always act on the current
     * adapter.
     */
    private var countryAdapter: CountryAdapter? = null

    private var onCountrySelectedListener: OnCountrySelectedListener? = null

    companion object {
        const val TAG: String = ""

        const val ARG_CURRENT_LOCATION_ID: String = ""

        /**
         * If currentLocationCountryId is null, no row is flagged as the current location.
         */
        @JvmStatic
        fun newInstance(
            currentLocationCountryId: String? = null
        ): CountrySelectorTakeoverDialogFragment {
            val dialogFragment = CountrySelectorTakeoverDialogFragment()
            dialogFragment.setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog)
            val args = Bundle()
            args.putString(ARG_CURRENT_LOCATION_ID, currentLocationCountryId)
            dialogFragment.arguments = args
            return dialogFragment
        }

        /**
         * Rebuilds phoneCodesData in place and flags the current country by a case-insensitive id
         * match, so an id of "us" matches a country code of "US"; a null currentLocationId flags
         * nothing.
         */
        private fun bindCountries(
            dialogFragment: CountrySelectorTakeoverDialogFragment,
            rv: RecyclerView,
            currentLocationId: String?,
            countries: List<Country>,
        ) {
            // Clearing first keeps repeated emissions from stacking duplicate rows.
            dialogFragment.phoneCodesData.clear()
            countries.forEach { country: Country ->
                val countryId = country.code
                val countryCode = country.phoneCodePrefix
                val countryName = country.name?.value

                // Countries missing an id, dialing code or name are skipped
                if (countryId != null && countryCode != null && countryName != null) {
                    dialogFragment.phoneCodesData.add(
                        PhoneCodeListWrapper(
                            PhoneCode(countryId, countryCode, countryName),
                            country.code.equals(currentLocationId, ignoreCase = true)
                        )
                    )
                }

            }
            // A fresh adapter is built over the shared list so that it sees the rebuilt data and
            // the listener.
            dialogFragment.countryAdapter =
                CountryAdapter(dialogFragment.onCountrySelectedListener, dialogFragment.phoneCodesData)
            rv.adapter = dialogFragment.countryAdapter
        }

        /**
         * If viewModel is null, the selection is only logged and the dialog still closes.
         */
        private fun onPhoneCodeSelected(
            dialogFragment: CountrySelectorTakeoverDialogFragment,
            phoneCode: PhoneCode,
        ) {
            val message = "" + phoneCode
            Log.debug(TAG, message)
            dialogFragment.viewModel?.handleCountryCodeSelected(phoneCode)
            dialogFragment.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_country_selector_takeover, container, false)
        val binding = DialogCountrySelectorTakeoverBinding.bind(view)
        val currentLocationId = arguments?.getString(ARG_CURRENT_LOCATION_ID)
        // Set before the observer is registered, because bindCountries hands this listener to each
        // adapter.
        onCountrySelectedListener =
            object : OnCountrySelectedListener {
                override fun onCountrySelected(phoneCode: PhoneCode) {
                    onPhoneCodeSelected(this@CountrySelectorTakeoverDialogFragment, phoneCode)
                }
            }
        activity?.apply {
            viewModel = ViewModelProvider(this, SdkAuthViewModelFactory(this))[SdkAuthViewModel::class.java]
        }
        // The observer is tied to the fragment's lifecycle, and each emission rebinds the whole
        // list.
        viewModel?.countries?.observe(this@CountrySelectorTakeoverDialogFragment) { bindCountries(this@CountrySelectorTakeoverDialogFragment, binding.recyclerView, currentLocationId, it) }
        // Called after observing, so the fetched countries reach this screen's RecyclerView.
        viewModel?.fetchLoginConfig()
        binding.recyclerView.setHasFixedSize(true)
        initToolBar(binding)
        return binding.root
    }

    /**
     * Back navigation dismisses the dialog, and the search view opens already expanded.
     */
    fun initToolBar(binding: DialogCountrySelectorTakeoverBinding) {
        var actionExpandItem: MenuItem? = null
        with(binding.toolbar) {
            setNavigationOnClickListener { dismiss() }
            inflateMenu(R.menu.toolbar_search_menu)
            actionExpandItem = menu?.findItem(R.id.search)
        }

        // If the menu item has no SearchView, searching is simply not wired up.
        var searchView = actionExpandItem?.actionView as SearchView?
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Matching is by name prefix, ignoring case, so "un" matches "United Kingdom" but
                // not "Tunisia".
                if (!TextUtils.isEmpty(newText)) {
                    val filteredModelList: MutableList<PhoneCodeListWrapper> = phoneCodesData
                        .filterTo(ArrayList()) { phoneCode -> phoneCode.phoneCode.name.startsWith(newText?:"", ignoreCase = true) }
                    countryAdapter?.swapData(filteredModelList)
                } else countryAdapter?.swapData(phoneCodesData)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

        })
        searchView?.queryHint = getString(R.string.search)
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()
        // Returning true consumes the close event, so only the menu item collapses.
        searchView?.setOnCloseListener { collapseSearchView(actionExpandItem) }
    }

    private fun collapseSearchView(actionExpandItem: MenuItem?): Boolean {
        actionExpandItem?.collapseActionView()
        return true
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; this stretches it to full
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The adapter calls this when a row is tapped.
     */
    interface OnCountrySelectedListener {
        fun onCountrySelected(phoneCode: PhoneCode)
    }

}
