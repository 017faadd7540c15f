package org.talnonix.service;

import org.talnonix.service.heat.template.Template;

/**
 * A model object that is made from a template and gives one back.
 */
public interface TemplateBasedModel<T> {

    /**
     * Implementations may return the receiver; Stack returns this.
     */
    T fromTemplate(Template template);

    Template toTemplate();
}
