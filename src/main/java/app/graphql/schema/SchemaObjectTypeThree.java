package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import java.util.Collections;

import unnamed.StringTable1;

public abstract class SchemaObjectTypeThree {
    public static final SchemaObjectTypeThreeHolder Companion = SchemaObjectTypeThreeHolder.INSTANCE;
    /**
     * Only the name is known here; it has no key fields and no interfaces.
     */
    public static final ObjectType objectType = new ObjectType(StringTable1.decodeChunk1(20165), Collections.emptyList(), Collections.emptyList());
}
