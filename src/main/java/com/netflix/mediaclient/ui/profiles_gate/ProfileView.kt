/*
 * Custom view for one profile. On construction it inflates the profile layout and keeps its
 * avatar, name, handle, handle icon and PIN lock views as public properties for callers to fill.
 * It then adds the inflated root as a child. Accessibility services are told this view is a
 * Button. Its companion fills private message strings when it is initialised.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import app.views.ProfileViewBinding

/**
 * Custom view used for displaying a profile.
 */
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these is assigned in init from the binding, so all are ready once the constructor
     * returns.
     */
    lateinit var avatar: NetflixImageView
    lateinit var profileName: NetflixTextView
    lateinit var profileHandle: NetflixTextView
    lateinit var profileHandleContainer: LinearLayout
    lateinit var profileHandleIcon: NetflixImageView
    lateinit var pinLock: NetflixImageView

    init {
        // The layout is inflated with no parent, so the root is attached only by the addView call
        // below.
        val binding = ProfileViewBinding.inflate(LayoutInflater.from(context))
        avatar = binding.avatar
        profileName = binding.profileName
        profileHandle = binding.profileHandle
        profileHandleContainer = binding.profileHandleContainer
        profileHandleIcon = binding.iconHandle
        pinLock = binding.avatarPinLock

        addView(binding.rootLayout)
    }

    /**
     * Returning the Button class name makes accessibility services announce this view as a button.
     */
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    companion object {
        private var setterNullMessage = ""
        private var buttonClassNameKey = ""
        private var bindingNullMessage = ""
        private var contextNullMessage = ""

        @JvmStatic
        fun initStrings(retry: Boolean) {
            // With retry true, the nested call fills all four fields first, and then they are
            // filled again.
            if (retry) {
                initStrings(false)
            }
            setterNullMessage = ProfilesGateViewModelFactory.decryptString("")
            buttonClassNameKey = ProfilesGateViewModelFactory.decryptString("")
            bindingNullMessage = ProfilesGateViewModelFactory.decryptString("")
            contextNullMessage = ProfilesGateViewModelFactory.decryptString("")
        }
        /**
         * Calls initStrings when the companion is initialised, so the fields are set before any
         * later static use.
         */
        private var stringsInitialized = initStrings(false)
    }
}
