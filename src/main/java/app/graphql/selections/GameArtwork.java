/*
 * Builds a fixed Apollo selection tree once, while the class loads, and publishes it as the static
 * fields list. The tree is built from the leaves up: scalar leaf fields first, then the object
 * fields that wrap them, then the two root fields. Each list must therefore exist before a parent
 * builder's selections call uses it. Field names come from string-table lookups keyed by numbers,
 * and field types come from schema companion objects. Nothing here runs after static
 * initialization.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.CustomScalarDefA3;
import app.graphql.schema.CustomScalarTypeHolder1;
import app.graphql.schema.ObjectTypeBareSixth;
import app.graphql.schema.ObjectTypeWithOneInterfaceThird;
import app.graphql.schema.PlainObjectType3;
import app.graphql.schema.PlainObjectTypeSixth;
import app.graphql.schema.SchemaCustomScalarType;

import unnamed.StringCatalogKappa;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable9;

public abstract class GameArtwork {
   /**
    * Raw-typed list of CompiledField with two root entries: a non-null custom scalar and an object
    * field that nests two object selections.
    */
   public static final List fields;

   static {
      // Both leaf scalars below take their type from this one holder.
      CustomScalarTypeHolder1 scalar = SchemaCustomScalarType.Companion;
      CustomScalarType innerScalarType = scalar.getType();
      String innerScalarName = StringPoolAlpha.ۅۋۻ_ێ۴ۑۘۉ(7760);
      List innerScalarSelections = CollectionsKt.listOf(new CompiledField.Builder(innerScalarName, innerScalarType).build());
      CustomScalarType nestedScalarType = scalar.getType();
      String nestedScalarName = StringTable3.ہۡ۱ۨۥ(2487);
      List nestedScalarSelections = CollectionsKt.listOf(new CompiledField.Builder(nestedScalarName, nestedScalarType).build());
      ObjectType nestedObjectType = PlainObjectTypeSixth.Companion.getType();
      String nestedObjectName = StringTable9._ۡ۳ێ_ېۂ۴(7741);
      // Passes the unbuilt builder and the scalar leaf to FieldBuilders.withSelections; the list
      // it returns becomes the selections of innerFields[1].
      List nestedObjectSelections = FieldBuilders.withSelections(new CompiledField.Builder(nestedObjectName, nestedObjectType), nestedScalarSelections);
      CompiledField[] innerFields = new CompiledField[2];
      ObjectType firstObjectType = PlainObjectType3.Companion.getType();
      String firstObjectName = StringCatalogNu.یۄ۷۵۟ۓ_ے۪ۈۙ(4633);
      // Takes innerScalarSelections directly, so this branch is one object level shallower than
      // innerFields[1], which goes through nestedObjectSelections.
      innerFields[0] = new CompiledField.Builder(firstObjectName, firstObjectType).selections(innerScalarSelections).build();
      ObjectType secondObjectType = ObjectTypeWithOneInterfaceThird.Companion.getType();
      String secondObjectName = StringTable2.یۄ۷۵۟ۓ_ے۪ۈۙ(9864);
      innerFields[1] = new CompiledField.Builder(secondObjectName, secondObjectType).selections(nestedObjectSelections).build();
      List innerSelections = CollectionsKt.listOf(innerFields);
      CompiledField[] rootFields = new CompiledField[2];
      // The CompiledNotNullType wrapper declares this root scalar non-nullable, unlike the leaf
      // scalars above.
      CompiledNotNullType notNullScalarType = new CompiledNotNullType(CustomScalarDefA3.Companion.getType());
      String notNullScalarName = StringTable4.ہۡ۱ۨۥ(1300);
      rootFields[0] = new CompiledField.Builder(notNullScalarName, notNullScalarType).build();
      ObjectType rootObjectType = ObjectTypeBareSixth.Companion.getType();
      String rootObjectName = StringCatalogKappa._ۡ۳ێ_ېۂ۴(8639);
      rootFields[1] = new CompiledField.Builder(rootObjectName, rootObjectType).selections(innerSelections).build();
      // Assigned last because the final static list points to every list built above, and those
      // must already exist.
      fields = CollectionsKt.listOf(rootFields);
   }
}
