/*
 * Stateless singleton that implements AchievementSource and adds no members of its own.
 */
package app.strings

object EmptyStringSource : AchievementSource
