package app.social

/**
 * One shared instance, so every loading emission carries the same object.
 */
object LoadingState2 : AbstractBase(), app.social.loading.SocialPlayerLoadingResult
