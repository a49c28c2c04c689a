/*
 * Describes one object-typed field whose children are two nullable fields of the same custom
 * scalar type, built once in the static initializer. RootSelections2 uses the resulting list as
 * the child selections of its second inline fragment.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.ObjectTypeJx;

import unnamed.StringTable8;
import unnamed.StringPoolBeta;
import unnamed.StringPoolTheta;

public abstract class EdgeSelections {
  public static final List selections;

  static  {
    CompiledField[] fields = new CompiledField[2];
    CustomScalarTypeHolder1 scalarHolder = SchemaCustomScalarType.Companion;
    CustomScalarType type = scalarHolder.getType();
    String name = StringPoolBeta.decodeChunk1(10906);
    fields[0] = new CompiledField.Builder(name, type).build();
    CustomScalarType type1 = scalarHolder.getType();
    String name1 = StringTable8.decodeChunk4(10907);
    fields[1] = new CompiledField.Builder(name1, type1).build();
    // Child selections for the object field built below; both entries share the holder's scalar
    // type.
    List fieldSelections = CollectionsKt.listOf(fields);
    ObjectType objectType = ObjectTypeJx.Companion.type();
    String objectName = StringPoolTheta.resolveKey(11075);
    // The object field builder and its two children go to FieldBuilders.withSelections, and the
    // list it returns becomes this class's selections.
    selections = FieldBuilders.withSelections(new CompiledField.Builder(objectName, objectType), fieldSelections);
  }
}
