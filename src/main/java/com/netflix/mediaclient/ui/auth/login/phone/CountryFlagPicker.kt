/*
 * Shows a country flag image for a given country code in a horizontal layout that accessibility
 * services treat as a button. updateFlag asks CountryFlagUtils for the image URL and lets Glide
 * load it into flagImage.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R
import app.views.CountryFlagPickerBinding

class CountryFlagPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Although lazy, the binding is first read while flagImage is initialised during construction,
     * so the layout is inflated with this view as its parent at that point.
     */
    private val binding by lazy { (CountryFlagPickerBinding.inflate(LayoutInflater.from(context), this)) }
    val flagImage: NetflixImageView = binding.flagImage

    init {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentDescription = context.getString(R.string.accessibility_country_code)
    }

    fun updateFlag(countryCode: String?) {
        // A null countryCode is concatenated into the URL as the text "null".
        Glide.with(context).load(CountryFlagUtils.getCountryFlagAssetUrl(countryCode)).into(flagImage)
    }

    /**
     * Reporting Button's class name makes accessibility services announce this layout as a button.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    companion object {
        lateinit var bindingName: String
        lateinit var countryCodeName: String
        lateinit var contextName: String
        lateinit var flagImageName: String
        lateinit var classNameKey: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(save: Boolean) {
            if (save) {
                CountryFlagPicker.Companion.initStrings(false)
            }
            classNameKey = CountryFlagUtils.decryptString("")
            contextName = CountryFlagUtils.decryptString("")
            countryCodeName = CountryFlagUtils.decryptString("")
            flagImageName = CountryFlagUtils.decryptString("")
            bindingName = CountryFlagUtils.decryptString("")
        }
    }
}
