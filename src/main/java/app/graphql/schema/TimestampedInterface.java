package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolBeta;

public abstract class TimestampedInterface {

    public static final InterfaceTypeHolderA Companion = new InterfaceTypeHolderA(null);
    public static final InterfaceType interfaceType;

    static {
        // Several object types use this interface; mask 6 leaves key fields and parents defaulted.
        interfaceType = new InterfaceType(StringPoolBeta.decodeValue(13286), null, null, 6, null);
    }
}
