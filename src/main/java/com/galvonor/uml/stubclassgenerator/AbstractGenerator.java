package com.galvonor.uml.stubclassgenerator;

import com.galvonor.uml.model.core.Classifier;
import com.galvonor.uml.model.core.ModelElement;
import com.galvonor.uml.model.core.Namespace;
import com.galvonor.uml.model.core.Operation;
import com.galvonor.uml.model.core.Parameter;
import com.galvonor.uml.model.core.classifiers.Enumeration;
import com.galvonor.uml.model.core.classifiers.Interface;
import com.galvonor.uml.model.core.extensionmechanisms.TaggedValue;
import com.galvonor.uml.model.datatypes.ParameterDirectionKind;
import com.galvonor.uml.model.modelmanagement.Package;
import com.galvonor.util.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * The base of the stub class generators: it loads the configuration that maps each keyword of the generated
 * language to the name of the model stereotype that means it, gathers the packages the code uses, and reads the
 * documentation that model elements carry as tagged values.
 */
public abstract class AbstractGenerator {

    /**
     * The tag of the tagged value that holds an element's general documentation.
     */
    private static final String DOCUMENTATION = "documentation";

    private final Properties stereotypes = new Properties();

    private final Set<String> imports = new TreeSet<String>();

    private final Log log = new Log(getClass().getName());

    /**
     * Creates a generator with the stereotype names of the given configuration.
     *
     * @param configuration the name of a properties resource on the classpath
     * @throws GeneratorConfigurationException if the configuration is null, empty, not found or not readable
     */
    protected AbstractGenerator(String configuration) throws GeneratorConfigurationException {
        if (configuration == null || configuration.length() == 0) {
            throw new GeneratorConfigurationException("The configuration must name a properties resource");
        }
        try (InputStream in = AbstractGenerator.class.getClassLoader().getResourceAsStream(configuration)) {
            if (in == null) {
                throw new GeneratorConfigurationException("Configuration not found: " + configuration);
            }
            stereotypes.load(in);
        } catch (IOException e) {
            throw new GeneratorConfigurationException("Configuration not readable: " + configuration, e);
        }
    }

    /**
     * @return the stereotype name of each keyword, as configured
     */
    protected Map<Object, Object> getStereotypes() {
        return stereotypes;
    }

    /**
     * @return the packages the code being written uses, each once
     */
    protected Set<String> getImports() {
        return imports;
    }

    protected Log getLog() {
        return log;
    }

    /**
     * Gets the names of the packages enclosing the element, outermost first, joined with '.'.
     *
     * @param modelElement the element
     * @return the package name, "" when no package encloses the element
     */
    protected String getPackage(ModelElement modelElement) {
        StringBuilder name = new StringBuilder();
        for (Namespace namespace = modelElement.getNamespace(); namespace != null;
            namespace = namespace.getNamespace()) {
            if (namespace instanceof Package) {
                name.insert(0, name.length() == 0 ? namespace.getName() : namespace.getName() + '.');
            }
        }
        return name.toString();
    }

    /**
     * @param modelElement the element
     * @return the value of its "documentation" tagged value, null when it has none
     */
    protected String getGeneralDocumentation(ModelElement modelElement) {
        for (TaggedValue taggedValue : modelElement.getTaggedValues()) {
            if (DOCUMENTATION.equals(taggedValue.getTag())) {
                return taggedValue.getValue();
            }
        }
        return null;
    }

    /**
     * @param modelElement the element
     * @return the values of its other tagged values, by tag
     */
    protected Map<String, List<String>> getTagDocumentation(ModelElement modelElement) {
        Map<String, List<String>> documentation = new LinkedHashMap<String, List<String>>();
        for (TaggedValue taggedValue : modelElement.getTaggedValues()) {
            if (!DOCUMENTATION.equals(taggedValue.getTag())) {
                documentation.computeIfAbsent(taggedValue.getTag(), tag -> new ArrayList<String>())
                    .add(taggedValue.getValue());
            }
        }
        return documentation;
    }

    /**
     * @param operation the operation
     * @return the documentation of each of its parameters that has one, the return parameter aside, by name
     */
    protected Map<String, List<String>> getParametersDocumentation(Operation operation) {
        Map<String, List<String>> documentation = new LinkedHashMap<String, List<String>>();
        for (Parameter parameter : operation.getParameters()) {
            String doc = getGeneralDocumentation(parameter);
            if (parameter.getKind() != ParameterDirectionKind.RETURN && doc != null) {
                documentation.put(parameter.getName(), List.of(doc));
            }
        }
        return documentation;
    }

    /**
     * @param classifier the classifier
     * @return whether code is written for classifiers of its kind: classes, interfaces and enumerations
     */
    protected boolean checkClassifier(Classifier classifier) {
        return classifier instanceof com.galvonor.uml.model.core.classifiers.Class || classifier instanceof Interface
            || classifier instanceof Enumeration;
    }
}
