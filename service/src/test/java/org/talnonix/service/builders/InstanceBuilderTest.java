/*
 * Checks how InstanceBuilder groups template resources into instances. A plain instance becomes a
 * non-scalable instance carrying the addresses associated with it. A launch configuration becomes
 * a scalable instance carrying the scaling groups that name it.
 */
package org.talnonix.service.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.talnonix.service.InstanceType;
import org.talnonix.service.Instances;
import org.talnonix.service.heat.template.resources.AutoScalingGroup;
import org.talnonix.service.heat.template.resources.Eip;
import org.talnonix.service.heat.template.resources.EipAssociation;
import org.talnonix.service.heat.template.resources.Instance;
import org.talnonix.service.heat.template.resources.InstanceGroup;
import org.talnonix.service.heat.template.resources.LaunchConfiguration;

public class InstanceBuilderTest {

    @Test
    public void launchResourcesBecomeInstancesWithTheirGroupsAndAddresses() {
        Instance web = new Instance();
        web.setName("web");
        LaunchConfiguration launch = new LaunchConfiguration();
        launch.setName("lc");
        AutoScalingGroup plain = new AutoScalingGroup();
        plain.setName("asg");
        plain.setLaunchConfigurationName("lc");
        InstanceGroup byRef = new InstanceGroup();
        byRef.setName("ig");
        // This group names the launch configuration through a JSON Ref rather than plainly, and
        // the test expects it to count as naming lc all the same.
        byRef.setLaunchConfigurationName("{\"Ref\":\"lc\"}");
        AutoScalingGroup other = new AutoScalingGroup();
        other.setName("other");
        // Names a launch configuration that is not among the resources, so this group joins no
        // instance.
        other.setLaunchConfigurationName("lc2");
        Eip ip = new Eip();
        ip.setName("ip");
        // No association refers to this address, so it must not be attached to web.
        Eip unused = new Eip();
        unused.setName("unused");
        EipAssociation association = new EipAssociation();
        association.setName("assoc");
        association.setInstanceId("{\"Ref\":\"web\"}");
        association.setEip("{\"Ref\":\"ip\"}");

        // The group "asg" comes before the launch configuration it names, so the grouping cannot
        // rely on seeing the configuration first.
        Instances instances = InstanceBuilder.newInstance().fromResources(ResourcesBuilder.newInstance().resource(web)
                .resource(plain).resource(launch).resource(byRef).resource(other).resource(ip).resource(unused)
                .resource(association).build()).build();

        // Only web and the one built from lc become instances; groups, addresses and the
        // association do not.
        assertEquals(2, instances.getInstance().size());
        org.talnonix.service.Instance nonScalable = instances.getInstance().get(0);
        assertEquals("web", nonScalable.getName());
        assertEquals(InstanceType.NON_SCALABLE, nonScalable.getInstanceType());
        // assertSame requires that the builder keeps the resource objects themselves rather than
        // copies.
        assertSame(association, nonScalable.getEipAssociations().getEipAssociation().get(0));
        assertEquals(1, nonScalable.getEips().getEip().size());
        assertSame(ip, nonScalable.getEips().getEip().get(0));

        org.talnonix.service.Instance scalable = instances.getInstance().get(1);
        assertEquals(InstanceType.SCALABLE, scalable.getInstanceType());
        assertSame(launch, scalable.getResources().getResource().get(0));
        assertEquals(2, scalable.getScalingGroups().getScalingGroup().size());
        assertSame(plain, scalable.getScalingGroups().getScalingGroup().get(0));
        assertSame(byRef, scalable.getScalingGroups().getScalingGroup().get(1));
    }
}
