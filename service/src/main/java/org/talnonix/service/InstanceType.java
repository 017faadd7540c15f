/*
 * Enum of the two instance kinds, each tied to one wire string: JAXB maps it through the
 * XmlEnumValue names, Jackson writes it through value(), and fromValue turns a wire string back
 * into a constant.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InstanceType")
@XmlEnum
public enum InstanceType {

    @XmlEnumValue("scalable")
    SCALABLE("scalable"),
    @XmlEnumValue("nonScalable")
    NON_SCALABLE("nonScalable");

    private final String value;

    InstanceType(String v) {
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
    public static InstanceType fromValue(String v) {
        for (InstanceType c : InstanceType.values()) {
            // A null v never matches, because equals on a non-null value returns false, so null
            // also reaches the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
