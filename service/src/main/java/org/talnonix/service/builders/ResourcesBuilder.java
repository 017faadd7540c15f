/*
 * Builds a Heat template Resources list by adding each ResourceBase in call order;
 * InstanceBuilder.fromResources reads lists of this type.
 */
package org.talnonix.service.builders;

import org.talnonix.service.heat.template.resources.ResourceBase;
import org.talnonix.service.heat.template.resources.Resources;

public class ResourcesBuilder extends AbstractBuilder<Resources> {

    protected ResourcesBuilder(Resources obj) {
        super(obj);
    }

    public static ResourcesBuilder newInstance() {
        return new ResourcesBuilder(new Resources());
    }

    public ResourcesBuilder resource(ResourceBase resource) {
        object.getResource().add(resource);
        return this;
    }

}
