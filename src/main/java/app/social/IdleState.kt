/*
 * Stateless singleton, both AbstractBase and SocialPlayerLoadingResult, emitted first by
 * FetchAndEmitAction.
 */
package app.social

object IdleState : AbstractBase(), app.social.loading.SocialPlayerLoadingResult
