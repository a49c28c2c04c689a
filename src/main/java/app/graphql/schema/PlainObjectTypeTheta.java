/*
 * A lone Apollo object-type descriptor is constructed once at class load with a looked-up name, no
 * key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class PlainObjectTypeTheta {

    public static final PlainHolderTheta Companion = PlainHolderTheta.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringPoolTheta.decodeName(13300), Collections.emptyList(), Collections.emptyList());
    }
}
