/*
 * Defines one Apollo ObjectType at class initialization, named through StringTable10.lookupString,
 * with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class ObjectTypeU52 {
   public static final ObjectTypeU52Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeU52Companion.INSTANCE;
      objectType = new ObjectType(StringTable10.lookupString(8590), Collections.emptyList(), Collections.emptyList());
   }
}
