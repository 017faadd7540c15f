/*
 * Enum of the three phase names, each tied to one wire string that JAXB and Jackson both use, with
 * fromValue mapping a string back.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PhaseName")
@XmlEnum
public enum PhaseName {

    @XmlEnumValue("setup")
    SETUP("setup"),
    @XmlEnumValue("deploy")
    DEPLOY("deploy"),
    @XmlEnumValue("undeploy")
    UNDEPLOY("undeploy");

    private final String value;

    PhaseName(String v) {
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
    public static PhaseName fromValue(String v) {
        for (PhaseName c : PhaseName.values()) {
            // A null v matches no constant, so it ends in the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
