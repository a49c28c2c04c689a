/*
 * Holds nothing; the private constructor blocks creating instances from outside.
 */
package app.social

class SocialHelpers private constructor()
