/*
 * Tests the C# stub generator by building small UML models and comparing the generated text
 * exactly, line by line. Helpers create named elements with optional stereotypes and attach
 * attributes, operations and parameters to their owners. An operation's type is kept in a first
 * parameter of kind RETURN. The primitive types are shared statically. Each test builds its own
 * model package, and generate creates a new generator for every call. Expected text blocks use \n,
 * which assertCode changes to the platform line separator before comparing.
 */
package com.galvonor.uml.stubclassgenerator.csharp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvonor.uml.model.core.Attribute;
import com.galvonor.uml.model.core.Classifier;
import com.galvonor.uml.model.core.ModelElement;
import com.galvonor.uml.model.core.Operation;
import com.galvonor.uml.model.core.Parameter;
import com.galvonor.uml.model.core.classifiers.Class;
import com.galvonor.uml.model.core.classifiers.Enumeration;
import com.galvonor.uml.model.core.classifiers.Interface;
import com.galvonor.uml.model.core.classifiers.PrimitiveImpl;
import com.galvonor.uml.model.core.extensionmechanisms.Stereotype;
import com.galvonor.uml.model.core.extensionmechanisms.TaggedValue;
import com.galvonor.uml.model.core.relationships.Generalization;
import com.galvonor.uml.model.datatypes.ChangeableKind;
import com.galvonor.uml.model.datatypes.ParameterDirectionKind;
import com.galvonor.uml.model.datatypes.ScopeKind;
import com.galvonor.uml.model.datatypes.VisibilityKind;
import com.galvonor.uml.model.datatypes.expressions.Expression;
import com.galvonor.uml.model.modelmanagement.Package;
import com.galvonor.uml.stubclassgenerator.GeneratorConfigurationException;

import org.junit.Test;

public class CSharpGeneratorTest {

    /**
     * The primitives are shared by all tests and appear in the expected code by name, as int, bool
     * and void.
     */
    private static final PrimitiveImpl INT = named(new PrimitiveImpl(), "int", null);
    private static final PrimitiveImpl BOOL = named(new PrimitiveImpl(), "bool", null);
    private static final PrimitiveImpl VOID = named(new PrimitiveImpl(), "void", null);

    /**
     * This package is new for each test instance, so a namespace such as Model, or Shop.Model once
     * nested, only reflects the current test.
     */
    private final Package model = named(new Package(), "Model", null);

    /**
     * Each extra string becomes a new Stereotype of that name with no visibility, which lets one
     * call produce, for example, a struct or a property operation.
     */
    private static <T extends ModelElement> T named(T element, String name, VisibilityKind visibility, String... stereotypes) {
        element.setName(name);
        element.setVisibility(visibility);
        for (String stereotype : stereotypes) {
            element.getStereotypes().add(named(new Stereotype(), stereotype, null));
        }
        return element;
    }

    private static Operation operation(Classifier owner, String name, Classifier returnType, String... stereotypes) {
        Operation operation = named(new Operation(), name, VisibilityKind.PUBLIC, stereotypes);
        // A null return type adds no RETURN parameter. The destructor case uses this, and its
        // output ~Order() has no return type.
        if (returnType != null) {
            Parameter returnParameter = new Parameter();
            returnParameter.setKind(ParameterDirectionKind.RETURN);
            returnParameter.setType(returnType);
            operation.getParameters().add(returnParameter);
        }
        owner.getFeatures().add(operation);
        return operation;
    }

    private static Attribute attribute(Classifier owner, String name, Classifier type, String... stereotypes) {
        Attribute attribute = named(new Attribute(), name, VisibilityKind.PUBLIC, stereotypes);
        attribute.setType(type);
        owner.getFeatures().add(attribute);
        return attribute;
    }

    private static Parameter parameter(Operation operation, String name, Classifier type) {
        Parameter parameter = named(new Parameter(), name, null);
        parameter.setType(type);
        operation.getParameters().add(parameter);
        return parameter;
    }

    /**
     * A new generator is built on every call, so the configuration resource is read again each
     * time, and a missing resource fails that call.
     */
    private static String generate(Classifier classifier) throws GeneratorConfigurationException {
        return new CSharpGenerator("csharp_stereotypes.properties").createClassifierCode(classifier);
    }

    private static void assertCode(String expected, Classifier classifier) throws GeneratorConfigurationException {
        // Changing \n to the platform separator makes the comparison hold where the generator ends
        // lines with System.lineSeparator().
        assertEquals(expected.replace("\n", System.lineSeparator()), generate(classifier));
    }

    @Test
    public void classIsWrittenWithDocsMembersBaseTypesAndNestedClass() throws Exception {
        // Placing Model inside Shop makes the namespace and its using line the dotted path
        // Shop.Model.
        named(new Package(), "Shop", null).addOwnedElement(model);
        // String sits in a package named System, which is where the using System line in the
        // output comes from. Entity and IPrintable have no package and add no using line.
        Package system = named(new Package(), "System", null);
        Class string = named(new Class(), "String", null);
        system.addOwnedElement(string);
        Class entity = named(new Class(), "Entity", null);
        Interface printable = named(new Interface(), "IPrintable", null);
        Enumeration state = named(new Enumeration(), "State", null);
        model.addOwnedElement(state);

        Class order = named(new Class(), "Order", VisibilityKind.PUBLIC);
        model.addOwnedElement(order);
        order.setAbstract(true);
        order.getTaggedValues().add(new TaggedValue("documentation", "An order."));
        order.getTaggedValues().add(new TaggedValue("remarks", "Kept a year."));
        order.getGeneralizations().add(new Generalization(entity));
        order.getGeneralizations().add(new Generalization(printable));

        // Classifier scope prints static, frozen with initial value 10 prints const int Max = 10,
        // and the readonly stereotype prints readonly before private.
        attribute(order, "count", INT).setOwnerScope(ScopeKind.CLASSIFIER);
        Attribute max = attribute(order, "Max", INT);
        max.setChangeability(ChangeableKind.FROZEN);
        max.setInitialValue(new Expression("10"));
        attribute(order, "name", string, "readonly").setVisibility(VisibilityKind.PRIVATE);

        // The expected return bodies come from the return type: int and the enum State return 0,
        // bool returns false, class types return null, and void gets an empty body, even for the
        // abstract Close.
        operation(order, "Close", VOID).setAbstract(true);
        Operation total = operation(order, "Total", INT);
        parameter(total, "discount", INT).getTaggedValues().add(new TaggedValue("documentation", "In percent."));
        // get(0) is the return parameter, because operation adds it before parameter runs. Its
        // documentation becomes the <returns> block, while the discount text becomes a <param>
        // block.
        total.getParameters().get(0).getTaggedValues().add(new TaggedValue("documentation", "The price."));
        operation(order, "IsPaid", BOOL);
        operation(order, "GetState", state);
        operation(order, "Copy", order);
        // The property stereotype gives an empty set block and a get block returning 0.
        // property_get, on the next line, gives a get block only.
        operation(order, "Count", INT, "property");
        operation(order, "Name", string, "property_get");
        // With a null return type and a null visibility, the destructor is written as ~Order()
        // with no modifier.
        operation(order, "Order", null, "destructor").setVisibility(null);
        operation(order, "Print", VOID, "virtual");
        operation(order, "ToString", string, "override");
        Class line = named(new Class(), "Line", VisibilityKind.PRIVATE);
        line.getTaggedValues().add(new TaggedValue("documentation", "A line."));
        // Line is owned by Order, so it is written inside Order's braces, with its /// comment,
        // after all the members.
        order.addOwnedElement(line);

        assertCode("""
            /// An order.
            /// <remarks>
            /// Kept a year.
            /// </remarks>
            using Shop.Model;
            using System;
            namespace Shop.Model {
            public abstract class Order : Entity, IPrintable{
            public static int count;
            public const int Max = 10;
            readonly private String name;
            public abstract void Close() {
            }
            /// <param name="discount">
            /// In percent.
            /// </param>
            /// <returns>
            /// The price.
            /// </returns>
            public int Total(int discount) {
            return 0;
            }
            /// <returns>
            /// </returns>
            public bool IsPaid() {
            return false;
            }
            /// <returns>
            /// </returns>
            public State GetState() {
            return 0;
            }
            /// <returns>
            /// </returns>
            public Order Copy() {
            return null;
            }
            /// <returns>
            /// </returns>
            public int Count {
            set {}
            get {
            return 0;
            }
            }
            /// <returns>
            /// </returns>
            public String Name {
            get {
            return null;
            }
            }
            ~Order() {
            }
            virtual public void Print() {
            }
            /// <returns>
            /// </returns>
            override public String ToString() {
            return null;
            }
            /// A line.
            private class Line{
            }
            }
            }
            """, order);
    }

    @Test
    public void interfaceStructEnumAndClassWithoutPackageGetTheirOwnHeaders() throws Exception {
        Interface base = named(new Interface(), "IBase", null);
        Interface printable = named(new Interface(), "IPrintable", VisibilityKind.PUBLIC);
        model.addOwnedElement(printable);
        // IBase has no package, so nothing produces a using line for it, and IPrintable keeps only
        // the namespace Model.
        printable.getGeneralizations().add(new Generalization(base));
        operation(printable, "Print", VOID);
        assertCode("""
            namespace Model {
            public interface IPrintable : IBase{
            public void Print() {
            }
            }
            }
            """, printable);

        // Point has no owner, so no namespace block surrounds it. The struct stereotype prints
        // struct, and its abstract flag does not appear in the expected text.
        Class point = named(new Class(), "Point", VisibilityKind.PUBLIC, "struct");
        point.setAbstract(true);
        point.getGeneralizations().add(new Generalization(printable));
        attribute(point, "x", INT);
        assertCode("""
            public struct Point : IPrintable{
            public int x;
            }
            """, point);

        Enumeration color = named(new Enumeration(), "Color", VisibilityKind.PUBLIC);
        model.addOwnedElement(color);
        assertCode("""
            namespace Model {
            public enum Color{
            }
            }
            """, color);
    }

    /**
     * The output is one line ending in a semicolon. The RETURN parameter gives int, and the other
     * parameters follow in order, joined by a comma and a space: string s, int n.
     */
    @Test
    public void delegateIsOneDeclaration() throws Exception {
        Class compare = named(new Class(), "Compare", VisibilityKind.PUBLIC, "delegate");
        Operation operation = operation(compare, "Compare", INT);
        parameter(operation, "s", named(new PrimitiveImpl(), "string", null));
        parameter(operation, "n", INT);
        assertCode("public delegate int Compare(string s, int n);\n", compare);
    }

    @Test
    public void configurationThatNamesNoResourceIsRefused() {
        // A null name, an empty name and a resource that cannot be found are each refused when the
        // generator is constructed, not later when code is generated.
        for (String configuration : new String[] {null, "", "missing.properties"}) {
            try {
                new CSharpGenerator(configuration);
                fail("expected GeneratorConfigurationException for " + configuration);
            } catch (GeneratorConfigurationException e) {
                // expected
            }
        }
    }
}
