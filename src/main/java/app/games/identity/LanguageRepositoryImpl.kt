package app.games.identity

class LanguageRepositoryImpl(
    private val repository: PlayerIdentityRepository,
) : PreferredLanguageApi {

    override suspend fun fetchLanguage(language:String): LoadResult {

        val result = repository.fetchGameData(language = language)

        return if(result.error==null){
            LoadResult.SUCCESS
        }else{
            val code = result.error?.code
            // Only error code -7 maps to INTERRUPTED. Any other code, or an error without a code,
            // maps to FAILURE.
            val isCancelled = code == -7
            if(isCancelled)
                LoadResult.INTERRUPTED
            else
                LoadResult.FAILURE
        }
    }
}
