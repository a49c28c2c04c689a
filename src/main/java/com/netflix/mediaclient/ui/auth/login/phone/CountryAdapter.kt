/*
 * Lists country phone codes in a RecyclerView, with the user's current location sorted first and
 * highlighted. Items are sorted when passed to the constructor or to swapData. onCreateViewHolder
 * inflates a row, and onBindViewHolder writes the name and code into it and reports a tap to the
 * selection listener with that row's phone code. The adapter and its ViewHolder each keep name
 * strings in a companion, filled through CountryFlagUtils.decryptString when the class loads.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R
import app.views.CurrentLocationBinding

class CountryAdapter(
    val selectionListener: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener?,
    items: List<PhoneCodeListWrapper>?
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * Null means there is no data, and getItemCount then returns 0.
     */
    var items: List<PhoneCodeListWrapper>? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CurrentLocationBinding.bind(itemView)
        val textView: TextView = binding.text
        val currentLocationLabel: TextView = binding.currentLocationLabel

        companion object {
            lateinit var textViewName: String
            lateinit var itemViewName: String
            lateinit var bindingName: String
            lateinit var labelName: String

            init {
                initStrings(false)
            }

            @JvmStatic
            fun initStrings(save: Boolean) {
                if (save) {
                    ViewHolder.Companion.initStrings(false)
                }
                textViewName = CountryFlagUtils.decryptString("");
                bindingName = CountryFlagUtils.decryptString("");
                itemViewName = CountryFlagUtils.decryptString("");
                labelName = CountryFlagUtils.decryptString("");
            }
        }
    }

    init {
        // The constructor's items is a plain parameter, so this new sorted list is the only one
        // the adapter reads.
        this.items = sortData(items)
    }

    override fun getItemCount(): Int {
        items?.let { return it.size }
        return 0
    }

    override fun onBindViewHolder(viewHolder: CountryAdapter.ViewHolder, index: Int) {
        // A null item or a null phoneCode skips all binding, so a recycled row keeps whatever
        // text, listener and background it last had.
        val item = items?.get(index)
        item?.takeIf { it.phoneCode != null }?.run {
            val name = phoneCode.name
            val code = phoneCode.code

            val textView = viewHolder.textView
            val context = viewHolder.itemView.context
            textView.text =
                context?.getString(R.string.country_name_and_phone_code, name, code)

            viewHolder.itemView.setOnClickListener {
                selectionListener?.onCountrySelected(phoneCode)
            }

            // Both branches set the label and the background, because a recycled holder may come
            // from a highlighted row.
            if (currentLocation) {
                viewHolder.currentLocationLabel.visibility = View.VISIBLE
                viewHolder.itemView.setBackgroundResource(R.drawable.selected_country_background)
            } else {
                viewHolder.currentLocationLabel.visibility = View.GONE
                viewHolder.itemView.background = null
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        index: Int
    ): CountryAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.list_item_country_selector_takeover,
                viewGroup,
                false
            )
        )

    }

    // Current location first, then alphabetical by country name
    fun sortData(items: List<PhoneCodeListWrapper>?): List<PhoneCodeListWrapper>? {
        // Sorting on !currentLocation puts the current location first, because false sorts before
        // true; ties are then ordered by name. For example, [Chile, Brazil (current), Austria]
        // becomes [Brazil, Austria, Chile].
        return items?.sortedWith(
            compareBy({ !it.currentLocation }, { it.phoneCode.name })
        )
    }

    fun swapData(items: List<PhoneCodeListWrapper>?) {
        // Replaces the list with a new sorted one; notifyDataSetChanged then rebinds every row
        // without item animations.
        this.items = sortData(items)
        notifyDataSetChanged()
    }

    companion object {
        lateinit var adapterName: String
        lateinit var wrapperName: String
        lateinit var parentName: String
        lateinit var viewHolderName: String
        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(save: Boolean) {
            if (save){CountryAdapter.Companion.initStrings(false)}
            viewHolderName = CountryFlagUtils.decryptString("")
            adapterName = CountryFlagUtils.decryptString("")
            wrapperName = CountryFlagUtils.decryptString("")
            parentName = CountryFlagUtils.decryptString("")
        }
    }
}
