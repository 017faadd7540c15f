/*
 * String constants for the key names inside a template output.
 */
package org.talnonix.service.heat.template.fields;

public class OutputFields {

    public static final String VALUE = "Value";
    public static final String DESCRIPTION = "Description";

}
