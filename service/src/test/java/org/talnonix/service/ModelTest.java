/*
 * Checks three model behaviours against fixed values. First, a template wrapper's result value
 * falls back to a parameter's default and then follows the latest current value. Second, the
 * builders set the fields they are given. Third, the fromValue lookups of State, StackOrigin and
 * ScopeType accept their wire strings and refuse anything else.
 */
package org.talnonix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.talnonix.service.builders.LeaseBuilder;
import org.talnonix.service.builders.NetworkConfigurationBuilder;
import org.talnonix.service.builders.ParameterBuilder;
import org.talnonix.service.builders.ProjectBuilder;
import org.talnonix.service.builders.RecipeBuilder;
import org.talnonix.service.builders.RunlistBuilder;
import org.talnonix.service.heat.template.Parameter;
import org.talnonix.service.heat.template.commons.StringHeatTemplateValue;
import org.talnonix.service.heat.template.commons.functions.Ref;

public class ModelTest {

    @Test
    public void resultValueIsTheCurrentValueElseTheDefault() {
        Parameter type = ParameterBuilder.newInstance().name("InstanceType").defaultValue("m1.small").build();
        StartableTemplateWrapper wrapper = new StartableTemplateWrapper(3L, "web");

        // Before any current value is set, the result is the parameter's default, "m1.small".
        assertEquals("m1.small", wrapper.getResultValue(type).get());
        wrapper.setCurrentValueString(type, "m1.medium");
        // This is the second set in a row, and the result must be "m1.large", so the wrapper keeps
        // the latest current value for a parameter rather than the first.
        wrapper.setCurrentValueString(type, "m1.large");
        assertEquals("m1.large", wrapper.getResultValue(type).get());
    }

    @Test
    public void buildersGiveTheObjectsTheyDescribe() {
        Project project = ProjectBuilder.newInstance().name("alpha").accountId(2L)
                .networkConfiguration(NetworkConfigurationBuilder.newInstance().defaultSubnetName("private").build()).build();
        assertEquals("private", project.getProjectEnvironment().getNetworkConfiguration().getDefaultSubnetName());
        assertEquals(2L, (long) project.getAccountId());

        Runlist runlist = RunlistBuilder.newInstance().phase(PhaseName.DEPLOY)
                .addRecipe(RecipeBuilder.newInstance().name("apache").cookbookId(1L).build())
                .addAttribute("port", new StringHeatTemplateValue("80"))
                .attributes(Collections.singletonList(new RunlistAttribute("host", new Ref("web")))).build();
        assertEquals(PhaseName.DEPLOY, runlist.getPhase());
        assertEquals("apache", runlist.getRecipes().get(0).getName());
        assertEquals(2, runlist.getAttributes().size());
        assertEquals("port", runlist.getAttributes().get(0).getKey());
        assertEquals(new Ref("web"), runlist.getAttributes().get(1).getValue());

        Date start = new Date(0);
        Lease lease = LeaseBuilder.newInstance().id("l-1").name("week").projectId(3L).startDate(start)
                .status(LeaseStatus.ACTIVE).duration(7L).build();
        assertEquals(start, lease.getStartDate());
        assertEquals(LeaseStatus.ACTIVE, lease.getStatus());
        assertEquals(7L, (long) lease.getDuration());
    }

    @Test
    public void wireValuesAreReadBackAndUnknownOnesRefused() {
        assertEquals(State.FAILED_ON_STARTING, State.fromValue("failedOnStarting"));
        // Here the wire value differs from the constant name: FREEHAND is read from "custom".
        assertEquals(StackOrigin.FREEHAND, StackOrigin.fromValue("custom"));
        assertEquals(ScopeType.TOKEN_SCOPED, ScopeType.fromValue("tokenScoped"));
        // Each lambda must throw IllegalArgumentException: two pass a constant name instead of its
        // wire value, and one passes null. The fail call after run() catches any lookup that
        // returns instead.
        for (Runnable unknown : new Runnable[] { () -> State.fromValue("RUNNING"), () -> StackOrigin.fromValue("FREEHAND"),
                () -> ScopeType.fromValue(null) }) {
            try {
                unknown.run();
                fail("an unknown wire value was taken");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
