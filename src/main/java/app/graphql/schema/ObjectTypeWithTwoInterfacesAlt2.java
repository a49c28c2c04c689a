/*
 * Holds one Apollo ObjectType named through a string lookup, with empty key fields, implementing
 * two interfaces read at class load from InterfaceTypeTwo and MarkerInterfaceType via
 * Companion.getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class ObjectTypeWithTwoInterfacesAlt2 {
    public static final ObjectTypeWithTwoInterfacesAlt2Companion Companion = ObjectTypeWithTwoInterfacesAlt2Companion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringPoolEta.decodeTypeName(13567), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeTwo.Companion.getType(), MarkerInterfaceType.Companion.getType()}));
}
