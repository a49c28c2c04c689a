/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable12;
import java.util.Collections;

public abstract class ObjectTypeK12 {
    /**
     * The companion is a new ArtworkObjectTypeHolder made when the class initializes.
     */
    public static final ArtworkObjectTypeHolder Companion = new ArtworkObjectTypeHolder();
    public static final ObjectType type = new ObjectType(StringTable12.decodeChunk1(12831), Collections.emptyList(), Collections.emptyList());
}
