/*
 * Declares an empty class that outside code cannot construct, because its only constructor is
 * private.
 */
package app.ngp

public class EmptyHolderOne private constructor()
