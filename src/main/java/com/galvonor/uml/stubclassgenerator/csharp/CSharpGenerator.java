package com.galvonor.uml.stubclassgenerator.csharp;

import com.galvonor.uml.model.core.Attribute;
import com.galvonor.uml.model.core.Classifier;
import com.galvonor.uml.model.core.Feature;
import com.galvonor.uml.model.core.GeneralizableElement;
import com.galvonor.uml.model.core.ModelElement;
import com.galvonor.uml.model.core.Operation;
import com.galvonor.uml.model.core.Parameter;
import com.galvonor.uml.model.core.classifiers.Enumeration;
import com.galvonor.uml.model.core.classifiers.Interface;
import com.galvonor.uml.model.core.classifiers.Primitive;
import com.galvonor.uml.model.core.classifiers.PrimitiveImpl;
import com.galvonor.uml.model.core.extensionmechanisms.Stereotype;
import com.galvonor.uml.model.core.relationships.Generalization;
import com.galvonor.uml.model.datatypes.ChangeableKind;
import com.galvonor.uml.model.datatypes.ParameterDirectionKind;
import com.galvonor.uml.model.datatypes.ScopeKind;
import com.galvonor.uml.model.datatypes.VisibilityKind;
import com.galvonor.uml.model.datatypes.expressions.Expression;
import com.galvonor.uml.stubclassgenerator.AbstractGenerator;
import com.galvonor.uml.stubclassgenerator.GeneratorConfigurationException;
import com.galvonor.util.log.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

//CHECKSTYLE:OFF
public class CSharpGenerator
    extends AbstractGenerator
//CHECKSTYLE:ON
{
    // CHECKSTYLE:OFF
    /**
     * Line separator of underlying system
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    // -- System and Logging
    /**
     * Logging level
     */
    private static final Level LEVEL = Level.WARN;

    // -- Character-constants
    /**
     * Semi-Colon
     */
    private static final String SEMI_COLON = ';' + LINE_SEPARATOR;
    /**
     * Comma
     */
    private static final char COMMA = ',';
    /**
     * Quotation mark
     */
    private static final char QUOTE = '"';
    /**
     * Tag start (less-than)
     */
    private static final char TAG_OPEN = '<';
    /**
     * Tag end (greater-than)
     */
    private static final char TAG_CLOSE = '>';

    // -- Documentation
    /**
     * Start of a documentation line
     */
    private static final String DOC_START = "/// ";
    /**
     * Param tag
     */
    private static final String PARAM = "param";
    /**
     * Name attribute of the param tag
     */
    private static final String PARAM_NAME = " name=\"";
    /**
     * Opening returns tag
     */
    private static final String RETURNS_START = "<returns>" + LINE_SEPARATOR;
    /**
     * Closing returns tag
     */
    private static final String RETURNS_END = "</returns>" + LINE_SEPARATOR;

    // -- C#-Keywords
    /**
     * Constant
     */
    private static final String CONST = "const";
    /**
     * Class
     */
    private static final String CLASS = "class";
    /**
     * Struct
     */
    private static final String STRUCT = "struct";
    /**
     * Namespace
     */
    private static final String NAMESPACE = "namespace ";
    /**
     * Interface
     */
    private static final String INTERFACE = "interface";
    /**
     * Enum
     */
    private static final String ENUM = "enum";
    /**
     * Return
     */
    private static final String RETURN = "return ";
    /**
     * Null
     */
    private static final String NULL = "null";
    /**
     * Abstract
     */
    private static final String ABSTRACT = "abstract";
    /**
     * Bool
     */
    private static final String BOOL = "bool";
    /**
     * False
     */
    private static final String FALSE = "false";
    /**
     * Using
     */
    private static final String USING = "using ";
    /**
     * Left brace
     */
    private static final String LEFT_BRACE = '{' + LINE_SEPARATOR;
    /**
     * Right brace
     */
    private static final String RIGHT_BRACE = '}' + LINE_SEPARATOR;
    /**
     * Delegate
     */
    private static final String DELEGATE = "delegate";
    /**
     * Destructor
     */
    private static final String DESTRUCTOR = "destructor";

    // -- Stereotypes
    /**
     * New
     */
    private static final String NEW = "new";
    /**
     * Virtual
     */
    private static final String VIRTUAL = "virtual";
    /**
     * Override
     */
    private static final String OVERRIDE = "override";
    /**
     * Sealed
     */
    private static final String SEALED = "sealed";
    /**
     * Explicit
     */
    private static final String EXPLICIT = "explicit";
    /**
     * Implicit
     */
    private static final String IMPLICIT = "implicit";
    /**
     * Extern
     */
    private static final String EXTERN = "extern";
    /**
     * ReadOnly
     */
    private static final String READONLY = "readonly";
    /**
     * Static
     */
    private static final String STATIC = "static";
    /**
     * Protected Internal
     */
    private static final String PROTECTED_INTERNAL = "protected internal";
    /**
     * Protected
     */
    private static final String PROTECTED = "protected";
    /**
     * Private
     */
    private static final String PRIVATE = "private";
    /**
     * Public
     */
    private static final String PUBLIC = "public";
    /**
     * Property
     */
    private static final String PROPERTY = "property";
    /**
     * Property-Set
     */
    private static final String PROPERTY_SET = "property_set";
    /**
     * Property-Get
     */
    private static final String PROPERTY_GET = "property_get";
    /**
     * Getter
     */
    private static final String GETTER = "get {" + LINE_SEPARATOR;
    /**
     * Setter
     */
    private static final String SETTER = "set {}" + LINE_SEPARATOR;
    /**
     * Void
     */
    private static final String VOID = "void";
    // CHECKSTYLE:ON

    /**
     * Creates a new instance.
     *
     * @param configuration The configuration to use
     * @throws GeneratorConfigurationException If the configuration is invalid
     */
    public CSharpGenerator(String configuration) throws GeneratorConfigurationException {
        super(configuration);
    }

    /**
     * Creates a String containing the source-code representation of the given <code>Classifier</code>.
     *
     * @param classifier Classifier to generate code from
     * @return See method description
     */
    public String createClassifierCode(Classifier classifier) {
        // Every nested call below dereferences the classifier, so null is rejected up front.
        if (classifier == null) {
            throw new IllegalArgumentException("Classifier must not be null");
        }
        // Reset imports
        getImports().clear();

        // Create Source-code representation
        StringBuilder structure = new StringBuilder();
        // The structure must be built before the using lines are written, because buildType and
        // buildParameterList add each referenced package to getImports() while the body is
        // generated. Writing the imports first would emit an empty or stale list.
        buildClassifierStructure(classifier, structure);

        // Include namespace
        StringBuilder code = new StringBuilder();
        // Add docs
        buildDocumentation(classifier, code);
        // Add imports (a type in no package needs none)
        getImports().remove("");
        for (String s : getImports()) {
            code.append(USING).append(s).append(SEMI_COLON);
        }
        String pack = getPackage(classifier);
        // An empty package means no namespace block. This condition and the one below must stay
        // paired so the braces balance.
        if (pack.length() != 0) {
            code.append(NAMESPACE).append(pack).append(' ').append(LEFT_BRACE);
        }
        code.append(structure);
        if (pack.length() != 0) {
            code.append(RIGHT_BRACE);
        }
        return code.toString();
    }

    // CHECKSTYLE:OFF
    /**
     * Builds the C# code for a <code>Classifier</code>.
     *
     * @param classifier Classifier to be processed
     * @param builder Builder for the representation
     */
    private void buildClassifierStructure(Classifier classifier, StringBuilder builder) {
        // Delegates are emitted as a single declaration ending in a semicolon. They have no
        // braces, members or nested classifiers, so the rest of this method is skipped.
        if (hasStereoType(classifier, DELEGATE)) {
            buildDelegate(classifier, builder);
            return;
        }

        // Class Header
        buildClassifierHeader(classifier, builder);
        builder.append(LEFT_BRACE);
        // Class Members
        for (Feature feature : classifier.getFeatures()) {
            if (feature instanceof Attribute) {
                // Member Field documentation
                buildDocumentation(feature, builder);
                // Member Field
                buildAttribute((Attribute) feature, builder);
            }
        }
        for (Feature feature : classifier.getFeatures()) {
            if (feature instanceof Operation) {
                // Build Method documentation
                buildDocumentation(feature, builder);
                // Method
                buildOperation((Operation) feature, builder);
            }
        }
        // Nested classifiers come last and are built recursively, each preceded by its own
        // documentation. Only those accepted by checkClassifier are emitted.
        for (ModelElement element : classifier.getOwnedElements()) {
            // Sub-Classifiers
            if (element instanceof Classifier && checkClassifier((Classifier) element)) {
                // Documentation
                buildDocumentation(element, builder);
                // Sub-Classifier
                buildClassifierStructure((Classifier) element, builder);
            }
        }
        builder.append(RIGHT_BRACE);
    }

    // CHECKSTYLE:ON

    /**
     * Builds the documentation of the given modelElement.
     *
     * @param modelElement Element to build documentation for
     * @param builder Builder for the representation
     */
    private void buildDocumentation(ModelElement modelElement, StringBuilder builder) {
        String generalDocs = getGeneralDocumentation(modelElement);
        if (generalDocs != null) {
            writeDocumentation(generalDocs, builder);
        }
        // Documentation for specific tags
        Map<String, List<String>> tagDocs = getTagDocumentation(modelElement);
        // Every entry for a tag gets its own opening and closing tag pair, so a tag with two
        // entries appears twice.
        for (String tag : tagDocs.keySet()) {
            for (String doc : tagDocs.get(tag)) {
                builder.append(DOC_START).append(TAG_OPEN).append(tag).append(TAG_CLOSE).append(LINE_SEPARATOR);
                writeDocumentation(doc, builder);
                builder.append(DOC_START).append(TAG_OPEN).append('/').append(tag).append(TAG_CLOSE).append(
                    LINE_SEPARATOR);
            }
        }

        if (modelElement instanceof Operation) {
            // Documentation for all Parameters
            Map<String, List<String>> paramDocs = getParametersDocumentation((Operation) modelElement);
            for (String param : paramDocs.keySet()) {
                for (String doc : paramDocs.get(param)) {
                    // Produces a line such as /// <param name="x"> before the parameter's text and
                    // /// </param> after it.
                    builder.append(DOC_START).append(TAG_OPEN).append(PARAM).append(PARAM_NAME).append(param);
                    builder.append(QUOTE).append(TAG_CLOSE).append(LINE_SEPARATOR);
                    writeDocumentation(doc, builder);
                    builder.append(DOC_START).append(TAG_OPEN).append('/').append(PARAM).append(TAG_CLOSE).append(
                        LINE_SEPARATOR);
                }
            }

            Parameter returnParameter = getReturnParameter((Operation) modelElement);
            // Only a PrimitiveImpl named "void" suppresses the returns block. A non-primitive type
            // named "void", or a return parameter with no type, still gets a returns block.
            boolean isVoid = (returnParameter != null && returnParameter.getType() instanceof PrimitiveImpl)
                && VOID.equals(returnParameter.getType().getName());
            // Documentation for return-parameter type
            if (returnParameter != null && !isVoid) {
                builder.append(DOC_START).append(RETURNS_START);
                String doc = getGeneralDocumentation(returnParameter);
                if (doc != null) {
                    writeDocumentation(doc, builder);
                }
                builder.append(DOC_START).append(RETURNS_END);
            }
        }
    }

    /**
     * Writes the given pre-formatted documentation to the builder.
     *
     * @param doc Documentation to write
     * @param builder Builder for the representation
     */
    private void writeDocumentation(String doc, StringBuilder builder) {
        Scanner scanner = new Scanner(doc);
        // hasNext() skips whitespace, so an empty or whitespace-only doc writes nothing, and
        // trailing blank lines are dropped. Blank lines between text lines are kept, because
        // nextLine() returns them as empty lines. Each kept line gets its own "/// " prefix.
        while (scanner.hasNext()) {
            builder.append(DOC_START).append(scanner.nextLine()).append(LINE_SEPARATOR);
        }
    }

    // CHECKSTYLE:OFF ClassFanOutComplexity
    /**
     * Build the header of a ClassifierImpl.
     * <br/>
     * The format of this part of the representation is as follows:
     * <pre>
     *  visibility [abstract] class|struct|interface|enum Name [: SuperClass] [, Interface]
     * </pre>
     * <br/>
     *
     * @param classifier Classifier to build the header for
     * @param builder Builder for the representation
     */
    private void buildClassifierHeader(Classifier classifier, StringBuilder builder) {
        // Get visibility
        buildVisibilityKind(classifier.getVisibility(), builder);
        // Determine mode
        boolean isClass = classifier instanceof com.galvonor.uml.model.core.classifiers.Class;
        // An Interface carrying the struct stereotype is emitted as a struct. A Class with that
        // stereotype also becomes a struct, and then abstract is never written.
        if (classifier instanceof Interface) {
            if (hasStereoType(classifier, STRUCT)) {
                builder.append(STRUCT);
            } else {
                builder.append(INTERFACE);
            }
        } else if (classifier instanceof Enumeration) {
            builder.append(ENUM);
        } else if (isClass) {
            if (hasStereoType(classifier, STRUCT)) {
                builder.append(STRUCT);
            } else {
                if (classifier.isAbstract()) {
                    builder.append(ABSTRACT).append(' ');
                }
                builder.append(CLASS);
            }
        } else {
            // For other classifier types no keyword is written, but the space and the name still
            // follow.
            getLog().log(LEVEL, "Unknown Classifier type encountered");
        }
        builder.append(' ');

        // Include name
        buildName(classifier, builder);

        // extensions (= base-class and interfaces)
        List<ModelElement> classExtends = new ArrayList<ModelElement>();
        List<ModelElement> interfaceImplements = new ArrayList<ModelElement>();

        for (Generalization generalization : classifier.getGeneralizations()) {
            GeneralizableElement parent = generalization.getParent();
            // Parents that are neither a Class nor an Interface are not listed in the header.
            if (parent instanceof com.galvonor.uml.model.core.classifiers.Class) {
                classExtends.add(parent);
            } else if (parent instanceof Interface) {
                interfaceImplements.add(parent);
            }
        }

        boolean isListStarted = false;
        // Super-class
        if (classExtends.size() != 0) {
            // A base class is only listed for classifiers that are UML classes, including those
            // stereotyped as struct. With several base classes a warning is logged, but all of
            // them are still written.
            if (isClass) {
                if (classExtends.size() > 1) {
                    getLog().log(LEVEL, "Found multiple inheritance in class " + classifier.getName());
                }
                builder.append(' ').append(':').append(' ');
                isListStarted = true;
                // Include classes
                buildCSV(classExtends, builder);
            }
        }
        // Interfaces
        if (interfaceImplements.size() != 0) {
            // When a base class already opened the list, interfaces are joined with a comma.
            // Otherwise the colon is written here, as in "class A : B, IC" or "interface I : IJ".
            if (isListStarted) {
                builder.append(COMMA).append(' ');
            } else {
                builder.append(' ').append(':').append(' ');
            }
            buildCSV(interfaceImplements, builder);
        }

    }

    // CHECKSTYLE:ON

    /**
     * Includes the given list in a comma-separated list.
     *
     * @param list List to include
     * @param builder Builder for the representation
     */
    private void buildCSV(List<ModelElement> list, StringBuilder builder) {
        boolean isFirst = true;
        for (ModelElement element : list) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(COMMA).append(' ');
            }
            buildName(element, builder);
        }
    }

    /**
     * Build a ClassifierImpl level member variable
     *
     * @param attribute Attribute information
     * @param builder Builder for the representation
     */
    private void buildAttribute(Attribute attribute, StringBuilder builder) {
        // [new] [readonly] <visibility> [static] [const] [type] [name] [= value];
        // new
        buildStereoType(attribute, NEW, builder);
        // readonly
        buildStereoType(attribute, READONLY, builder);
        // protected internal
        if (!buildStereoType(attribute, PROTECTED_INTERNAL, builder)) {
            // Visibility
            buildVisibilityKind(attribute.getVisibility(), builder);
        }
        // ScopeKind
        if (attribute.getOwnerScope() == ScopeKind.CLASSIFIER) {
            builder.append(STATIC).append(' ');
        }
        // Constant
        if (attribute.getChangeability() == ChangeableKind.FROZEN) {
            builder.append(CONST).append(' ');
        }
        // Type
        // Store import
        buildType(attribute.getType(), builder);
        // Name
        String attributeName = attribute.getName();
        if (attributeName == null || attributeName.length() == 0) {
            getLog().log(LEVEL, "Missing attribute name");
        } else {
            builder.append(attributeName);
        }
        // Body
        Expression initialValue = attribute.getInitialValue();
        if (initialValue != null) {
            String body = initialValue.getBody();
            // An initializer is only written for a non-empty body. A missing name is logged, yet
            // the initializer and semicolon are still written.
            if (body != null && body.length() != 0) {
                builder.append(' ').append('=').append(' ');
                builder.append(body);
            }
        }
        builder.append(SEMI_COLON);
    }

    /**
     * Determines whether an element has a specific stereo-type
     *
     * @param modelElement Object reference
     * @param keyWord keyword to search for
     * @return See method description
     */
    private boolean hasStereoType(ModelElement modelElement, String keyWord) {
        // Each keyword passed here must have an entry in the configured stereotype map. A missing
        // entry leaves typeName null, and the equals call below then throws NullPointerException.
        // The model stereotype name is compared, not the C# keyword.
        String typeName = (String) getStereotypes().get(keyWord);
        for (Stereotype stereoType : modelElement.getStereotypes()) {
            if (typeName.equals(stereoType.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build visibility-kind of given object
     *
     * @param kind Visibility-Kind
     * @param builder Builder for the representation
     */
    private void buildVisibilityKind(VisibilityKind kind, StringBuilder builder) {
        // A null visibility writes nothing. Kinds other than public, protected and private also
        // write nothing and fall through the default branch.
        if (kind == null) {
            return;
        }
        switch (kind) {
            case PUBLIC:
                builder.append(PUBLIC).append(' ');
                break;
            case PROTECTED:
                builder.append(PROTECTED).append(' ');
                break;
            case PRIVATE:
                builder.append(PRIVATE).append(' ');
                break;
            default:
                break;
        }
    }

    //CHECKSTYLE:OFF
    /**
     * Creates C# code for the given <code>Operation</code>.
     *
     * @param operation Operation to be converted
     * @param builder Builder for the representation
     */
    private void buildOperation(Operation operation, StringBuilder builder) {
        // [new] [virtual] [override] [sealed] [extern] [explicit] [implicit] visibility [abstract] [const] [static] type [~]name
        buildStereoType(operation, NEW, builder);
        buildStereoType(operation, VIRTUAL, builder);
        buildStereoType(operation, OVERRIDE, builder);
        buildStereoType(operation, SEALED, builder);
        buildStereoType(operation, EXTERN, builder);
        buildStereoType(operation, EXPLICIT, builder);
        buildStereoType(operation, IMPLICIT, builder);
        // The "property" stereotype implies both accessors. Otherwise each accessor comes from its
        // own stereotype, and either one alone still makes the operation a property.
        boolean isProperty = hasStereoType(operation, PROPERTY);
        boolean isPropertySet = isProperty || hasStereoType(operation, PROPERTY_SET);
        boolean isPropertyGet = isProperty || hasStereoType(operation, PROPERTY_GET);
        // Property
        isProperty = isPropertyGet || isPropertySet;

        buildVisibilityKind(operation.getVisibility(), builder);
        // isAbstract
        if (!isProperty) {
            if (operation.isAbstract()) {
                builder.append(ABSTRACT).append(' ');
            }
            // isLeaf
            if (operation.isLeaf()) {
                builder.append(CONST).append(' ');
            }
        }
        // Static
        if (operation.getOwnerScope() == ScopeKind.CLASSIFIER) {
            builder.append(STATIC).append(' ');
        }

        // Get return-parameter (if any)
        Parameter returnParameter = getReturnParameter(operation);
        // Include return-type
        if (returnParameter != null) {
            buildType(returnParameter.getType(), builder);
        }

        // Check for Destructor
        if (hasStereoType(operation, DESTRUCTOR)) {
            // The tilde goes after any return type and directly before the name, producing "~Name"
            // for a destructor.
            builder.append('~');
        }

        // Name
        buildName(operation, builder);

        // Property syntax has no parentheses, so the parameter list is only written for ordinary
        // methods and destructors.
        if (!isProperty) {
            // Parameter-list (properties have none)
            buildParameterList(operation, builder);
        }
        // Method body
        builder.append(' ').append(LEFT_BRACE);
        if (isProperty) {
            buildProperty(returnParameter, isPropertySet, isPropertyGet, builder);
        } else {
            buildReturnStatement(returnParameter, builder);
        }
        builder.append(RIGHT_BRACE);
    }

    //CHECKSTYLE:ON

    /**
     * Returns the return-<code>Parameter</code> of an <code>Operation</code>.
     * Not to be confused with <code>getParameters</code> of <code>BehavioralFeatureImpl</code>
     *
     * @param op Operation to look in
     * @return See method description
     */
    private Parameter getReturnParameter(Operation op) {
        // A null operation yields null, which callers treat as having no return type.
        if (op == null) {
            return null;
        }
        Parameter returnParameter = null;
        for (Parameter parameter : op.getParameters()) {
            // Only the first parameter of kind RETURN is used. Any later ones are ignored here,
            // and they are also skipped in the parameter list.
            if (parameter.getKind() == ParameterDirectionKind.RETURN) {
                returnParameter = parameter;
                break;
            }
        }
        return returnParameter;
    }

    /**
     * Writes the parameter-list of the given operation to the builder.
     *
     * @param operation Opperation to build list for
     * @param builder Builder for the representation
     */
    private void buildParameterList(Operation operation, StringBuilder builder) {
        builder.append('(');
        boolean isFirst = true;
        for (Parameter parameter : operation.getParameters()) {
            // The return parameter belongs to the signature's type, not to the argument list, so
            // it is skipped here.
            if (parameter.getKind() == ParameterDirectionKind.RETURN) {
                // Returns (already processed)
                continue;
            }
            Classifier type = parameter.getType();
            if (type != null) {
                // Each parameter type's package is recorded so that createClassifierCode can emit
                // a using line for it.
                getImports().add(getPackage(type));
                String typeName = type.getName();
                if (typeName == null || typeName.trim().length() == 0) {
                    getLog().log(LEVEL, "Missing type name for parameter");
                } else {
                    // The separating comma is written together with the type name, so it depends
                    // on the parameter having a named type.
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        builder.append(COMMA).append(' ');
                    }
                    builder.append(typeName).append(' ');
                }
            } else {
                getLog().log(LEVEL, "Missing type for parameter");
            }
            String parameterName = parameter.getName();
            if (parameterName == null || parameterName.trim().length() == 0) {
                getLog().log(LEVEL, "Missing name for parameter");
            } else {
                builder.append(parameterName);
            }
        }
        builder.append(')');
    }

    /**
     * Builds the property <code>Operation</code>.
     *
     * @param returnParameter Return-parameter
     * @param isSet Include setter
     * @param isGet Include getter
     * @param builder Builder for the representation
     */
    private void buildProperty(Parameter returnParameter, boolean isSet, boolean isGet, StringBuilder builder) {
        // The setter is always an empty body and is written before the getter. The getter holds a
        // default return statement and closes its own brace before the method's closing brace.
        if (isSet) {
            builder.append(SETTER);
        }
        if (isGet) {
            builder.append(GETTER);
            if (returnParameter != null) {
                buildReturnStatement(returnParameter, builder);
            } else {
                getLog().log(LEVEL, "Missing return type for property-getter");
            }
            builder.append(RIGHT_BRACE);
        }
    }

    /**
     * Build delegate
     *
     * @param classifier Classifier to be processed
     * @param builder Builder for the representation
     */
    private void buildDelegate(Classifier classifier, StringBuilder builder) {
        buildVisibilityKind(classifier.getVisibility(), builder);
        builder.append(DELEGATE).append(' ');
        // A delegate is built from its first feature only. The features list must be non-empty and
        // start with an Operation, otherwise get(0) or the cast throws.
        Operation operation = (Operation) classifier.getFeatures().get(0);
        // Get return-parameter (if any)
        Parameter returnParameter = getReturnParameter(operation);
        // Include return-type
        if (returnParameter != null) {
            buildType(returnParameter.getType(), builder);
        }
        buildName(operation, builder);
        buildParameterList(operation, builder);
        builder.append(SEMI_COLON);
    }

    /**
     * Builds part of the representation containing type-information.
     *
     * @param type Type-information
     * @param builder Builder for the representation
     */
    private void buildType(Classifier type, StringBuilder builder) {
        if (type != null) {
            getImports().add(getPackage(type));
            // The trailing space is only written when a name was written, so a nameless type
            // leaves no stray blank.
            if (buildName(type, builder)) {
                builder.append(' ');
            }
        } else {
            getLog().log(LEVEL, "Missing type information for attribute");
        }
    }

    /**
     * Adds the name of the <code>ModelElement</code> to the builder
     *
     * @param modelElement Object to process
     * @param builder Builder for the representation
     * @return See method description
     */
    private boolean buildName(ModelElement modelElement, StringBuilder builder) {
        String name = modelElement.getName();
        boolean isWritten = false;
        if (name == null || name.trim().length() == 0) {
            getLog().log(LEVEL, "Missing method name");
        } else {
            builder.append(name);
            isWritten = true;
        }
        return isWritten;
    }

    /**
     * Build stereo-type entry of a model element
     *
     * @param modelElement Object to check
     * @param name Stereo-type name
     * @param builder Builder of representation
     * @return See method description
     */
    private boolean buildStereoType(ModelElement modelElement, String name, StringBuilder builder) {
        boolean hasStereoType = hasStereoType(modelElement, name);
        if (hasStereoType) {
            // The C# keyword itself is written, not the model stereotype name it was mapped to, so
            // the generated modifier stays valid C# whatever the configuration calls it.
            builder.append(name).append(' ');
        }
        return hasStereoType;
    }

    /**
     * Creates code to return a default value for the given <code>Parameter</code>.
     *
     * @param returnParameter Parameter holding return-values
     * @param builder Builder for the representation
     */
    private void buildReturnStatement(Parameter returnParameter, StringBuilder builder) {
        if (returnParameter != null) {
            Classifier type = returnParameter.getType();
            if (type != null) {
                String typeName = type.getName();
                // The void check here uses the name alone. A null type name does not equal "void",
                // so a return statement is still written. For example, int gives "return 0;", bool
                // gives "return false;", an enumeration gives "return 0;" (C# converts literal 0
                // to any enum), and a class gives "return null;".
                if (!VOID.equals(typeName)) {
                    builder.append(RETURN);
                    if (type instanceof Enumeration) {
                        // Enumeration
                        builder.append('0');
                    } else if (type instanceof Primitive) {
                        // Primitive-type
                        if (BOOL.equals(typeName)) {
                            builder.append(FALSE);
                        } else {
                            builder.append('0');
                        }
                    } else {
                        // Objects, DataTypes
                        builder.append(NULL);
                    }
                    builder.append(SEMI_COLON);
                }
            }
        }
    }
}
