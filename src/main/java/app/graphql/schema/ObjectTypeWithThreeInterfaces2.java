package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable4;

public abstract class ObjectTypeWithThreeInterfaces2 {
    public static final Tag Companion = new Tag(null);

    /**
     * Mask 2 defaults only the key fields. The three interface types are read here, so their
     * classes initialize first.
     */
    public static final ObjectType type = new ObjectType(StringTable4.decodeLabel(12841), null, CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}), 2, null);
}
