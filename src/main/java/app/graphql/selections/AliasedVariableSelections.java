/*
 * Builds, once during class initialisation, the selection list for one object-typed field. That
 * field is aliased to its own name, takes one argument bound to an operation variable, and selects
 * two nullable custom-scalar children. The children are built first because the parent builder
 * needs them.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.SchemaCustomScalarType;
import app.graphql.schema.PlainObjectTypeSixth;

import unnamed.StringTable5;
import unnamed.StringTable11;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogLambda;

// Compiled selection set for an aliased field that takes one variable argument.
public abstract class AliasedVariableSelections {
  public static final List selections;

  static {
    // Both children are nullable SchemaCustomScalarType fields, and the array order sets the order
    // in which they are selected.
    CompiledField[] compiledFieldArray = new CompiledField[2];
    CustomScalarType type = SchemaCustomScalarType.Companion.getType();
    String s = StringTable11.resolveString(695);
    compiledFieldArray[0] = new CompiledField.Builder(s, type).build();
    CustomScalarType type1 = SchemaCustomScalarType.Companion.getType();
    String s1 = StringCatalogIota.resolveKey(2487);
    compiledFieldArray[1] = new CompiledField.Builder(s1, type1).build();
    List list = CollectionsKt.listOf(compiledFieldArray);
    ObjectType type2 = PlainObjectTypeSixth.Companion.getType();
    String s2 = StringTable11.decodeString(8108);
    // The alias is the same string as the field name, so the response key matches the field name.
    CompiledField.Builder field = new CompiledField.Builder(s2, type2).alias(s2);
    String s3 = StringCatalogLambda.resolveString(5883);
    CompiledVariable variable = new CompiledVariable(s3);
    String s4 = StringTable5.lookupString(5824);
    // The argument's value is a named variable reference rather than a literal, so it is filled
    // from the operation's variables, and the boolean flag is false.
    CompiledArgument argument = new CompiledArgument(s4, variable, false);
    // The unbuilt builder, the argument and the child list go to FieldFactory.withArgument, and
    // whatever it returns is stored as selections.
    selections = FieldFactory.withArgument(argument, field, list);
  }
}
