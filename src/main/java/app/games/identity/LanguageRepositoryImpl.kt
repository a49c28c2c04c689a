package app.games.identity

class LanguageRepositoryImpl(
    private val repository: PlayerIdentityRepository,
) : PreferredLanguageApi {

    override suspend fun fetchLanguage(language:String): LoadResult {

        val result = repository.fetchGameData(preferredLanguage = language)

        return if(result.error==null){
            LoadResult.SUCCESS
        }else{
            val code = result.error?.code
            // Only error code -7 maps to CANCELLED. Any other code, or an error without a code,
            // maps to FAILED.
            val isCancelled = code == -7
            if(isCancelled)
                LoadResult.CANCELLED
            else
                LoadResult.FAILED
        }
    }
}
