/*
 * Defines one Apollo ObjectType at class initialization, named through StringTable6.fetchString,
 * with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeTg {
   public static final ObjectTypeTgCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTgCompanion.INSTANCE;
      objectType = new ObjectType(StringTable6.fetchString(7837), Collections.emptyList(), Collections.emptyList());
   }
}
