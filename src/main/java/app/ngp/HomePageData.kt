/*
 * Query result holding a nullable home-page object and a nullable list of global assets, each of
 * which can be absent independently.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class HomePageData(
    val pinotGamesSdkHomePage: PinotGamesSdkHomePage?,
    val globalAssets: List<GlobalAsset>?,
) : Query.Data {
    override fun toString(): String =
        "Data(pinotGamesSdkHomePage=$pinotGamesSdkHomePage, globalAssets=$globalAssets)"
}
