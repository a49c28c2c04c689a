/*
 * Turns an AchievementsState into Epoxy models: an optional offline banner, then one card per
 * achievement, with a spacer before each new run of achievements whose status class differs from
 * the previous one. Before adding cards, buildModels finds the run start index for every position.
 * It stores the pixel width of each sublist in sublistTypeWidthMap, where SublistTitlesController
 * can read it through the width-provider interface. It also highlights every achievement from the
 * start of the list through the last recent one. Sizes, icons and offline opacity are loaded once
 * into Assets when the controller is created.
 */
package com.netflix.mediaclient.ui.achievements

import locale.BoxMeasurePolicyFactory
import android.content.Context
import android.graphics.drawable.Drawable
import android.icu.text.DateFormat
import android.icu.util.TimeZone
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.navigation.level.endRenderNavigation
import app.text2.MessageTemplate
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.ui.achievements.epoxy_models.OfflineModel_
import com.netflix.mediaclient.ui.epoxy_models.api.SpacerModel_
import com.netflix.mediaclient.util.ContextUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Model building and diffing run on the main thread when ContextUtils.hasExpectedFingerprint() is
 * true; otherwise both run on Epoxy's async background handler.
 */
class AchievementsEpoxyController(
	private val context: Context,
	private val recentAchievementIds: Set<String>? = null,
	private val showOfflineIfNeeded: Boolean = false
) : TypedEpoxyController<AchievementsState>(
	if (ContextUtils.hasExpectedFingerprint())
		EpoxyAsyncUtil.MAIN_THREAD_HANDLER
	else
		EpoxyAsyncUtil.getAsyncBackgroundHandler(),
	if (ContextUtils.hasExpectedFingerprint())
		EpoxyAsyncUtil.MAIN_THREAD_HANDLER
	else
		EpoxyAsyncUtil.getAsyncBackgroundHandler()
), SublistTitlesController.SublistWidthProvider {
	private val assets = Assets(context)
	private val locale = BoxMeasurePolicyFactory.getLocale(context)
	private val dateFormat: DateFormat =
		DateFormat.getDateInstance(DateFormat.MEDIUM, locale).apply {
			timeZone = TimeZone.getDefault()
		}
	/**
	 * Null until the first build, then replaced on every buildModels call.
	 */
	override var sublistTypeWidthMap: Map<SublistTitlesController.SublistType, Int>? = null

	companion object {
		// Maps each index to the index of the first item of its sublist (a run of items with the same status type).
		internal fun buildSublistFirstItemIndexMap(achievements: List<Achievement>): Map<Int, Int> {
			val map = mutableMapOf<Int, Int>()
			var lastStatus: AchievementStatus? = null
			var currentIndexStart = 0
			achievements.forEachIndexed { index, achievement ->
				if (lastStatus == null || achievement.status::class != lastStatus!!::class) {
					currentIndexStart = index
				}
				map[index] = currentIndexStart
				lastStatus = achievement.status
			}
			return map
		}

		internal fun buildSublistTotalWidthMap(
			achievements: List<Achievement>,
			indexToFirstItemInSublist: Map<Int, Int>,
			widthPerCard: Int
		): Map<SublistTitlesController.SublistType, Int> {
			val sections = LinkedHashMap<SublistTitlesController.SublistType, Int>()
			var lastMapping: Int? = null
			// Walking backwards means each run is met first at its last index, so width = run
			// length × widthPerCard. With the map above and 100 px per card: i=3 gives 100, i=2
			// gives 100, i=1 gives 200. A later write for the same sublist type replaces the
			// earlier one, so a type spread over several runs keeps the width of its earliest run.
			for (i in achievements.size - 1 downTo 0) {
				val firstItemInSublistIndex = indexToFirstItemInSublist[i]
				if (firstItemInSublistIndex != null && (lastMapping == null || lastMapping != firstItemInSublistIndex)) {
					lastMapping = firstItemInSublistIndex
					val width = (i - firstItemInSublistIndex + 1) * widthPerCard
					val key = achievements[i].status.getSublistType()
					sections[key] = width
				}
			}
			return sections
		}

		// Collects the ids of all achievements from the start of the list up to and including the last recent one.
		internal fun getAllAchievementsUpToTheLastOfRecentOnes(
			recentAchievementIds: Set<String>? = null,
			achievements: List<Achievement>
		): Set<String> {
			return if (recentAchievementIds != null) {
				val set = mutableSetOf<String>()
				var isFirstFound = false
				// Nothing is collected while scanning from the end until the last recent id is
				// found; after that, every earlier id is added. Example: [a, b, c, d] with recent
				// {b} gives {a, b}. If no id matches, the set stays empty.
				achievements.reversed().forEach {
					if (isFirstFound) {
						set.add(it.achievementId)
					} else if (recentAchievementIds.contains(it.achievementId)) {
						isFirstFound = true
						set.add(it.achievementId)
					}
				}
				set
			} else {
				emptySet()
			}
		}
	}

	/**
	 * Only a locked status can be hidden.
	 */
	private fun Achievement.isHidden(): Boolean = (status as? AchievementStatus.LockedStatus)?.isHidden == true

	private fun getTitleText(achievement: Achievement): String {
		// The !! throws if a visible achievement has no localized title; getDescText does the same
		// for a missing description.
		return (if (achievement.isHidden()) context.getString(R.string.achievement_hidden_title) else achievement.localizedTitle)!!
	}

	private fun getDescText(achievement: Achievement): String {
		return (if (achievement.isHidden()) context.getString(R.string.achievement_hidden_desc) else achievement.localizedDescription)!!
	}

	private fun getStatusText(achievement: Achievement): Pair<String, String>? {
		// The first half of the pair is the short value and the second is the full label. An
		// unlocked achievement with no date gives null, and so does a hidden locked one. Any other
		// locked achievement uses the locked string for both halves.
		return when (val status = achievement.status) {
			is AchievementStatus.UnlockedStatus -> status.unlockedDate
				?.let { dateFormat.format(it) }
				?.let {
					it to MessageTemplate.format(
						R.string.achievement_card_status_unlocked,
						context,
						AchievementsFragment.decodeText("") to it
					)
				}

			else -> {
				if (achievement.isHidden()) {
					null
				} else {
					context.getString(R.string.achievement_card_status_locked)
				}?.let { it to it }
			}
		}
	}

	private fun getBackgroundDrawable(achievement: Achievement): Drawable? {
		val drawableResId = when (achievement.status) {
			is AchievementStatus.UnlockedStatus -> R.drawable.achievement_card_unlocked_background
			else -> R.drawable.achievement_card_locked_background
		}
		return AppCompatResources.getDrawable(context, drawableResId)
	}

	private fun getAchievementTrophyDrawable(
		achievement: Achievement,
		assets: Assets
	): Drawable? {
		// Hidden locked achievements get their own icon; all others use the fallback icon for
		// their state.
		return when (val status = achievement.status) {
			is AchievementStatus.UnlockedStatus -> assets.unlockedIconFallback
			is AchievementStatus.LockedStatus -> if (status.isHidden) assets.lockedHiddenIcon else assets.lockedIconFallback
		}
	}

	override fun buildModels(data: AchievementsState) {
		// The banner appears only when the constructor enabled it and the state is offline.
		if (showOfflineIfNeeded && data.offline) {
			add(
				OfflineModel_()
					.id(AchievementsFragment.decodeText(""))
			)
		}
		val indexToFirstItemInSublist = buildSublistFirstItemIndexMap(data.achievements)
		// This is set before any card is added, so the widths always match the models built in
		// this pass.
		sublistTypeWidthMap = buildSublistTotalWidthMap(
			data.achievements,
			indexToFirstItemInSublist,
			assets.widthPerCard
		)
		val freshAchievementIds =
			getAllAchievementsUpToTheLastOfRecentOnes(recentAchievementIds, data.achievements)
		data.achievements.forEachIndexed { index, achievement ->
			val currentSublistStartIndex = indexToFirstItemInSublist[index]
			// Each run start except index 0 gets a spacer first. The achievement id is part of the
			// spacer id, which keeps spacer ids distinct across runs.
			if (currentSublistStartIndex != null && currentSublistStartIndex == index && index > 0) {
				add(
					SpacerModel_()
						.id(AchievementsFragment.decodeText("") + achievement.achievementId + AchievementsFragment.decodeText(""))
						.width(context.resources.getDimensionPixelSize(R.dimen.achievement_card_spacer_width))
				)
			}
			val title = getTitleText(achievement)
			val desc = getDescText(achievement)
			val status = getStatusText(achievement)
			val highlight = freshAchievementIds.contains(achievement.achievementId)
			val background = getBackgroundDrawable(achievement)
			val fallbackDrawable = getAchievementTrophyDrawable(achievement, assets)
			add(
				AchievementCardModel_()
					.id(AchievementsFragment.decodeText("") + achievement.achievementId)
					.fallbackImage(fallbackDrawable)
					.achievementImageUrl(if (achievement.isHidden()) null else achievement.imageUrl)
					.title(title)
					.description(desc)
					.statusText(status)
					.background(background)
					.highlight(highlight)
					.sublistType(achievement.status.getSublistType())
					.posInSublist(index - indexToFirstItemInSublist.getOrDefault(index, 0))
					.opacity(if (data.offline) assets.offlineOpacity else 1.0f)
					.renderCompletionListener(object : RenderCompletionListener {
						override fun onRenderEnded(reason: RenderCompletionReason) {
							// Forwards the card's render completion to navigation tracking through
							// the controller's context.
							context.endRenderNavigation(reason)
						}
					})
			)
		}
	}

	/**
	 * Resolved once in init; later builds reuse these values and do not read resources again.
	 */
	internal class Assets(
		val context: Context
	) {
		val widthPerCard: Int
		val offlineOpacity: Float
		val unlockedIconFallback: Drawable?
		val lockedIconFallback: Drawable?
		val lockedHiddenIcon: Drawable?

		init {
			val cardWidth = context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width)
			val cardMargin = context.resources.getDimensionPixelSize(R.dimen.achievement_card_margin)
			// Margin is counted on both sides: a 300 px card with an 8 px margin takes 316 px.
			widthPerCard = cardWidth + (2 * cardMargin)
			// Read with TypedValue so the stored resource data is taken as a float.
			offlineOpacity = TypedValue().apply {
				context.resources.getValue(R.integer.achievement_card_offline_opacity, this, true)
			}.float
			unlockedIconFallback = ContextCompat.getDrawable(context, R.drawable.ic_trophy_unlocked)
			lockedIconFallback = ContextCompat.getDrawable(context, R.drawable.ic_trophy_locked)
			lockedHiddenIcon = ContextCompat.getDrawable(context, R.drawable.ic_trophy_locked_hidden)
		}
	}
}
