/*
 * Names of the supported intrinsic functions, with lookups that tell whether a JSON key names one
 * of them.
 */
package org.talnonix.service.heat.template.fields;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;

public enum IntrinsicFunctionField implements JsonKey {
    REF("Ref"),
    BASE64("Fn::Base64"),
    JOIN("Fn::Join"),
    GET_ATT("Fn::GetAtt"),
    GET_AZS("Fn::GetAZs"),

    FIND_IN_MAP("Fn::FindInMap");

    private String jsonKey;

    private IntrinsicFunctionField(String key) {
        this.jsonKey = key;
    }

    @Override
    public String jsonKey() {
        return jsonKey;
    }
    /**
     * A blank key makes getFunctionField throw, and this method turns that into false. An unknown
     * key makes it return null, which also gives false, so the method never throws.
     */
    public static boolean isFunction(String key) {
        try {
            return getFunctionField(key) != null;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * StringUtils.isBlank treats null, empty and whitespace-only keys alike, and all of them
     * throw. Otherwise the key is matched exactly: "Fn::Join" gives JOIN, while "fn::join" or an
     * unlisted name gives null.
     */
    public static IntrinsicFunctionField getFunctionField(String key) throws JSONException {
        if (StringUtils.isBlank(key)) {
            throw new JSONException("Intrinsic function name cannot be empty");
        }
        for (IntrinsicFunctionField field : values()) {
            if (field.jsonKey.equals(key)) {
                return field;
            }
        }
        return null;
    }


}
