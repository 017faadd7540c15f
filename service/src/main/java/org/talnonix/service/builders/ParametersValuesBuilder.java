/*
 * Collects ParameterValue entries into a ParametersValues container; each parameterValue call adds
 * one entry to the list from getParametersValues and returns the builder.
 */
package org.talnonix.service.builders;

import org.talnonix.service.ParameterValue;
import org.talnonix.service.ParametersValues;

public class ParametersValuesBuilder extends AbstractBuilder<ParametersValues> {

    protected ParametersValuesBuilder(ParametersValues obj) {
        super(obj);
    }

    public static ParametersValuesBuilder newInstance() {
        return new ParametersValuesBuilder(new ParametersValues());
    }

    public ParametersValuesBuilder parameterValue(ParameterValue parameterValue) {
        object.getParametersValues().add(parameterValue);
        return this;
    }

}
