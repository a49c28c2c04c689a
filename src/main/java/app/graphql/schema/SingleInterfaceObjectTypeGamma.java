package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;

public abstract class SingleInterfaceObjectTypeGamma {

    public static final SingleInterfaceHolderGamma Companion = new SingleInterfaceHolderGamma(null);
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(IdentifiableInterface.Companion.getInterfaceType());
        // Mask 2 defaults key fields only, so the IdentifiableInterface entry stays in the type.
        objectType = new ObjectType(StringPoolAlpha.decodeLabel(13263), null, interfaces, 2, null);
    }
}
