package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable2;

public abstract class InterfaceTypeAuxiliary {
    public static final ActionData Companion = new ActionData(null);

    /**
     * Three object types here list this interface. Mask 6 applies defaults to the rest.
     */
    public static final InterfaceType type = new InterfaceType(StringTable2.decodeTypeName(13573), null, null, 6, null);
}
