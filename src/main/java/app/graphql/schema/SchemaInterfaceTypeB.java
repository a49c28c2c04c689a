package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.Collections;

import unnamed.StringTable1;

public abstract class SchemaInterfaceTypeB {
    public static final InterfaceTypeHolder2 Companion = InterfaceTypeHolder2.INSTANCE;
    /**
     * Only the name is known here; it has no key fields and no interfaces.
     */
    public static final InterfaceType type = new InterfaceType(StringTable1.decodeChunk1(20190), Collections.emptyList(), Collections.emptyList());
}
