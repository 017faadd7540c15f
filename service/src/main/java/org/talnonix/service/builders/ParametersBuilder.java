/*
 * Assembles a Heat template Parameters container by adding each Parameter in call order;
 * duplicates are not filtered.
 */
package org.talnonix.service.builders;

import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Parameters;

public class ParametersBuilder extends AbstractBuilder<Parameters> {

    protected ParametersBuilder(Parameters obj) {
        super(obj);
    }

    public static ParametersBuilder newInstance() {
        return new ParametersBuilder(new Parameters());
    }

    public ParametersBuilder parameter(Parameter parameter) {
        object.getParameter().add(parameter);
        return this;
    }

}
