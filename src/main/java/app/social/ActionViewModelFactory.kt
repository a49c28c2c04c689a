package app.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.SocialRepo
import social.DependencyContainer
import unnamed.u6ffu6cfu6e2

/**
 * Simple [ViewModelProvider.Factory] for [ActionViewModel]. Throws an [IllegalArgumentException]
 * for any class that [ActionViewModel] cannot be assigned to.
 *
 * @param dependencies [DependencyContainer] used as the [SocialRepo].
 */
class ActionViewModelFactory(dependencies: DependencyContainer) : ViewModelProvider.Factory {

    /**
     * One repository instance, the container itself, is shared by every ActionViewModel this
     * factory creates.
     */
    val repo: SocialRepo = dependencies

    override fun <T : ViewModel> create(c: Class<T>): T {
        // Supertype requests such as SocialViewModel3 or ViewModel also pass this check and
        // receive an ActionViewModel.
        if(c.isAssignableFrom(ActionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ActionViewModel(repo) as T
        }else{
            throw IllegalArgumentException(u6ffu6cfu6e2.`ہۡ۱ۨۥ`(5370))
        }
    }
}
