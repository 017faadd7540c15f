/*
 * Bundles a template with the project id and stack name needed to start it, and inherits current
 * parameter values from Parameterizable. getResultValue resolves the value each parameter will
 * actually be started with. The two-argument and no-argument constructors leave the template null,
 * so getTemplate returns null until setTemplate is called.
 */
package org.talnonix.service;

import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.commons.HeatTemplateValue;
import org.talnonix.service.heat.template.commons.StringHeatTemplateValue;

public class StartableTemplateWrapper extends Parameterizable implements ProjectScoped {

    private static final long serialVersionUID = 250122506485727937L;

    private Template template;

    private Long projectId;

    private String stackName;

    public StartableTemplateWrapper() {
        super();
    }

    public StartableTemplateWrapper(Template template, Long projectId, String stackName) {
        super();
        this.template = template;
        this.projectId = projectId;
        this.stackName = stackName;
    }

    public StartableTemplateWrapper(Long projectId, String stackName) {
        super();
        this.projectId = projectId;
        this.stackName = stackName;
    }

    @Override
    public Long getProjectId() {
        return projectId;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getStackName() {
        return stackName;
    }

    public void setStackName(String stackName) {
        this.stackName = stackName;
    }

    /**
     * Get result value of particular parameter: if no current value is set then use default
     *
     * @param parameter
     *            parameter to be configured
     * @return result value used for configure parameter in stack
     */
    public HeatTemplateValue getResultValue(Parameter parameter) {
        // A set current value wins; otherwise the parameter's default is wrapped as a string
        // value. For example, a parameter with no current value and default "small" yields a
        // string value "small".
        return hasCurrentValue(parameter) ? getCurrentValue(parameter) : new StringHeatTemplateValue(parameter.getDefaultValue());
    }

    @Override
    protected String getResourcePrefix() {
        return null;
    }

}
