/*
 * Declares an object type with empty key-field and interface lists. Its name is fetched by a
 * numeric key when the class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class PlainObjectTypeTenth {
    public static final ObjectTypeHolder21 Companion = ObjectTypeHolder21.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable5.getString(13106), Collections.emptyList(), Collections.emptyList());
}
