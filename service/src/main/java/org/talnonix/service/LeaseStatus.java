/*
 * Enum of the three lease states, each tied to one wire string that JAXB and Jackson both use,
 * with fromValue mapping a string back to its constant.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LeaseStatus")
@XmlEnum
public enum LeaseStatus {

    @XmlEnumValue("pending")
    PENDING("pending"),
    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("expired")
    EXPIRED("expired");

    private final String value;

    LeaseStatus(String v) {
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
    public static LeaseStatus fromValue(String v) {
        for (LeaseStatus c : LeaseStatus.values()) {
            // A null v never matches, so null also ends in the exception below, whose message is
            // then null.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
