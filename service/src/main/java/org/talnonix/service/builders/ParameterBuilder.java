/*
 * Fluent builder for a Heat template Parameter, setting its name, default value and type as
 * strings on the instance held by AbstractBuilder.
 */
package org.talnonix.service.builders;

import org.talnonix.service.heat.template.Parameter;

public class ParameterBuilder extends AbstractBuilder<Parameter> {

    public static ParameterBuilder newInstance() {
        return new ParameterBuilder(new Parameter());
    }

    public ParameterBuilder name(String name) {
        object.setName(name);
        return this;
    }

    public ParameterBuilder defaultValue(String defaultValue) {
        object.setDefaultValue(defaultValue);
        return this;
    }

    public ParameterBuilder type(String type) {
        object.setType(type);
        return this;
    }

    /**
     * Protected constructor; newInstance supplies a fresh Parameter.
     */
    protected ParameterBuilder(Parameter obj) {
        super(obj);
    }

}
