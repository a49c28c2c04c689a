/*
 * Holds one Apollo object-type descriptor built during class initialization. Its name comes from a
 * string lookup and both other lists are empty.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;
import java.util.Collections;

public abstract class PlainObjectTypeGamma {

    public static final ObjectTypeHolderB Companion = ObjectTypeHolderB.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringPoolZeta.decodeLabel(13271), Collections.emptyList(), Collections.emptyList());
    }
}
