/*
 * Stateless class whose sole public constructor takes a nullable marker and delegates inward.
 */
package app.ngp

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyHolderThree2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
