package app.resource

import app.fragment.FragmentDataHolder

/** Where a server section sits on its page: the page request, its row, its edge id and its tracking id. */
interface Resource : FragmentDataHolder {
    val requestId: String?
    val row: Int
    val sectionEdgeId: String
    val trackingId: Int?
}
