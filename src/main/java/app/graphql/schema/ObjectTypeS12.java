/*
 * Defines one Apollo ObjectType at class initialization, named through StringTable11.decodeString,
 * with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class ObjectTypeS12 {
   public static final ObjectTypeS12Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeS12Companion.INSTANCE;
      objectType = new ObjectType(StringTable11.decodeString(13410), Collections.emptyList(), Collections.emptyList());
   }
}
