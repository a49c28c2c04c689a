/*
 * Declares a class whose private constructor blocks instances from outside.
 */
package zenvadex

class ZenvaDexSupport private constructor()
