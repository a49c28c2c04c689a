/*
 * Defines one Apollo ObjectType with no key fields and no interfaces; UnionTypeS9 lists it as the
 * second of its possible types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolKappa;
import java.util.Collections;

public abstract class ObjectTypeS8 {
   public static final ObjectTypeS8Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeS8Companion.INSTANCE;
      objectType = new ObjectType(StringPoolKappa.resolveString(7472), Collections.emptyList(), Collections.emptyList());
   }
}
