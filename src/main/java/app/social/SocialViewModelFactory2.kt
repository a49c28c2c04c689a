package app.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.SocialRepo
import social.DependencyContainer
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

/**
 * Simple [ViewModelProvider.Factory] for [SocialViewModel2]. Throws an [IllegalArgumentException]
 * for any class that [SocialViewModel2] cannot be assigned to.
 *
 * @param dependencies [DependencyContainer] used as the [SocialRepo].
 */
class SocialViewModelFactory2(dependencies: DependencyContainer) : ViewModelProvider.Factory {

    /**
     * The container itself serves as the repository, so every ViewModel this factory creates
     * shares one instance.
     */
    val repo: SocialRepo = dependencies

    /**
     * isAssignableFrom also matches supertypes such as SocialViewModel3 or ViewModel, so requests
     * for those also receive a SocialViewModel2.
     */
    override fun <T: ViewModel> create(c: Class<T>): T {
        if(c.isAssignableFrom(SocialViewModel2::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SocialViewModel2(repo) as T
        }else{
            throw IllegalArgumentException(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(5370))
        }
    }
}
