/*
 * Query result holding one nullable page; toString prints it under the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class MenuPageData(

    val pinotGamesSdkMenuPage: PinotGamesSdkMenuPage?,

) : Query.Data {

    override fun toString(): String = "Data(pinotGamesSdkMenuPage=$pinotGamesSdkMenuPage)"
}
