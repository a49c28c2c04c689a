package app.ngp

import kotlin.jvm.internal.DefaultConstructorMarker

// Only constructible through the synthetic marker constructor.
class DefaultCtorHolder private constructor() {
  /**
   * The marker argument is ignored, and passing null still builds an instance.
   */
  constructor(marker: DefaultConstructorMarker?) : this()
}
