/*
 * Runs the C# stub generator on a small model built by hand in main, which ignores its arguments.
 * Two helpers keep the setup short. named sets a name and a visibility and returns the same
 * element with its own type. operation makes a public operation, keeps its type in a parameter of
 * kind RETURN and attaches it to an owner. The whole model exists before the generator is created.
 * The generator then turns each of the two classifiers into text for standard output. A
 * configuration resource that cannot be found or read ends main with
 * GeneratorConfigurationException.
 */
package com.galvonor.uml.stubclassgenerator.csharp.example;

import com.galvonor.uml.model.core.Attribute;
import com.galvonor.uml.model.core.Classifier;
import com.galvonor.uml.model.core.ModelElement;
import com.galvonor.uml.model.core.Operation;
import com.galvonor.uml.model.core.Parameter;
import com.galvonor.uml.model.core.classifiers.Class;
import com.galvonor.uml.model.core.classifiers.Enumeration;
import com.galvonor.uml.model.core.classifiers.PrimitiveImpl;
import com.galvonor.uml.model.core.extensionmechanisms.Stereotype;
import com.galvonor.uml.model.core.extensionmechanisms.TaggedValue;
import com.galvonor.uml.model.datatypes.ChangeableKind;
import com.galvonor.uml.model.datatypes.ParameterDirectionKind;
import com.galvonor.uml.model.datatypes.VisibilityKind;
import com.galvonor.uml.model.datatypes.expressions.Expression;
import com.galvonor.uml.model.modelmanagement.Package;
import com.galvonor.uml.stubclassgenerator.GeneratorConfigurationException;
import com.galvonor.uml.stubclassgenerator.csharp.CSharpGenerator;

/**
 * Plays the hosting tool for the C# stub generator: builds a small model in a package Shop, with a documented
 * class holding fields, methods, a property and a nested enum, and a delegate, and prints the C# of each.
 */
public final class CSharpExample {

    /**
     * Only static members are used, so no instance is ever needed.
     */
    private CSharpExample() {
    }

    public static void main(String[] args) throws GeneratorConfigurationException {
        // Packages and primitive types are passed a null visibility, which named stores as it is.
        Package shop = named(new Package(), "Shop", null);
        PrimitiveImpl intType = named(new PrimitiveImpl(), "int", null);
        PrimitiveImpl voidType = named(new PrimitiveImpl(), "void", null);

        Class order = named(new Class(), "Order", VisibilityKind.PUBLIC);
        // A documentation tagged value comes out as a /// comment above the declaration, as
        // CSharpGeneratorTest expects for classes, parameters and return values.
        order.getTaggedValues().add(new TaggedValue("documentation", "An order of the shop."));
        shop.addOwnedElement(order);
        Enumeration status = named(new Enumeration(), "Status", VisibilityKind.PUBLIC);
        // Because Order owns Status, the enum is a nested type of Order rather than a type of the
        // package.
        order.addOwnedElement(status);

        Attribute lines = named(new Attribute(), "MaxLines", VisibilityKind.PUBLIC);
        lines.setType(intType);
        // Frozen changeability together with an initial value is what the generator writes as a
        // const field, which here gives const int MaxLines = 10.
        lines.setChangeability(ChangeableKind.FROZEN);
        lines.setInitialValue(new Expression("10"));
        order.getFeatures().add(lines);
        Attribute current = named(new Attribute(), "current", VisibilityKind.PRIVATE);
        current.setType(status);
        order.getFeatures().add(current);

        Operation total = operation(order, "Total", intType);
        total.getTaggedValues().add(new TaggedValue("documentation", "The total price."));
        Parameter discount = named(new Parameter(), "discount", null);
        discount.setType(intType);
        discount.getTaggedValues().add(new TaggedValue("documentation", "The discount in percent."));
        total.getParameters().add(discount);
        operation(order, "Cancel", voidType);
        Operation state = operation(order, "State", status);
        // The property_get stereotype makes the generator write State as a read-only property with
        // a get block, not as a method.
        state.getStereotypes().add(named(new Stereotype(), "property_get", null));

        Class changed = named(new Class(), "OrderChanged", VisibilityKind.PUBLIC);
        // With the delegate stereotype, OrderChanged becomes a single delegate declaration built
        // from its one operation. The return parameter gives the return type and the other
        // parameters follow in order, here sender of type Order.
        changed.getStereotypes().add(named(new Stereotype(), "delegate", null));
        shop.addOwnedElement(changed);
        Parameter sender = named(new Parameter(), "sender", null);
        sender.setType(order);
        operation(changed, "OrderChanged", voidType).getParameters().add(sender);

        // The properties resource is read while the generator is built, so a name that cannot be
        // found throws here, before any code is produced.
        CSharpGenerator generator = new CSharpGenerator("csharp_stereotypes.properties");
        System.out.println(generator.createClassifierCode(order));
        System.out.println(generator.createClassifierCode(changed));
    }

    /**
     * Being generic lets callers keep the concrete type, such as Class or Attribute, without a
     * cast.
     */
    private static <T extends ModelElement> T named(T element, String name, VisibilityKind visibility) {
        element.setName(name);
        element.setVisibility(visibility);
        return element;
    }

    /**
     * Every operation, void ones included, holds its return type in a first parameter of kind
     * RETURN, so any parameters added later come after it in the list.
     */
    private static Operation operation(Classifier owner, String name, Classifier returnType) {
        Operation operation = named(new Operation(), name, VisibilityKind.PUBLIC);
        Parameter returnParameter = new Parameter();
        returnParameter.setKind(ParameterDirectionKind.RETURN);
        returnParameter.setType(returnType);
        operation.getParameters().add(returnParameter);
        owner.getFeatures().add(operation);
        return operation;
    }
}
