package com.netflix.games.storage.blobs

/** A saved blob's bytes and the time they were saved. */
open class BlobContainer(val blob: ByteArray?, val timestamp: String?)
