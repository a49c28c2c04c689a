/*
 * Builds a static Apollo selection list of five root fields when the class loads. One root field
 * is an object field whose nested selection takes an argument bound to a query variable. The tree
 * is built from the leaves up: two scalar leaves, then an argument-carrying object field made by
 * FieldFactory.withArgument, then the root array that embeds that result. The root holds two
 * non-null scalars, the object field, and two nullable scalars, in that order.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.ObjectTypeOneInterfaceZeta;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolKappa;
import unnamed.StringPoolTheta;
import unnamed.StringTable1;
import unnamed.StringTable11;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable4;
import unnamed.StringTable9;

public abstract class PlayerAccessInfo2 {
   public static final List fields;

   static {
      // Leaf fields of the argument-carrying object field below; both take their type from the
      // same scalar holder.
      CompiledField[] scalarFields = new CompiledField[2];
      CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
      CustomScalarType firstScalarType = scalar.getType();
      String firstScalarName = StringTable4.ۅۋۻ_ێ۴ۑۘۉ(695);
      scalarFields[0] = new CompiledField.Builder(firstScalarName, firstScalarType).build();
      CustomScalarType secondScalarType = scalar.getType();
      String secondScalarName = StringTable11.ہۡ۱ۨۥ(2487);
      scalarFields[1] = new CompiledField.Builder(secondScalarName, secondScalarType).build();
      List scalarSelections = CollectionsKt.listOf(scalarFields);
      ObjectType argumentObjectType = PlainObjectTypeSixth.Companion.getType();
      String argumentObjectName = StringTable1.یۄ۷۵۟ۓ_ے۪ۈۙ(8108);
      // Left unbuilt and handed to FieldFactory.withArgument together with the argument and the
      // scalar leaves.
      CompiledField.Builder argumentObjectBuilder = new CompiledField.Builder(argumentObjectName, argumentObjectType);
      String variableName = StringPoolKappa.ۆۀۓ(6541);
      // A CompiledVariable carries only the variable's name; its value comes from the operation's
      // variables, not from this class.
      CompiledVariable variable = new CompiledVariable(variableName);
      String argumentName = StringCatalogKappa.ہۡ۱ۨۥ(5824);
      List nestedSelections = FieldFactory.withArgument(new CompiledArgument(argumentName, variable, false), argumentObjectBuilder, scalarSelections);
      CompiledField[] rootFields = new CompiledField[5];
      // The same scalar holder that types the nullable fields, wrapped non-null, so rootFields[0]
      // differs from rootFields[3] and rootFields[4] only in nullability.
      CompiledNotNullType notNullScalarType = new CompiledNotNullType(scalar.getType());
      String notNullScalarName = StringCatalogDelta.ۅۋۻ_ێ۴ۑۘۉ(5597);
      rootFields[0] = new CompiledField.Builder(notNullScalarName, notNullScalarType).build();
      CompiledNotNullType notNullDefType = new CompiledNotNullType(CustomScalarDefA3.Companion.getType());
      String notNullDefName = StringTable12.یۄ۷۵۟ۓ_ے۪ۈۙ(1300);
      rootFields[1] = new CompiledField.Builder(notNullDefName, notNullDefType).build();
      ObjectType nestedObjectType = ObjectTypeOneInterfaceZeta.Companion.getType();
      String nestedObjectName = StringTable9._۱ۉ۹ۋۉۧے(11884);
      // The only root entry with sub-selections; it nests the list returned by withArgument.
      rootFields[2] = new CompiledField.Builder(nestedObjectName, nestedObjectType).selections(nestedSelections).build();
      CustomScalarType thirdScalarType = scalar.getType();
      String thirdScalarName = StringPoolTheta.ہۡ۱ۨۥ(11885);
      rootFields[3] = new CompiledField.Builder(thirdScalarName, thirdScalarType).build();
      CustomScalarType fourthScalarType = scalar.getType();
      String fourthScalarName = StringTable2._ۡ۳ێ_ېۂ۴(11886);
      rootFields[4] = new CompiledField.Builder(fourthScalarName, fourthScalarType).build();
      // listOf keeps array order, so indexes 0 and 1 stay the non-null fields and index 2 stays
      // the object field.
      fields = CollectionsKt.listOf(rootFields);
   }
}
