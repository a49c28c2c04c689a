package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolKappa;

public abstract class ObjectTypeWithTwoInterfacesAlt {
    public static final ObjectTypeWithTwoInterfacesAltCompanion Companion = new ObjectTypeWithTwoInterfacesAltCompanion(null);
    /**
     * Mask 2 (binary 010) keeps these interfaces; they match ObjectTypeWithTwoInterfaces exactly,
     * order included.
     */
    public static final ObjectType type = new ObjectType(StringPoolKappa.lookupString(12941), null, CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}), 2, null);
}
