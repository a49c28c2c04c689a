package com.netflix.mediaclient.ui.menu

/**
 * Parameters for fetching more games in a section via pagination.
 *
 * @property requestId Id of the original page request
 * @property sectionCursor Section cursor
 * @property sectionIndex Index of the section in the page
 * @property entityCursor optional cursor for the last entity
 */
data class FetchMoreGamesBySectionParams(
    val requestId: String,
    val sectionCursor: String,
    val sectionIndex: Int,
    val entityCursor: String?,
)
