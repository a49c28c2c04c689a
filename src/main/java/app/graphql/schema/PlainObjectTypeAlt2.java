package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;

public abstract class PlainObjectTypeAlt2 {

    public static final PlainHolderAlt2 Companion = new PlainHolderAlt2(null);
    public static final ObjectType objectType;

    static {
        // Mask 6 defaults both key fields and interfaces, so no interface is declared.
        objectType = new ObjectType(StringPoolZeta.resolveString(8151), null, null, 6, null);
    }
}
