/*
 * Property keys of a wait condition resource: its handle, timeout and count, returned by
 * jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum WaitConditionFields implements JsonKey {

    HANDLE("Handle"),
    TIMEOUT("Timeout"),
    COUNT("Count");

    private String value;

    private WaitConditionFields(String value) {
        this.value = value;
    }

    public String jsonKey() {
        return value;
    }

}
