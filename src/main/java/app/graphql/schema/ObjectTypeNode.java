/*
 * Provides one Apollo ObjectType constant named by a string lookup, with no key fields and no
 * implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class ObjectTypeNode {
    public static final ObjectTypeHolder55 Companion = ObjectTypeHolder55.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable11.decodeLabel(12928), Collections.emptyList(), Collections.emptyList());
}
