/*
 * Package manager names. JAXB uses the XmlEnumValue names, Jackson uses jsonKey(), and fromString
 * maps a name back to its constant.
 */
package org.talnonix.service.heat.template.fields;

import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PackagemanagerName")
@XmlEnum
public enum PackageManagerName implements JsonKey {

    @XmlEnumValue("rpm")
    RPM("rpm"),
    @XmlEnumValue("yum")
    YUM("yum"),
    @XmlEnumValue("apt")
    APT("apt"),
    @XmlEnumValue("rubygems")
    RUBYGEMS("rubygems"),
    @XmlEnumValue("python")
    PYTHON("python");

    private String jsonKey;

    private PackageManagerName(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    @Override
    @JsonValue
    public String jsonKey() {
        return jsonKey;
    }

    /**
     * Matches exactly against each key. Unknown names, and null, return null rather than throwing,
     * since equals is called on the constant's key and not on the argument.
     */
    public static PackageManagerName fromString(String jsonKey) {
        for (PackageManagerName val : values()) {
            if (val.jsonKey().equals(jsonKey)) {
                return val;
            }
        }
        return null;
    }

}
