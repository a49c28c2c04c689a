package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEta;

public abstract class PlainObjectTypeSixth {
    public static final ObjectTypeHolder19 Companion = new ObjectTypeHolder19(null);
    /**
     * 6 is binary 110: parameters two and three use their defaults.
     */
    public static final ObjectType type = new ObjectType(StringPoolEta.fetchString(12906), null, null, 6, null);
}
