package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import java.util.Collections;

import unnamed.StringTable1;

public abstract class SchemaObjectTypeFour {
    public static final SchemaObjectTypeFourHolder Companion = SchemaObjectTypeFourHolder.INSTANCE;
    /**
     * Only the name is known here; it has no key fields and no interfaces.
     */
    public static final ObjectType objectType = new ObjectType(StringTable1.decodeChunk1(20151), Collections.emptyList(), Collections.emptyList());
}
