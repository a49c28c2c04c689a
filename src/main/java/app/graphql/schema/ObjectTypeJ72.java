package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;

public abstract class ObjectTypeJ72 {
    public static final Player Companion = new Player(null);
    /**
     * No interfaces or key fields; mask 6 defaults both optional parameters.
     */
    public static final ObjectType type = new ObjectType(StringTable5.decodeChunk4(8905), null, null, 6, null);
}
