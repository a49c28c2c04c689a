package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class ObjectTypeJi {
    public static final ObjectTypeJiCompanion Companion = ObjectTypeJiCompanion.INSTANCE;
    /**
     * Neither key fields nor interfaces are given: mask 6 selects both defaults.
     */
    public static final ObjectType type = new ObjectType(StringPoolBeta.decodeChunk2(13214), Collections.emptyList(), Collections.emptyList());
}
