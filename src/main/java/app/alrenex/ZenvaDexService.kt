package app.alrenex

/** The cloud-save operation queue that ZenvaDexManager replays stored requests through (OperationQueueManager). */
interface ZenvaDexService
