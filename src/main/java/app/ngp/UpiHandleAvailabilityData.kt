/*
 * Query result with one nullable availability value; toString prints it under the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class UpiHandleAvailabilityData(

    val upiHandleAvailability: UpiHandleAvailability?,

) : Query.Data {

    override fun toString(): String = "Data(upiHandleAvailability=$upiHandleAvailability)"
}
