package com.netflix.mediaclient.ui.achievements

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R

inline fun AchievementStatus.getSublistType(): SublistTitlesController.SublistType =
    when (this) {
        is AchievementStatus.LockedStatus -> SublistTitlesController.SublistType.LOCKED
        is AchievementStatus.UnlockedStatus -> SublistTitlesController.SublistType.UNLOCKED
    }

/**
 * Shows, over the all-achievements list, the title of the sublist (unlocked or locked) that the
 * list is scrolled to; the widths of the sublists come from the list's [SublistWidthProvider].
 */
class SublistTitlesController(
    private val container: FrameLayout,
    private val widthProvider: SublistWidthProvider
) {
    enum class SublistType(val titleId: Int) {
        UNLOCKED(R.id.list_title_unlocked),
        LOCKED(R.id.list_title_locked)
    }

    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update(recyclerView.computeHorizontalScrollOffset())
            }
        })
        update(0)
    }

    private fun update(scrollOffset: Int) {
        val widths = widthProvider.sublistTypeWidthMap ?: return
        // Sublists run in the order of their types; the first one reaching past the offset is current.
        var end = 0
        val current = SublistType.values().filter { widths.containsKey(it) }
            .firstOrNull { end += widths.getValue(it); scrollOffset < end }
            ?: SublistType.values().lastOrNull { widths.containsKey(it) }
        for (type in SublistType.values()) {
            container.findViewById<View>(type.titleId)?.visibility =
                if (type == current) View.VISIBLE else View.GONE
        }
    }
}
