/*
 * Represents a Ref function, {"Ref": name}, either wrapping a parsed object or built from a name.
 * Equality depends only on the referenced name, so two Ref objects built separately compare equal
 * when they point at the same element.
 */
package org.talnonix.service.heat.template.commons.functions;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.heat.template.fields.IntrinsicFunctionField;

public class Ref extends IntrinsicFunction {

    public Ref(JSONObject function) {
        super(function);
    }

    public Ref(String value) {
        this(safeJson(value));
    }

    /**
     * optString does not throw when the key is absent. It returns its default instead, so callers
     * get a string and never an exception.
     */
    public String getReferencedElementName() {
        return get().optString(IntrinsicFunctionField.REF.jsonKey());
    }

    /**
     * JSONException is wrapped unchecked because the helper runs inside the this() call of the
     * String constructor.
     */
    private static JSONObject safeJson(String name) {
        try {
            return new JSONObject().put(IntrinsicFunctionField.REF.jsonKey(), name);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two {@link Ref} functions are considered equal if they contain the same StringId of object.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Ref))
            return false;
        Ref value = (Ref) o;
        // Since optString yields the same default for a missing key, two Ref objects that both
        // lack the key also compare equal.
        return getReferencedElementName().equals(value.getReferencedElementName());
    }

}
