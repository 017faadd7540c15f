/*
 * Keys used under a CloudFormation Init block. Each constant carries the JSON name returned by
 * jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum CloudFormationInitFields implements JsonKey {
    CONFIG_SETS("configSets"),
    CONFIG("");

    private String jsonKey;

    private CloudFormationInitFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
