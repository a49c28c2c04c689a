package app.ngp

/**
 * Declares an empty internal singleton with no members, visible only within its module.
 */
internal object ModelFactory
