package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;

public abstract class PlainObjectTypeTheta {

    public static final PlainHolderTheta Companion = new PlainHolderTheta(null);
    public static final ObjectType objectType;

    static {
        // With mask 6, both trailing nulls are replaced by defaults.
        objectType = new ObjectType(StringPoolTheta.decodeName(13300), null, null, 6, null);
    }
}
