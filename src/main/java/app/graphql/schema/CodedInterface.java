package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable10;

public abstract class CodedInterface {

    /**
     * Callers reach this holder as CodedInterfaceCompanion, not Companion as in the sibling types.
     */
    public static final CodedHolder CodedInterfaceCompanion = new CodedHolder(null);
    public static final InterfaceType interfaceType;

    static {
        interfaceType = new InterfaceType(StringTable10.decodeTitle(13293), null, null, 6, null);
    }
}
