/*
 * Holds one Apollo ObjectType built at class load from a looked-up name, with empty key-field and
 * implemented-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class ObjectTypeExtraAlt {
    public static final ObjectTypeHolder62 Companion = ObjectTypeHolder62.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogNu.decodeUnionName(11476), Collections.emptyList(), Collections.emptyList());
}
