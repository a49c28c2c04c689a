/*
 * Shows a profile-selection screen that lists the user's profiles in a constraint Flow.
 * onCreateView inflates and binds the layout, gets the view model from the activity, starts
 * fetching profiles and shows a progress spinner. Each list the view model emits reaches
 * onProfilesChanged, which hides the spinner and rebuilds one ProfileView per profile with
 * accessibility text in the user's locale. Tapping a view logs a select-profile session event and
 * passes the profile to the view model. binding is non-null only between onCreateView and
 * onDestroyView, and every method here that uses it must run in that window.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.command.SelectProfileCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserLocaleProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import app.views.ProfilesGateBinding
import java.util.Locale
import app.navigation.level.endRenderNavigation
import app.text2.MessageTemplate
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

class ProfilesGateFragment : NetflixFragment() {

  /**
   * Set only after all three required children are found; methods that use binding!! throw if
   * called before onCreateView or after onDestroyView.
   */
  private var binding: ProfilesGateBinding? = null

  private var viewModel: ProfilesGateViewModel? = null
  private var loadingView: ProgressBar? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment attaches the returned view itself.
    val view = inflater.inflate(R.layout.profiles_gate_layout, container, false)

    // Bind the inflated layout; a missing child fails with its resource name
    var missingId = R.id.constraintLayoutRoot
    // Each successful lookup moves missingId to the next id, so after a failure it still holds the
    // id that was not found, e.g. R.id.profilesFlow if the Flow is absent.
    val constraintLayoutRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
    if (constraintLayoutRoot != null) {
      missingId = R.id.profilesFlow
      val profilesFlow = ViewBindings.findChildViewById<Flow>(view, missingId)
      if (profilesFlow != null) {
        // Assumes the layout root is a NestedScrollView; any other root type throws
        // ClassCastException.
        val rootView = view as NestedScrollView
        missingId = R.id.textView2
        // textView2 is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<NetflixTextView>(view, missingId) != null) {
          binding = ProfilesGateBinding(rootView, constraintLayoutRoot, profilesFlow)

          // Found without a null check, so loadingView may stay null; showProgress uses a safe
          // call for it.
          loadingView = binding!!.root.findViewById(R.id.loading_view)

          activity?.let {
            // Scoped to the activity, so a recreated fragment view gets the same view model
            // instance back.
            viewModel = ViewModelProvider(it, ProfilesGateViewModelFactory()).get(ProfilesGateViewModel::class.java)
          }

          // Tied to the view lifecycle, so updates stop after onDestroyView clears binding.
          viewModel?.profiles?.observe(viewLifecycleOwner, ::onProfilesChanged)
          viewModel?.fetchProfilesList()
          // The spinner stays visible until the first profile list reaches onProfilesChanged.
          showProgress(true)

          return binding!!.root
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    // Reached only when a lookup returned null; the message ends with the missing child's resource
    // name.
    throw NullPointerException(ProfilesGateViewModelFactory.decryptString("") + resourceName)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  fun onProfilesChanged(profiles: List<UserProfile>?) {
    // The spinner is hidden even for a null list, and in that case the previous profile views stay
    // in place.
    showProgress(false)

    profiles?.let {
      // Remove all existing views from the layout
      val root = binding!!.constraintLayoutRoot
      // The Flow's referenced ids are exactly the views added by the last update, so removing them
      // keeps a re-emitted list from duplicating profiles.
      val existingViewIds = binding!!.profilesFlow.referencedIds
      for (id in existingViewIds) {
        val profileView = root.findViewById<ProfileView>(id)
        root.removeView(profileView)
      }

      // Create new views and reference them from the flow.
      val refIds = IntArray(profiles.size)
      // Advances with each profile, so refIds keeps list order, and that order sets the Flow's
      // layout order.
      var index = 0

      // Resources in the user's locale for the accessibility phrases
      val userLocaleProvider =
        UserLocaleProvider.get(binding!!.root.context)
      val baseContext = binding!!.root.context
      val userLocale: Locale = userLocaleProvider.getLocaleSettings().locale
      val configuration: Configuration = this.getResources().getConfiguration()
      // The device configuration is copied with the user's locale, so the click-action phrase uses
      // the account language and the fragment's own configuration is left unchanged.
      val localizedConfiguration: Configuration = Configuration(configuration)
      localizedConfiguration.setLocale(userLocale)
      val locContext: Context = baseContext.createConfigurationContext(
        localizedConfiguration
      )
      val locRes: Resources = locContext.getResources()

      for ((profileIndex, profile) in profiles.withIndex()) {
        val profileView = ProfileView(binding!!.root.context).apply {
          // A unique id is required both for the Flow reference and for removal on the next
          // update.
          id = View.generateViewId()
          avatar.showImage(profile.avatarUrl, renderCompletionListener = object : RenderCompletionListener {
            override fun onRenderEnded(reason: RenderCompletionReason) {
              // Skipped if the fragment is no longer attached to an activity when rendering ends.
              activity?.let{ it.endRenderNavigation(reason)}
            }
          })

          // Show profile handle and controller icon if available
          if(!profile.fullHandle.isNullOrEmpty()) {
            profileHandle.text = profile.fullHandle
            profileHandleIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_icon_game_controller,null))
            profileHandleContainer.visibility = View.VISIBLE
          } else {
            profileHandleContainer.visibility = View.GONE
          }

          // Show profile name
          profileName.text = profile.profileName
          // The name is not read separately because the item's contentDescription already includes
          // it.
          profileName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
          // INVISIBLE keeps the lock icon's space in the layout, while GONE on the handle
          // container removes it.
          pinLock.visibility = if(profile.isProfilePinLocked) View.VISIBLE else View.INVISIBLE
        }

        refIds[index++] = profileView.id

        root.addView(profileView)

        // Each listener captures the profile from its own iteration.
        profileView.setOnClickListener(View.OnClickListener { view ->
          onProfileSelected(profile, view)
        })
        with(AccessibilityUtils) {
          profileView.modifyAccessibilityPhrases(
            clickActionPhrase = locRes.getString(R.string.accessibility_profile_item_selection_action_phrase)
          )
        }
        // An existing handle takes precedence over a required-but-missing handle, and the pin lock
        // picks the variant. For example, with no handle, isHandleRequired true and a pin lock,
        // the create_handle_and_pinlock string is used. The position is 1-based, so the third of
        // five profiles passes 3 and 5.
        profileView.contentDescription = MessageTemplate.format(
          when {
            !profile.fullHandle.isNullOrEmpty() -> when {
              profile.isProfilePinLocked -> R.string.accessibility_unselected_profile_item_with_handle_and_pinlock
              else -> R.string.accessibility_unselected_profile_item_with_handle
            }
            profile.handleConfiguration?.isHandleRequired == true -> when {
              profile.isProfilePinLocked -> R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock
              else -> R.string.accessibility_unselected_profile_item_with_create_handle
            }
            else -> when {
              profile.isProfilePinLocked -> R.string.accessibility_unselected_profile_item_with_pinlock
              else -> R.string.accessibility_unselected_profile_item
            }
          },
          requireContext(),
          ProfilesGateViewModelFactory.decryptString("") to (profileIndex + 1)?.toString(),
          ProfilesGateViewModelFactory.decryptString("") to (profiles.size)?.toString(),
          ProfilesGateViewModelFactory.decryptString(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(8846)) to (profile.profileName)?.toString(),
          ProfilesGateViewModelFactory.decryptString("") to (profile.fullHandle)?.toString(),
        )


      }
      // All ids are set at once, after every view has been added to the root.
      binding!!.profilesFlow.referencedIds = refIds
    }
  }

  fun showProgress(show: Boolean) {
    // The content and the spinner are always toggled opposite to each other.
    binding!!.constraintLayoutRoot.visibility = if(show) View.GONE else View.VISIBLE
    loadingView?.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun onProfileSelected(profile: UserProfile, view: View) {
    // Records the profile name and its pin-lock state in the info log.
    val pinLockPrint = ProfilesGateViewModelFactory.decryptString("") + profile.profileName + ":" + profile.isProfilePinLocked
    Log.i(ProfilesGateViewModelFactory.decryptString(""),pinLockPrint)
    logSelectProfileEventStart()
    // The selection itself is handled by the view model; the fragment only logs it.
    viewModel?.selectProfile(profile)
  }

  private fun logSelectProfileEventStart() {
    val cmd = SelectProfileCommand()
    // The session is started and ended at once, so it records a single select-profile event with
    // no duration.
    val session = Logger.startSession(cmd)
    Logger.endSession(session)
  }

  companion object {
    const val TAG = ""
    /**
     * Takes no arguments, so the fragment needs no saved arguments to be recreated.
     */
    fun newInstance() =
      ProfilesGateFragment()
  }
}
