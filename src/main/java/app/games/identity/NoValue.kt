/*
 * Singleton used as a failure payload when no value can be produced.
 */
package app.games.identity

import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2

data object NoValue {
    override fun toString(): String = u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۅۋۻ_ێ۴ۑۘۉ`(8596)
}
