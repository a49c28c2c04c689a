/*
 * Builds an Apollo object type with no key fields or interfaces. UnionTypeDefAd requests an object
 * type through this class's Companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class ObjectTypeDefCd {
    public static final ObjectTypeProviderD Companion = ObjectTypeProviderD.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogEta.decodeString(9246);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
