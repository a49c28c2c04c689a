package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;

public abstract class ListedObjectTypeFourteen {
    public static final Options Companion = new Options(null);
    /**
     * Three interfaces. IdentifiableInterface and PlainInterfaceTypeAlt also appear in
     * ListedObjectTypeFifteen's list.
     */
    public static final ObjectType objectType = new ObjectType(StringTable6.decodeLabel(12836), null, CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}), 2, null);
}
