/*
 * Defines one Apollo UnionType at class initialization with three possible types, BasicObjectType,
 * ObjectTypeS8 and ObjectTypeBareTwelfth, each read from its companion in array order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolKappa;

public abstract class UnionTypeS9 {
   public static final UnionTypeS9Companion Companion;
   public static final UnionType unionType;

   static {
      Companion = UnionTypeS9Companion.INSTANCE;
      unionType = new UnionType(StringPoolKappa.lookupString(13385), new ObjectType[]{BasicObjectType.Companion.get(), ObjectTypeS8.Companion.get(), ObjectTypeBareTwelfth.Companion.get()});
   }
}
