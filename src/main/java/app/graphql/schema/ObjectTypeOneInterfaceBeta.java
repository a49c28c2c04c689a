package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import java.util.Collections;

import unnamed.StringTable1;

public abstract class ObjectTypeOneInterfaceBeta {
    public static final ObjectTypeHolderM Companion = ObjectTypeHolderM.INSTANCE;
    /**
     * Only the name is known here; it has no key fields and no interfaces.
     */
    public static final ObjectType type = new ObjectType(StringTable1.decodeChunk1(8525), Collections.emptyList(), Collections.emptyList());
}
