/*
 * Holds one Apollo ObjectType constant whose name comes from a string lookup and whose key fields
 * and interfaces are both empty.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;
import java.util.Collections;

public abstract class ObjectTypeCore {
    public static final ObjectTypeCoreCompanion Companion = ObjectTypeCoreCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringPoolZeta.decodeName(10460), Collections.emptyList(), Collections.emptyList());
}
