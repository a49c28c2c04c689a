/*
 * Builds a SocialListViewModel around the container, used as its SocialRepo, and throws
 * IllegalArgumentException for any class that cannot hold one.
 */
package app.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import social.DependencyContainer
import com.netflix.games.social.ui.SocialRepo
import unnamed.StringCatalogDelta

class SocialListViewModelFactory(
    repo: DependencyContainer,
) : ViewModelProvider.Factory {
    val repo: SocialRepo = repo

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, which then receive a
        // SocialListViewModel.
        if (modelClass.isAssignableFrom(SocialListViewModel::class.java)) {
            return SocialListViewModel(
                repo3 = repo,
            ) as T
        }
        throw IllegalArgumentException(StringCatalogDelta.`یۄ۷۵۟ۓ_ے۪ۈۙ`(0x14FA))
    }
}
