/*
 * Holds one page of the section-list response with the sections to show for it; a paged instance
 * keeps the previous page's sections first and adds the new page's after them. Every constructor
 * ends in the one taking data and a ready section list.
 */
package com.netflix.depp.impl.pinot.model

import app.fragment.FragmentDataHolder
import app.resource.createSections
import app.resource.createSectionsWithOffset
import app.model3.PinotSectionListPage

class ServerElementPageData {
    class PageData : FragmentDataHolder {
        override val data: PinotSectionListPage
        private val title: String
        val sections: List<ServerElementSectionData>

        /**
         * First-page case: sections come only from this page's data.
         */
        constructor(data: PinotSectionListPage) : this(
            data,
            createSections(data),
        )

        // New sections are appended after the previous page's sections
        constructor(data: PinotSectionListPage, previous: PageData?) : this(
            data,
            previous?.sections.orEmpty() + createSectionsWithOffset(data, previous?.sections?.size ?: 0),
        )

        /**
         * With a previous page of 4 sections, the paging constructor passes offset 4 and a list
         * whose first 4 entries are the previous ones.
         */
        constructor(data: PinotSectionListPage, sections: List<ServerElementSectionData>) {
            this.data = data
            this.sections = sections
            // Falls back to an empty string when the summary has no tracking requestId.
            this.title = data.pinotSectionListPageSummary.trackingInfo?.requestId ?: ""
        }

        /**
         * Title is left out because it is derived from data.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageData) return false

            if (data != other.data) return false
            if (sections != other.sections) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + sections.hashCode()
            return result
        }

        override fun toString(): String {
            return "PageData(data=$data, sections=$sections)"
        }
    }

}
