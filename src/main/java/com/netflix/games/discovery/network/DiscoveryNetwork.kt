/*
 * Wraps the outcome of loading one discovery carousel section or a whole page as a sealed
 * success/failure pair, so a `when` over either interface is exhaustive.
 */
package com.netflix.games.discovery.network

import app.model3.PageFragmentData
import app.model3.PinotCarouselSectionFragment
import status.Status

open class DiscoveryNetwork {

    sealed interface DiscoverySectionResult {
        data class SectionSuccess(val section: PinotCarouselSectionFragment): DiscoverySectionResult {
            /**
             * Declared in the body rather than the constructor, so it is always SUCCESS and is
             * left out of equals, hashCode and copy.
             */
            val stat = Status.SUCCESS

            override fun toString(): String {
                return "Success(section=$section)"
            }
        }

        /**
         * Both the message and the section default to null, so a failure can report only a status
         * or also carry a fragment.
         */
        data class SectionFailure(
            val stat: Status,
            val errorMessage: String? = null,
            val section: PinotCarouselSectionFragment? = null,
        ) : DiscoverySectionResult {
            override fun toString(): String {
                return "Failure(status=$stat, errorMessage=$errorMessage, section=$section)"
            }
        }
    }

    sealed interface DiscoveryPageResult {
        data class PageSuccess(val page: PageFragmentData) : DiscoveryPageResult {
            val stat = Status.SUCCESS

            override fun toString(): String {
                return "Success(page=$page)"
            }
        }

        data class PageFailure(
            val stat: Status, val errorMessage: String? = null, val page: PageFragmentData? = null
        ) : DiscoveryPageResult {
            override fun toString(): String {
                return "Failure(status=$stat, errorMessage=$errorMessage, page=$page)"
            }
        }
    }

}
