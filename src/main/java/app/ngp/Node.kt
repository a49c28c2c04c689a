package app.ngp

/**
 * Holds the single field m that its response adapter reads and writes.
 */
data class Node(
  val m: Slot2,
)
