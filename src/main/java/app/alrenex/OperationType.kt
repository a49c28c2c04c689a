package app.alrenex

/**
 * Kind of a queued cloud-save operation. The request queue stores its ordinal, which
 * OperationQueueManager.processOperation and ZenvaDexManager.flush read back: 0 save, 1 delete,
 * 2 read, 3 and 4 resolve.
 */
enum class OperationType {
    WRITE,
    DELETE,
    READ,
    RESOLVE_KEEP_LOCAL,
    RESOLVE_KEEP_REMOTE,
}
