/*
 * Shows the user's achievements screen: it inflates a scrolling layout, checks that its required
 * views exist and gathers all views into a Binding, then gets an activity-scoped
 * AchievementsViewModel. LiveData from the view model drives everything else: navigation events
 * dim or restore the lists, the count feeds the header text, and three achievement states each
 * feed an Epoxy controller and its recycler. Each list and its title are hidden when its state is
 * empty and dimmed while offline. The lists and navigation observers are all tied to the view
 * lifecycle, so they stop when the view is destroyed. Keys such as the arguments key are produced
 * at runtime by the file's string decoder.
 */
package com.netflix.mediaclient.ui.achievements

import app.agent.StorageAgent
import achievements.AchievementsViewModelProvider
import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.nfgsdk.R
import databinding.Binding
import databinding.ListTitleBinding
import p0.AchievementsRepoImpl
import app.text.LogTagProvider
import unnamed.StringPoolEta

/**
 * Key table shared by every call, built on the first call to decodeString and reused after that.
 */
private var charTable: CharArray? = null

/**
 * Decodes an encoded string literal by xor-ing each char with a generated key table.
 */
private fun decodeString(s: String): String {
  var table = charTable
  // The table is filled only once, so later calls only pay for the per-character xor.
  if (table == null) {
    table = CharArray(32767)
    charTable = table
    var value = 3
    for (index in 0 until 32767) {
      // Each entry depends on the one before it, so the table must be filled in index order. The
      // modulo keeps every value in 0 until 63.
      value = (value + (value xor index) + 82) % 63
      table[index] = value.toChar()
    }
  }
  val chars = CharArray(s.length)
  val source = s.toCharArray()
  // Character i is xor-ed with table entry i, so input longer than the 32767-entry table is out of
  // range. The same function works both ways, because xor with the same key undoes itself.
  for (index in s.indices) {
    chars[index] = (source[index].code xor table[index].code).toChar()
  }
  return String(chars)
}

/**
 * Screen for listing achievements. It must be created through newInstance, because onCreateView
 * casts arguments to a non-null Bundle.
 */
class AchievementsFragment : NetflixFragment() {

  /**
   * Repository built from the platform's storage agent. Every step of the chain is null-safe, so
   * with no platform or agent the repository gets null storage.
   */
  private val viewModelProvider: AchievementsViewModelProvider = AchievementsRepoImpl(
    NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.getAgent(StorageAgent::class.java)?.storage)
  /**
   * Lazy because reading resources needs the fragment attached. It is first read when a list title
   * is rendered.
   */
  private val offlineOpacity: Float by lazy { getOfflineOpacity(this) }

  /**
   * Set only in onCreateView, after the required views are found. Every observer and setup method
   * reads it, so they must run after that point.
   */
  private lateinit var binding: Binding

  private lateinit var viewModel: AchievementsViewModel

  /**
   * Looked up in the inflated root. It stays null if the layout has no such view, and the event
   * handler then skips it.
   */
  private var loadingView: ProgressBar? = null

  /**
   * Ids passed to the all-achievements and unlocked controllers. It is null when the arguments
   * carry no list.
   */
  private var recentIds: HashSet<String>? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // This throws if the fragment was created without arguments.
    val args = arguments as Bundle

    recentIds = getRecentIds(args)?.toHashSet()

    val view = inflater.inflate(R.layout.achievements_fragment, container, false)
    // The views checked here are required; a missing one is reported by its resource name.
    var missingId = R.id.achievement_count
    // missingId always holds the id being checked, so the throw at the end can name the first
    // missing view.
    val achievementCount = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
    if (achievementCount != null) {
      missingId = R.id.achievement_count_trophy
      if (ViewBindings.findChildViewById<NetflixImageView>(view, missingId) != null) {
        // The recyclers, list titles, offline group and sublist container are looked up without a
        // check. They may be null, and each later use handles that with a safe call.
        val allAchievementsRecyclerView =
          ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.all_achievements_recycler_view)
        missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<NetflixImageView>(view, missingId)
        if (backButton != null) {
          missingId = R.id.body
          if (ViewBindings.findChildViewById<NetflixTextView>(view, missingId) != null) {
            missingId = R.id.centered_logo
            if (ViewBindings.findChildViewById<NetflixImageView>(view, missingId) != null) {
              // A found list title must be a NetflixTextView. It is used as both fields of its
              // ListTitleBinding.
              val listTitleLocked =
                ViewBindings.findChildViewById<View>(view, R.id.list_title_locked)?.let {
                  val textView = it as NetflixTextView
                  ListTitleBinding(textView, textView)
                }
              val listTitleUnlocked =
                ViewBindings.findChildViewById<View>(view, R.id.list_title_unlocked)?.let {
                  val textView = it as NetflixTextView
                  ListTitleBinding(textView, textView)
                }
              val lockedAchievementsRecyclerView =
                ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.locked_achievements_recycler_view)
              val offlineGroup = ViewBindings.findChildViewById<LinearLayout>(view, R.id.offline_group)
              // The layout's root is assumed to be a NestedScrollView, and it becomes the
              // binding's root.
              val root = view as NestedScrollView
              val sublistTitlesContainer =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.sublist_titles_container)
              val unlockedAchievementsRecyclerView =
                ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.unlocked_achievements_recycler_view)
              binding = Binding(
                root,
                achievementCount,
                allAchievementsRecyclerView,
                backButton,
                listTitleLocked,
                listTitleUnlocked,
                lockedAchievementsRecyclerView,
                offlineGroup,
                sublistTitlesContainer,
                unlockedAchievementsRecyclerView,
              )

              loadingView = root.findViewById(R.id.loading_view)

              // The view model is scoped to the activity.
              activity?.let {
                val viewModelFactory = AchievementsViewModelFactory(viewModelProvider)
                // If no activity is attached here, viewModel is left uninitialized and the next
                // line that reads it throws.
                viewModel = ViewModelProvider(it, viewModelFactory).get(AchievementsViewModel::class.java)
              }

              binding.backButton.setOnClickListener(::onBackClicked)

              // Observers go after the view model assignment, because each one reads viewModel.
              observeNavigation()
              observeAchievementCount()

              setupAllAchievementsList()
              setupSublists()

              // A non-null retained instance means the activity was recreated for a configuration
              // change. The activity-scoped view model then already holds its data, so no new
              // fetch is started.
              if (activity?.lastNonConfigurationInstance == null) {
                viewModel.fetchAchievements()
              }
              // Sends the current connectivity right away, so the offline state is known before
              // any change is reported.
              onNetworkChange()

              return binding.root
            }
          }
        }
      }
    }
    // Reached only when one of the checked views is absent. The message ends with that view's
    // resource name.
    throw NullPointerException(decodeString("") + view.resources.getResourceName(missingId))
  }

  private fun observeNavigation() {
    viewModel.navigateTo.observe(viewLifecycleOwner, ::handleEvent)
  }

  private fun observeAchievementCount() {
    viewModel.achievementCount.observe(viewLifecycleOwner) { count ->
      updateAchievementCount(this, count)
    }
  }

  private fun onBackClicked(view: View) {
    // Hands the back press to the activity's dispatcher, so any registered back callbacks run as
    // for the system back.
    requireActivity().onBackPressedDispatcher.onBackPressed()
  }

  private fun setupAllAchievementsList() {
    // The all-achievements list gets the sublist titles overlay and the glow decoration. Its
    // layout manager is left to the layout or to Epoxy.
    binding.allAchievementsRecyclerView?.let { recycler ->
      val controller = AchievementsEpoxyController(requireContext(), recentIds, true)
      recycler.adapter = controller.adapter
      recycler.addItemDecoration(GlowShadowItemDecoration(requireContext()))

      // Attach the sublist titles to the scrolling list.
      binding.sublistTitlesContainer?.let {
        // The titles controller is given the same Epoxy controller that renders this list.
        SublistTitlesController(it, controller).attach(recycler)
      }

      viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
        renderAchievements(controller, recycler, state)
      }
    }
  }

  private fun setupSublists() {
    // The offline banner observes the same all-achievements state and shows only when that state
    // is offline.
    binding.offlineGroup?.let { offlineGroup ->
      viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
        updateOfflineVisibility(
          offlineGroup,
          state,
        )
      }
    }

    binding.listTitleUnlocked?.textView?.apply {
      text = getString(R.string.achievement_list_title_unlocked)
      contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
    }

    binding.listTitleLocked?.textView?.apply {
      text = getString(R.string.achievement_list_title_locked)
      contentDescription = getString(R.string.achievement_list_title_locked_a11y)
    }

    // The unlocked and locked sublists scroll horizontally. Only the unlocked list gets the recent
    // ids and the glow decoration.
    binding.unlockedAchievementsRecyclerView?.let { recycler ->
      recycler.layoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      val controller = AchievementsEpoxyController(requireContext(), recentIds)
      recycler.adapter = controller.adapter
      recycler.addItemDecoration(GlowShadowItemDecoration(requireContext()))

      viewModel.unlockedAchievements.observe(viewLifecycleOwner) { state ->
        renderUnlockedAchievements(controller, recycler, state)
      }
    }

    binding.lockedAchievementsRecyclerView?.let { recycler ->
      recycler.layoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      val controller = AchievementsEpoxyController(requireContext())
      recycler.adapter = controller.adapter

      viewModel.lockedAchievements.observe(viewLifecycleOwner) { state ->
        renderLockedAchievements(controller, recycler, state)
      }
    }
  }

  private fun renderAchievements(
    controller: AchievementsEpoxyController,
    recycler: EpoxyRecyclerView,
    state: AchievementsState,
  ) {
    // Data is set before visibility is updated, so a list that becomes visible already holds its
    // new models.
    controller.setData(state)

    // For the full list, the sublist titles container acts as the list's title and is hidden or
    // dimmed with it.
    updateListVisibility(state, recycler, binding.sublistTitlesContainer)
  }

  private fun renderUnlockedAchievements(
    controller: AchievementsEpoxyController,
    recycler: EpoxyRecyclerView,
    state: AchievementsState,
  ) {
    controller.setData(state)

    updateListVisibility(state, recycler, binding.listTitleUnlocked?.textView)
  }

  private fun renderLockedAchievements(
    controller: AchievementsEpoxyController,
    recycler: EpoxyRecyclerView,
    state: AchievementsState,
  ) {
    controller.setData(state)

    updateListVisibility(state, recycler, binding.listTitleLocked?.textView)
  }

  /**
   * Example: a state with no achievements hides both title and recycler. A non-empty offline state
   * shows them but sets the title's alpha to offlineOpacity, while the recycler's alpha is left
   * unchanged.
   */
  private fun updateListVisibility(
    state: AchievementsState,
    recycler: RecyclerView?,
    title: View?,
  ) {
    title?.apply {
      visibility = if (state.achievements.isEmpty()) View.GONE else View.VISIBLE
      alpha = if (state.offline) offlineOpacity else 1f
    }
    recycler?.visibility = if (state.achievements.isEmpty()) View.GONE else View.VISIBLE
  }

  fun onNetworkChange() {
    // The argument is true when there is no connection. The fragment must have a view model by
    // now, since it calls straight into it.
    viewModel.handleNetworkChange(!ConnectivityUtils.isConnected(activity))
  }

  private fun handleEvent(event: AchievementsViewModel.Event) {
    // Loading dims the three recyclers and the titles container to 0.4 and disables them, then
    // shows the spinner. Loaded restores full opacity, enables them and hides the spinner.
    when (event) {
      AchievementsViewModel.Event.Loading -> {
        with(binding) {
          allAchievementsRecyclerView?.apply {
            alpha = .4f
            isEnabled = false
          }
          unlockedAchievementsRecyclerView?.apply {
            alpha = .4f
            isEnabled = false
          }
          lockedAchievementsRecyclerView?.apply {
            alpha = .4f
            isEnabled = false
          }
          sublistTitlesContainer?.apply {
            alpha = .4f
            isEnabled = false
          }
        }
        loadingView?.visibility = View.VISIBLE
      }
      AchievementsViewModel.Event.Loaded -> {
        with(binding) {
          allAchievementsRecyclerView?.apply {
            alpha = 1f
            isEnabled = true
          }
          unlockedAchievementsRecyclerView?.apply {
            alpha = 1f
            isEnabled = true
          }
          lockedAchievementsRecyclerView?.apply {
            alpha = 1f
            isEnabled = true
          }
          sublistTitlesContainer?.apply {
            alpha = 1f
            isEnabled = true
          }
        }
        loadingView?.visibility = View.GONE
      }
      else -> Unit
    }
  }

  /**
   * Companion holding the shared arguments key and the static helpers that take the fragment as a
   * parameter. The log tag is decoded when the companion is first used.
   */
  companion object : LogTagProvider(decodeString("")) {

    /** The file's decoder, for the other achievements classes. */
    fun decodeText(s: String): String = decodeString(s)

    const val TAG = ""
    /**
     * Bundle key for the recent ids. It is assigned in init, so newInstance and getRecentIds
     * always use the same decoded value.
     */
    private var recentIdsKey = ""

    init {
      initStrings(false)
    }

    /**
     * Passing true runs the false path once through recursion and then assigns the key again, so
     * both paths end with the same key.
     */
    fun initStrings(isPrevAlpha: Boolean) {

      if (isPrevAlpha) {
        initStrings(false)
      }
      recentIdsKey = decodeString("")
    }

    /**
     * Reads the ids of the recently unlocked achievements from the arguments.
     */
    private fun getRecentIds(args: Bundle): ArrayList<String>? =
      args.getStringArrayList(recentIdsKey)

    /**
     * Creates a new instance of the [AchievementsFragment].
     * @param recentAchievementIds the optional list of recently unlocked achievement ids, passed on
     *        to the [AchievementsEpoxyController].
     */
    fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment =
      AchievementsFragment().apply {
        arguments = Bundle().apply {
          // A null list is stored as such, and getRecentIds then returns null.
          putStringArrayList(recentIdsKey, recentAchievementIds)
        }
      }

    /**
     * Reads the opacity applied to the list titles while offline.
     */
    private fun getOfflineOpacity(fragment: AchievementsFragment): Float =
      TypedValue().let { typedValue ->
        fragment.resources.getValue(R.integer.achievement_card_offline_opacity, typedValue, true)
        // The resource is read with references resolved, and its data is taken as a float.
        typedValue.float
      }

    private fun updateAchievementCount(
      fragment: AchievementsFragment,
      achievementCount: AchievementCount,
    ) {
      with(fragment.binding.achievementCount) {
        // With a total of zero the count view is hidden. Example: 3 unlocked of 10 total formats
        // both the text and the accessibility string from a map of named arguments.
        if (achievementCount.total > 0) {
          visibility = View.VISIBLE
          // Key from the shared string pool, decoded below to name the total argument in both
          // patterns.
          val totalKey = StringPoolEta.get(6927)
          text = MessageFormat.format(
            fragment.getString(R.string.achievement_count_unlock_over_total),
            mapOf(
              decodeString("") to achievementCount.unlocked,
              decodeString(totalKey) to achievementCount.total,
            ),
          )
          contentDescription = MessageFormat.format(
            fragment.getString(R.string.achievement_count_unlock_over_total_a11y),
            mapOf(
              decodeString("") to achievementCount.unlocked,
              decodeString(totalKey) to achievementCount.total,
            ),
          )
        } else {
          visibility = View.GONE
        }
      }
    }

    private fun updateOfflineVisibility(
      offlineGroup: LinearLayout,
      state: AchievementsState,
    ) {
      // Uses GONE instead of INVISIBLE, so the banner takes no space while online.
      offlineGroup.visibility = if (state.offline) View.VISIBLE else View.GONE
    }
  }
}
