/*
 * Exposes construction only through a constructor that takes a nullable DefaultConstructorMarker.
 */
package app.ngp

import kotlin.jvm.internal.DefaultConstructorMarker

class NonInstantiable private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
