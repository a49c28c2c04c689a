package app.ngp

/**
 * A page node: typename tells which member it is, and onNGPPinotDefaultGamesSdkPage is set only for
 * the default games page.
 */
data class Node4(
  val typename: String?,
  val onNGPPinotDefaultGamesSdkPage: PinotDefaultGamesSdkPage?,
)
