package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;

public abstract class SingleInterfaceObjectType {

    public static final SingleInterfaceHolder Companion = new SingleInterfaceHolder(null);
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeBase2.Companion.getInterfaceType());
        // Mask 2 defaults only key fields; the one-entry interface list from listOf is kept.
        objectType = new ObjectType(StringTable3.decodeLabel(12853), null, interfaces, 2, null);
    }
}
