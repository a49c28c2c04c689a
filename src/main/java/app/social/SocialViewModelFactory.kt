/*
 * Creates the social view model from a dependency container, which doubles as the repository.
 */
package app.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.SocialRepo
import social.DependencyContainer
import unnamed.StringCatalogLambda

class SocialViewModelFactory(
    dependencies: DependencyContainer,
): ViewModelProvider.Factory {
    /**
     * The container is assigned directly, so it must itself be a SocialRepo.
     */
    val socialRepo: SocialRepo = dependencies

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches SocialViewModel or any supertype of it. Any other requested class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(SocialViewModel::class.java)) {
            SocialViewModel(
                socialRepo = socialRepo,
            ) as T
        } else {
            throw IllegalArgumentException(StringCatalogLambda.resolveKey(5370))
        }
    }
}
