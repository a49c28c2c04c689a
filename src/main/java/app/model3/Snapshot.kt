/*
 * Holds fragment data with three required fields and compares, hashes and prints all three.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class Snapshot(
    val snapshotId: String,
    val createTimestamp: Any,
    val directDownload: DirectDownload,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot) return false

        if (snapshotId != other.snapshotId) return false
        if (createTimestamp != other.createTimestamp) return false
        if (directDownload != other.directDownload) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash works out to (h(snapshotId) * 31 + h(createTimestamp)) * 31 +
        // h(directDownload); because createTimestamp is Any, its part comes from whatever object
        // it holds.
        var result = snapshotId.hashCode()
        result = 31 * result + createTimestamp.hashCode()
        result = 31 * result + directDownload.hashCode()
        return result
    }

    /**
     * The text labels snapshotId as id.
     */
    override fun toString(): String =
        "Snapshot(id=$snapshotId, createTimestamp=$createTimestamp, directDownload=$directDownload)"
}
