/*
 * Enum of the two repository states, each tied to one wire string that JAXB and Jackson both use,
 * with fromValue mapping a string back.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RepositoryStatus")
@XmlEnum
public enum RepositoryStatus {

    @XmlEnumValue("synchronized")
    SYNCHRONIZED("synchronized"),
    @XmlEnumValue("failed")
    FAILED("failed");

    private final String value;

    RepositoryStatus(String v) {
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
    public static RepositoryStatus fromValue(String v) {
        for (RepositoryStatus c : RepositoryStatus.values()) {
            // A null v matches no constant, so it ends in the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
