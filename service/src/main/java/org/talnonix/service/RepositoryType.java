/*
 * Enumerates the kinds of repository together with the string each kind takes in XML and JSON;
 * value() gives that string and fromValue maps it back to the constant.
 */
package org.talnonix.service;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RepositoryType")
@XmlEnum
public enum RepositoryType {

    @XmlEnumValue("git")
    GIT("git"),
    @XmlEnumValue("chefSupermarket")
    CHEF_SUPERMARKET("chefSupermarket");

    private final String value;

    RepositoryType(String v) {
        value = v;
    }

    /**
     * Jackson writes the constant as this string, which is the same string JAXB takes from
     * XmlEnumValue.
     */
    @JsonValue
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire value; anything else throws
     * IllegalArgumentException.
     */
    public static RepositoryType fromValue(String v) {
        for (RepositoryType c : RepositoryType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
