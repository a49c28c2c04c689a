/*
 * Defines one Apollo ObjectType at class initialization with no key fields and no interfaces, and
 * exposes it through two static fields.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;
import java.util.Collections;

public abstract class ObjectTypeRw {
   public static final ObjectTypeRwCompanion Companion;
   public static final ObjectType objectType;
   /** The same type under the name the operations read. */
   public static final ObjectType type;

   static {
      Companion = ObjectTypeRwCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolZeta.resolveString(13400), Collections.emptyList(), Collections.emptyList());
      // Must run after the assignment above; placed earlier it would copy null, because objectType
      // would not yet be set.
      type = objectType;
   }
}
