/*
 * Empty class with only a private constructor, so it cannot be instantiated from other code.
 */
package app.ngp

class StaticHolderOne private constructor()
