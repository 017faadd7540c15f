/*
 * Enum of the two project states, each tied to one wire string that JAXB and Jackson both use,
 * with fromValue mapping a string back.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProjectStatus")
@XmlEnum
public enum ProjectStatus {

    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("disabled")
    DISABLED("disabled");

    private final String value;

    ProjectStatus(String v) {
        value = v;
    }

    @JsonValue
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire value; anything else throws
     * IllegalArgumentException.
     */
    public static ProjectStatus fromValue(String v) {
        for (ProjectStatus c : ProjectStatus.values()) {
            // A null v matches no constant, so it ends in the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
