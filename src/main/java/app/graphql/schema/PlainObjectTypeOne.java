package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEta;

public abstract class PlainObjectTypeOne {
    public static final PlainObjectTypeOneHolder Companion = new PlainObjectTypeOneHolder(null);
    /**
     * Mask 6 is 2 plus 4, so keyFields and implements both take their defaults.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolEta.decodeName(12973), null, null, 6, null);
}
