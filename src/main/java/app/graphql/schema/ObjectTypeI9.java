/*
 * Defines an Apollo GraphQL object type with no key fields and no interfaces.
 * StringPoolIota.decodeChunk5(9290) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolIota;
import java.util.Collections;

public abstract class ObjectTypeI9 {
    public static final ImageObjectType Companion = ImageObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolIota.decodeChunk5(9290), Collections.emptyList(), Collections.emptyList());
}
