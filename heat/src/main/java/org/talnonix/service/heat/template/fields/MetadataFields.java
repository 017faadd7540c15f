/*
 * Metadata keys of a resource, exposed as JSON names through jsonKey().
 */
package org.talnonix.service.heat.template.fields;

public enum MetadataFields implements JsonKey {
    CFN_INIT("AWS::CloudFormation::Init");

    private String jsonKey;

    private MetadataFields(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String jsonKey() {
        return jsonKey;
    }
}
