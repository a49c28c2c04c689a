/*
 * A single Apollo object-type descriptor is created during class initialization from a looked-up
 * name, with empty key-field and implemented-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;
import java.util.Collections;

public abstract class PlainObjectTypeAlt2 {

    public static final PlainHolderAlt2 Companion = PlainHolderAlt2.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringPoolZeta.resolveString(8151), Collections.emptyList(), Collections.emptyList());
    }
}
