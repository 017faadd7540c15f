/*
 * Property keys of a nested stack resource: the template location, the timeout in minutes and the
 * parameters passed in.
 */
package org.talnonix.service.heat.template.fields;

public enum StackResourceFields implements JsonKey {
    TEMPLATE_URL("TemplateURL"),
    TIMEOUT_IN_MINUTES("TimeoutInMinutes"),
    PARAMETERS("Parameters");

    private String jsonKey;

    private StackResourceFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
