package fragment

import app.fragment.AchievementDefinition
import app.fragment.FragmentDataHolder
import com.apollographql.apollo3.api.Fragment

/** Finds the renderer made for the data of a server element. */
interface FragmentRendererFactory {
    /** The renderer for [item], or null when no renderer handles its data. */
    fun <T : Fragment.Data, U : FragmentDataHolder> findRenderer(item: FragmentDataHolder): AchievementDefinition<T, U>?
}
