/*
 * Wraps mutation response data whose one nullable field is a UpiSetHandle; implementing
 * Mutation.Data lets Apollo return it, and equality, hashing and toString use only that field.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

public class UpiSetData(
  public val upiSetHandle: UpiSetHandle?,
) : Mutation.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpiSetData) {
      return false
    }
    if (upiSetHandle != other.upiSetHandle) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = upiSetHandle?.hashCode() ?: 0

  public override fun toString(): String = "Data(upiSetHandle=${upiSetHandle})"
}
