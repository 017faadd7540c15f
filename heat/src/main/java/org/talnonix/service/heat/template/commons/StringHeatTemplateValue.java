/*
 * Holds plain text as a template value. get and toString return the same string, so null text
 * gives null from both.
 */
package org.talnonix.service.heat.template.commons;

public class StringHeatTemplateValue extends HeatTemplateValue {

    private static final long serialVersionUID = 6521774593186474370L;

    private String value;

    public StringHeatTemplateValue(String value) {
        this.value = value;
    }

    @Override
    public String get() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
