package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable1;

public abstract class ObjectTypeJf {
    public static final ObjectTypeJfCompanion Companion = new ObjectTypeJfCompanion(null);
    /**
     * Both optional parameters are defaulted via mask 6; the passed nulls are discarded.
     */
    public static final ObjectType type = new ObjectType(StringTable1.decodeChunk3(7465), null, null, 6, null);
}
