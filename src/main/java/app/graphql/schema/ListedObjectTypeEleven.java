package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolTheta;

public abstract class ListedObjectTypeEleven {
    public static final ListedObjectTypeElevenHolder Companion = new ListedObjectTypeElevenHolder(null);
    /**
     * Same two interfaces as ListedObjectTypeThree, in the same order. Mask 2 defaults keyFields
     * only.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolTheta.decodeName(12934), null, CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}), 2, null);
}
