package app.fragment

import fragment.SectionResult

/**
 * Base of the value a list-building step returns; arity counts the arguments the step takes.
 */
open class KeyedNodeUpdater(val arity: Int) : SectionResult
