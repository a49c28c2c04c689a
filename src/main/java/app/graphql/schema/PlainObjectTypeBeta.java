/*
 * Provides one Apollo object-type descriptor, built at class load with a name from a string lookup
 * and neither key fields nor interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable7;
import java.util.Collections;

public abstract class PlainObjectTypeBeta {

    public static final PlainHolderBeta Companion = PlainHolderBeta.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringTable7.decodeName(8396), Collections.emptyList(), Collections.emptyList());
    }
}
