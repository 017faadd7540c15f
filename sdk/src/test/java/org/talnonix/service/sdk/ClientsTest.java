package org.talnonix.service.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.inject.Injector;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.talnonix.rest.exception.DuplicatedEntityException;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.rest.exception.ValidationException;
import org.talnonix.service.Entitlement;
import org.talnonix.service.Keypair;
import org.talnonix.service.Lease;
import org.talnonix.service.Layer;
import org.talnonix.service.ParameterValue;
import org.talnonix.service.ParametersValues;
import org.talnonix.service.Recipes;
import org.talnonix.service.Repository;
import org.talnonix.service.Restriction;
import org.talnonix.service.ScopeType;
import org.talnonix.service.Session;
import org.talnonix.service.Stack;
import org.talnonix.service.StackBlueprint;
import org.talnonix.service.State;
import org.talnonix.service.User;
import org.talnonix.service.api.OsKeypairsApi;
import org.talnonix.service.api.ProjectsApi;
import org.talnonix.service.api.RecipesApi;
import org.talnonix.service.api.RepositoriesApi;
import org.talnonix.service.api.RestrictionsApi;
import org.talnonix.service.api.StackBlueprintsApi;
import org.talnonix.service.api.StacksApi;
import org.talnonix.service.api.UsersApi;
import org.talnonix.service.builders.LeaseBuilder;
import org.talnonix.service.builders.RepositoryBuilder;
import org.talnonix.service.heat.template.commons.StringHeatTemplateValue;
import org.talnonix.service.heat.template.resources.quantum.Subnet;

public class ClientsTest extends StandInTestBase {

    private Injector injector;

    @Before
    public void makeInjector() {
        injector = injector();
    }

    private static Stack stack(String name) {
        Stack stack = new Stack();
        stack.setName(name);
        return stack;
    }

    private static User user(String name) {
        User user = new User();
        user.setName(name);
        return user;
    }

    @Test
    public void projectsClientWorksOnProjectsStacksUsersSubnetsAndLeases() throws Exception {
        ProjectsApi projects = injector.getInstance(ProjectsApi.class);
        long projectId = seed("projects", "<project name=\"alpha\"/>");

        assertEquals("alpha", projects.get(projectId).getName());
        assertEquals(projectId, (long) projects.list().getProject().get(0).getId());

        assertNotNull(projects.createUser(projectId, user("ann")).getId());
        assertEquals("ann", projects.listUsers(projectId).getUser().get(0).getName());
        long zedId = injector.getInstance(UsersApi.class).createUser(user("zed")).getId();
        projects.assignUser(projectId, zedId);
        assertEquals("zed", projects.listUsers(projectId).getUser().get(1).getName());
        projects.removeUser(projectId, zedId);
        assertEquals(1, projects.listUsers(projectId).getUser().size());
        assertEquals("zed", injector.getInstance(UsersApi.class).getUser(zedId).getName());

        assertNotNull(projects.createStack(projectId, stack("freehand")).getId());
        assertNotNull(projects.createStack(projectId, 7L, stack("fromBlueprint")).getId());
        assertEquals("A web server", projects.createStackFromTemplate(projectId, template(), "fromTemplate").getDescription());
        assertEquals(3, projects.listStacks(projectId).getStack().size());

        Subnet subnet = new Subnet();
        subnet.setSubnetName("private");
        subnet.setCidr("10.0.0.0/24");
        assertEquals("10.0.0.0/24", projects.addSubnet(projectId, subnet).getCidr());
        assertEquals("private", projects.getNetworkConfiguration(projectId).getSubnet().get(0).getSubnetName());

        Lease lease = projects.createLease(projectId, LeaseBuilder.newInstance().name("week").duration(7L).build());
        assertEquals(7L, (long) projects.getLease(projectId, lease.getId()).getDuration());
        assertEquals("week", projects.listLeases(projectId).getLease().get(0).getName());
    }

    @Test
    public void stacksClientWorksOnSessionsParametersTemplateLayersAndEvents() throws Exception {
        StacksApi stacks = injector.getInstance(StacksApi.class);
        long projectId = seed("projects", "<project name=\"beta\"/>");
        long stackId = injector.getInstance(ProjectsApi.class).createStack(projectId, stack("s")).getId();

        assertEquals("s", stacks.get(stackId).getName());
        assertTrue(stacks.list().getStack().stream().anyMatch(listed -> listed.getId() == stackId));

        assertNotNull(stacks.createSession(stackId).getId());
        Session session = stacks.getSession(stackId);
        session.setState(State.RUNNING);
        assertEquals(State.RUNNING, stacks.updateSessionStatus(session, stackId).getState());
        assertEquals(State.RUNNING, stacks.getSession(stackId).getState());

        ParametersValues values = new ParametersValues();
        ParameterValue value = new ParameterValue();
        value.setName("InstanceType");
        value.setValue(new StringHeatTemplateValue("m1.large"));
        values.getParametersValues().add(value);
        stacks.updateParametersValues(stackId, values);
        assertEquals("m1.large", stacks.getParametersValues(stackId).getParametersValues().get(0).getValue().get());

        assertEquals("A web server", stacks.updateStackTemplate(stackId, template()).getDescription());

        Layer layer = new Layer();
        layer.setName("db");
        assertNotNull(stacks.createStackLayer(stackId, layer).getId());
        assertEquals(0, stacks.listEvents(stackId).getEvent().size());

        stacks.remove(stackId);
        try {
            stacks.get(stackId);
            fail("a removed stack was found");
        } catch (ObjectNotFoundException expected) {
        }
        assertEquals(0, injector().getInstance(ProjectsApi.class).listStacks(projectId).getStack().size());
    }

    @Test
    public void usersClientWorksOnUsersEntitlementsAndTokens() {
        UsersApi users = injector.getInstance(UsersApi.class);
        long userId = users.createUser(user("bob")).getId();

        assertEquals("bob", users.getUser(userId).getName());
        assertTrue(users.getUsers().getUser().stream().anyMatch(listed -> "bob".equals(listed.getName())));
        User updated = users.updateUser(userId, user("robert"));
        assertEquals("robert", updated.getName());
        assertEquals(userId, (long) updated.getId());

        Entitlement entitlement = new Entitlement();
        entitlement.setResource("/stacks");
        users.createUserEntitlement(userId, entitlement);
        assertEquals("/stacks", users.getUserEntitlements(userId).getEntitlement().get(0).getResource());
        assertEquals(0, users.getUserAccessTokens(userId, Arrays.asList(ScopeType.USER_SCOPED)).getAccessToken().size());
    }

    @Test
    public void keypairsClientGeneratesImportsListsAndDeletes() {
        OsKeypairsApi keypairs = injector.getInstance(OsKeypairsApi.class);

        assertEquals("generated", keypairs.generateKeypair(5L, "generated").getName());
        assertEquals("generated", keypairs.getKeypair(5L, "generated").getName());
        Keypair imported = new Keypair();
        imported.setName("imported");
        imported.setPublicKey("ssh-rsa AAAA");
        assertEquals("ssh-rsa AAAA", keypairs.importKeypair(5L, imported).getPublicKey());
        assertEquals("ssh-rsa AAAA", keypairs.getKeypair(5L, "imported").getPublicKey());
        assertEquals(2, keypairs.listKeypairs(5L).getKeypair().size());

        keypairs.deleteKeypair(5L, "generated");
        keypairs.deleteKeypair(5L, "imported");
        assertEquals(0, keypairs.listKeypairs(5L).getKeypair().size());
        assertEquals("generated", keypairs.generateKeypair(5L, "generated").getName());
        keypairs.deleteKeypair(5L, "generated");
        try {
            // A fresh injector, as the delete leaves the key pair's own kept reply in this one's cache.
            injector().getInstance(OsKeypairsApi.class).getKeypair(5L, "generated");
            fail("a deleted key pair was found");
        } catch (ObjectNotFoundException expected) {
        }
    }

    @Test
    public void recipesClientGetsAndSearches() {
        RecipesApi recipes = injector.getInstance(RecipesApi.class);
        long recipeId = seed("recipes", "<recipe name=\"apache\"/>");
        seed("recipes", "<recipe name=\"nginx\"/>");

        assertEquals("apache", recipes.getRecipe(recipeId).getName());
        Recipes found = recipes.searchRecipe(Collections.singletonList("apache"));
        assertEquals(1, found.getRecipe().size());
        assertEquals("apache", found.getRecipe().get(0).getName());
    }

    @Test
    public void repositoriesClientCreatesUpdatesListsAndDeletes() {
        RepositoriesApi repositories = injector.getInstance(RepositoriesApi.class);
        Repository repository = RepositoryBuilder.newInstance().uri("git://repo").build();

        long repositoryId = repositories.createPublic(repository).getId();
        assertEquals("git://repo", repositories.getDetails(repositoryId).getUri());
        assertEquals(1, repositories.listPublic().getRepository().size());
        repository.setUri("git://other");
        assertEquals("git://other", repositories.updateRepository(repositoryId, repository).getUri());
        assertEquals(0, repositories.listCookbooks(repositoryId).getCookbook().size());

        repositories.deleteRepository(repositoryId);
        try {
            repositories.getDetails(repositoryId);
            fail("a deleted repository was found");
        } catch (ObjectNotFoundException expected) {
        }
    }

    @Test
    public void restrictionsClientListsUpdatesAndDeletes() {
        RestrictionsApi restrictions = injector.getInstance(RestrictionsApi.class);
        long restrictionId = seed("restrictions", "<restriction name=\"quota\"/>");

        assertEquals("quota", restrictions.listRestrictions().getRestriction().get(0).getName());
        Restriction restriction = restrictions.getRestriction(restrictionId);
        restriction.setName("limit");
        assertEquals("limit", restrictions.updateRestriction(restrictionId, restriction).getName());

        restrictions.deleteRestriction(restrictionId);
        try {
            // A fresh injector, as no restriction call clears this one's cache.
            injector().getInstance(RestrictionsApi.class).getRestriction(restrictionId);
            fail("a deleted restriction was found");
        } catch (ObjectNotFoundException expected) {
        }
    }

    @Test
    public void stackBlueprintsClientPromotesUpdatesAndRemoves() {
        StackBlueprintsApi blueprints = injector.getInstance(StackBlueprintsApi.class);
        StackBlueprint blueprint = new StackBlueprint();
        blueprint.setName("lamp");

        long blueprintId = blueprints.promote(3L, blueprint).getId();
        assertEquals("lamp", blueprints.getStackBlueprint(blueprintId).getName());
        assertEquals(1, blueprints.list().getStackBlueprint().size());
        blueprint.setAuthor("ann");
        assertEquals("ann", blueprints.update(blueprintId, blueprint).getAuthor());

        blueprints.remove(blueprintId);
        try {
            blueprints.getStackBlueprint(blueprintId);
            fail("a removed blueprint was found");
        } catch (ObjectNotFoundException expected) {
        }
    }

    @Test
    public void errorRepliesArriveAsTheirExceptions() {
        ProjectsApi projects = injector.getInstance(ProjectsApi.class);
        long projectId = seed("projects", "<project name=\"gamma\"/>");
        projects.createUser(projectId, user("dup"));

        try {
            projects.get(999L);
            fail("404 did not arrive as ObjectNotFoundException");
        } catch (ObjectNotFoundException expected) {
        }
        try {
            projects.createUser(projectId, user("dup"));
            fail("409 did not arrive as DuplicatedEntityException");
        } catch (DuplicatedEntityException expected) {
        }
        try {
            // A control character is no character of XML 1.0, so the document is not well-formed.
            projects.createUser(projectId, user("bad\u0001name"));
            fail("400 did not arrive as ValidationException");
        } catch (ValidationException expected) {
        }
    }
}
