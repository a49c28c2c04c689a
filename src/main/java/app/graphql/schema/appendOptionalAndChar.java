/*
 * Appends the optional's string form and then ch to builder, which stays modified, and returns the
 * builder's entire contents, not only the appended part.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.Optional;

public abstract class appendOptionalAndChar {
   public static String appendOptionalAndChar(StringBuilder builder, Optional optional, char ch) {
      return builder.append(optional).append(ch).toString();
   }
}
