/*
 * String constants for the top-level key names of a template, such as its format version,
 * description, parameters, resources, outputs and mappings.
 */
package org.talnonix.service.heat.template.fields;

public class TemplateFields {
    public static final String FORMAT_VERSION = "AWSTemplateFormatVersion";
    public static final String DESCRIPTION = "Description";
    public static final String PARAMETERS = "Parameters";
    public static final String RESOURCES = "Resources";
    public static final String OUTPUTS = "Outputs";
    public static final String MAPPINGS = "Mappings";

}
