/*
 * Fetches the games menu page through a GraphQL repository and turns the response into a
 * DiscoveryPageResult. fetchPage builds the query from request options, a fixed 20, and medium and
 * small artwork parameters from the QueryFactory, then sends it keyed by pageId. A missing payload
 * becomes NO_DATA, and Apollo exceptions become NETWORK_ERROR or REQUEST_ERROR. The companion
 * holds a lazily built character table that all decryptString calls share.
 */
package com.netflix.games.discovery.network

import app.graphql.ListQueryFactory
import app.ngp.PinotGamesSdkMenuPageQuery
import app.query.QueryFactory
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import status.Status

class PageFetcher(private val pageId: String?, private val repository: GraphQLRepository, private val config: QueryFactory) {

    suspend fun fetchPage(): DiscoveryNetwork.DiscoveryPageResult {
        val requestOptions = buildRequestOptions()
        // The medium image query fills the large artwork slot of the page query.
        val largeArtwork = config.buildMediumImageQuery()
        val smallArtwork = config.buildSmallImageQuery()

        val pageQuery = PinotGamesSdkMenuPageQuery(20, largeArtwork, smallArtwork, requestOptions)

        return try {
            val response = repository.query(pageQuery, pageId)
            when (val queryData = response.data) {
                null -> DiscoveryNetwork.DiscoveryPageResult.PageFailure(Status.NO_DATA)

                else -> {
                    // A page is accepted only when the response carries the default games SDK page
                    // variant; any other variant, or a null link in the chain, gives null and so a
                    // NO_DATA failure.
                    val rawPage = queryData.pinotGamesSdkMenuPage
                        ?.onPinotDefaultGamesSdkPage
                        ?.pinotDefaultGamesSdkPageFragment
                    rawPage?.let {
                        DiscoveryNetwork.DiscoveryPageResult.PageSuccess(rawPage)
                    } ?: DiscoveryNetwork.DiscoveryPageResult.PageFailure(Status.NO_DATA)

                }
            }
        } catch (networkEx: com.apollographql.apollo3.exception.ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so it must be caught first,
            // or network failures would be reported as REQUEST_ERROR; exceptions of other types
            // propagate to the caller.
            DiscoveryNetwork.DiscoveryPageResult.PageFailure(Status.NETWORK_ERROR, networkEx.message)
        } catch (apolloEx: com.apollographql.apollo3.exception.ApolloException) {
            DiscoveryNetwork.DiscoveryPageResult.PageFailure(Status.REQUEST_ERROR, apolloEx.message)
        }
    }

    companion object {
        /**
         * Shared by every PageFetcher instance; stays null until the first decryptString call
         * fills it.
         */
        private var key: CharArray? = null

        private fun buildRequestOptions() = ListQueryFactory.queryOf()

        // Lazily builds the key table, then XORs each input char with the key char at the same index.
        fun decryptString(input: String): String {
            // Only the first call builds the 32767-entry table; later calls reuse it.
            if (key == null) {
                key = CharArray(Short.MAX_VALUE.toInt())
                var n = 3
                for (index in key!!.indices) {
                    // Each entry depends on the previous n, so the table must be filled in index
                    // order; since n stays non-negative, the modulo keeps every value in 0..62.
                    n = (n + (n xor index) + 102) % 63
                    key!![index] = n.toChar()
                }
            }

            // Input may hold at most 32767 chars, because each char's index is also its key index.
            val result = CharArray(input.length)
            val keyValues = key!!
            val inputChars = input.toCharArray()

            for (i in input.indices) {
                // The array starts as all zero chars, so += stores the XOR directly; running the
                // result through decryptString again restores the input, because XOR with the same
                // key undoes itself.
                result[i] += inputChars[i].code xor keyValues[i].code
            }

            return String(result)
        }
    }

}
