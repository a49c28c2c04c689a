/*
 * Builds a SocialViewModel4 around the container, used as its SocialRepo, and throws
 * IllegalArgumentException for any class that cannot hold one.
 */
package app.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import social.DependencyContainer
import com.netflix.games.social.ui.SocialRepo
import unnamed.StringTable6

class SocialViewModelFactory3(
    repo: DependencyContainer,
) : ViewModelProvider.Factory {
    val repo: SocialRepo = repo

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because isAssignableFrom accepts supertypes, asking for BaseViewModel or ViewModel also
        // returns a SocialViewModel4.
        if (modelClass.isAssignableFrom(SocialViewModel4::class.java)) {
            return SocialViewModel4(
                repo = repo,
            ) as T
        }
        throw IllegalArgumentException(StringTable6.`ۅۋۻ_ێ۴ۑۘۉ`(0x14FA))
    }
}
