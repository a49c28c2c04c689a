/*
 * Holds one Apollo ObjectType named by a string from StringPoolIota, with no key fields or
 * interfaces. UnionOfThreeTypes lists it first among its members.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolIota;
import java.util.Collections;

public abstract class NamedObjectType {
    public static final NamedObjectTypeHolder Companion = NamedObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolIota.decodeValue(8883), Collections.emptyList(), Collections.emptyList());
}
