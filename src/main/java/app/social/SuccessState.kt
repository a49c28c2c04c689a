/*
 * Stateless singleton extending AbstractBase; unlike IdleState, it is not a
 * SocialPlayerLoadingResult.
 */
package app.social

object SuccessState : AbstractBase()
