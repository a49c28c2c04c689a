/*
 * Declares no members and a private constructor, so code outside the class cannot create
 * instances.
 */
package app.ngp

class NgpHolderOne private constructor()
