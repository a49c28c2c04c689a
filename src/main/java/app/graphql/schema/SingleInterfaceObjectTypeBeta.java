/*
 * Creates a single Apollo object-type descriptor at class load, named by a string lookup, with no
 * key fields and one implemented interface obtained through SchemaInterfaceTypeB's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;

public abstract class SingleInterfaceObjectTypeBeta {

    public static final ObjectTypeHolderA Companion = ObjectTypeHolderA.INSTANCE;
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(SchemaInterfaceTypeB.Companion.getInterfaceType());
        objectType = new ObjectType(StringPoolAlpha.resolveString(13301), Collections.emptyList(), interfaces);
    }
}
