/*
 * Adds the optional's hash to hash, then multiplies, wrapping on int overflow; hash 1, optional
 * hash 5 and multiplier 31 give 186.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.Optional;

public abstract class hashWithOptional {
   public static int hashWithOptional(Optional optional, int hash, int multiplier) {
      return multiplier * (hash + optional.hashCode());
   }
}
