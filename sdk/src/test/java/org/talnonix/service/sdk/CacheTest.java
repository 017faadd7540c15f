/*
 * Checks the reply cache through the calls a user of the SDK makes, against the service that
 * StandInTestBase provides: seed there creates an object and returns its id. Writes through a
 * second injector, or through seed, do not clear the first injector's cache. So a read through the
 * first injector that still shows the old value proves its reply was kept, and a changed value
 * proves that some call's @CacheClear or @CacheClearOnObjectNotFound dropped it.
 */
package org.talnonix.service.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.inject.Injector;

import java.util.Collections;

import org.junit.Test;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.service.Lease;
import org.talnonix.service.ParameterValue;
import org.talnonix.service.ParametersValues;
import org.talnonix.service.Repository;
import org.talnonix.service.User;
import org.talnonix.service.api.ProjectsApi;
import org.talnonix.service.api.RecipesApi;
import org.talnonix.service.api.RepositoriesApi;
import org.talnonix.service.api.StacksApi;
import org.talnonix.service.api.UsersApi;

/**
 * A second injector has a cache of its own, so its writes reach the stand-in around the first
 * one's cache: what the first then reads shows whether it asked the stand-in again.
 */
public class CacheTest extends StandInTestBase {

    private static User user(String name) {
        User user = new User();
        user.setName(name);
        return user;
    }

    @Test
    public void getsAreKeptUntilCacheClearNamesTheirPath() {
        Injector injector = injector();
        ProjectsApi projects = injector.getInstance(ProjectsApi.class);
        // other has its own client and cache, so what it writes reaches the service while projects
        // keeps its old replies.
        Injector other = injector();
        long three = seed("projects", "<project name=\"three\"/>");
        long four = seed("projects", "<project name=\"four\"/>");
        // These first reads put the empty users lists of both projects into the first injector's
        // cache.
        assertEquals(0, projects.listUsers(three).getUser().size());
        assertEquals(0, projects.listUsers(four).getUser().size());

        other.getInstance(ProjectsApi.class).createUser(three, user("a"));
        other.getInstance(ProjectsApi.class).createUser(four, user("b"));
        // User a now exists in project three, yet the kept empty list still answers.
        assertEquals(0, projects.listUsers(three).getUser().size());

        // createUser through the first injector drops project three's kept users list, so the next
        // read reaches the service and sees a and c, which gives 2.
        projects.createUser(three, user("c"));
        assertEquals(2, projects.listUsers(three).getUser().size());
        // Project four's list was not dropped by the createUser on three, so it still answers 0
        // although user b was added through other.
        assertEquals(0, projects.listUsers(four).getUser().size());

        // removeUser clears /projects/-*-/users: every project's users.
        long userId = other.getInstance(UsersApi.class).createUser(user("d")).getId();
        injector.getInstance(UsersApi.class).removeUser(userId);
        // The wildcard clear reached project four too: its re-read list holds b alone, since d
        // never joined it.
        assertEquals(1, projects.listUsers(four).getUser().size());
    }

    @Test
    public void objectNotFoundClearsWhatCacheClearOnObjectNotFoundNamesAndIsRethrown() {
        Injector injector = injector();
        UsersApi users = injector.getInstance(UsersApi.class);
        // seed puts project gone into user 7's projects list, so the first read below is kept with
        // gone first.
        long gone = seed("users/7/projects", "<project name=\"gone\"/>");
        assertEquals("gone", users.getUserProjects(7L).getProject().get(0).getName());
        // A second project in the same list; the kept reply hides it until a clear.
        seed("users/7/projects", "<project name=\"kept\"/>");
        // A fresh injector removes gone, which leaves the first injector's kept list untouched, as
        // the next assert shows.
        injector().getInstance(ProjectsApi.class).remove(gone);
        assertEquals("gone", users.getUserProjects(7L).getProject().get(0).getName());

        try {
            // gone was never read through this injector, so the get reaches the service and its
            // 404 arrives as ObjectNotFoundException; before rethrowing,
            // @CacheClearOnObjectNotFound drops the kept user projects list.
            injector.getInstance(ProjectsApi.class).get(gone);
            fail("ObjectNotFoundException did not reach the caller");
        } catch (ObjectNotFoundException expected) {
        }
        // The re-read reaches the service, where gone no longer exists, so kept is now first.
        assertEquals("kept", users.getUserProjects(7L).getProject().get(0).getName());
    }

    @Test
    public void pathsWithAnyQueryOrWithoutLeadingSlashAreCleared() {
        Injector injector = injector();
        RecipesApi recipes = injector.getInstance(RecipesApi.class);
        ProjectsApi projects = injector.getInstance(ProjectsApi.class);
        long projectId = seed("projects", "<project name=\"leases\"/>");
        // Both replies are kept: the recipe search under a key with a query string, the lease list
        // under its project's path.
        assertEquals(0, recipes.searchRecipe(Collections.singletonList("a")).getRecipe().size());
        assertEquals(0, projects.listLeases(projectId).getLease().size());

        seed("recipes", "<recipe name=\"a\"/>");
        injector().getInstance(ProjectsApi.class).createLease(projectId, new Lease());
        // The new recipe and lease were written without this injector's clearing, so both kept
        // empty replies still answer.
        assertEquals(0, recipes.searchRecipe(Collections.singletonList("a")).getRecipe().size());
        assertEquals(0, projects.listLeases(projectId).getLease().size());

        // Creating a repository drops the kept recipe search, query string and all.
        injector.getInstance(RepositoriesApi.class).createPublic(new Repository());
        // This lease goes through the first injector, so it drops the project's kept lease list;
        // the re-read then sees both leases, which gives 2.
        projects.createLease(projectId, new Lease());

        assertEquals(1, recipes.searchRecipe(Collections.singletonList("a")).getRecipe().size());
        assertEquals(2, projects.listLeases(projectId).getLease().size());
    }

    @Test
    public void writesClearTheCachedListsAndItemsTheyChange() throws Exception {
        Injector injector = injector();
        ProjectsApi projects = injector.getInstance(ProjectsApi.class);
        StacksApi stacks = injector.getInstance(StacksApi.class);
        RepositoriesApi repositories = injector.getInstance(RepositoriesApi.class);
        long projectId = seed("projects", "<project name=\"written\"/>");
        // Puts the stacks list into the cache, so the next count only rises if
        // createStackFromTemplate drops it.
        int stackCount = stacks.list().getStack().size();
        projects.createStackFromTemplate(projectId, template(), "fromTemplate");
        assertEquals(stackCount + 1, stacks.list().getStack().size());

        long stackId = seed("stacks", "<stack name=\"valued\"/>");
        ParametersValues values = new ParametersValues();
        values.getParametersValues().add(new ParameterValue());
        // The same values object, with one more entry each time, is sent twice; the second read
        // only shows 2 if the second update drops the kept parameters reply.
        stacks.updateParametersValues(stackId, values);
        assertEquals(1, stacks.getParametersValues(stackId).getParametersValues().size());
        values.getParametersValues().add(new ParameterValue());
        stacks.updateParametersValues(stackId, values);
        assertEquals(2, stacks.getParametersValues(stackId).getParametersValues().size());

        // Keeps the stack's 200 reply; if remove did not drop it, the get below would answer from
        // the cache instead of raising ObjectNotFoundException.
        assertEquals("valued", stacks.get(stackId).getName());
        stacks.remove(stackId);
        try {
            stacks.get(stackId);
            fail("a removed stack was answered from the cache");
        } catch (ObjectNotFoundException expected) {
        }

        Repository repository = new Repository();
        repository.setUri("git://old");
        long repositoryId = repositories.createPublic(repository).getId();
        // Reads the public list twice, so its reply is kept with the new repository as the last
        // entry.
        int last = repositories.listPublic().getRepository().size() - 1;
        assertEquals(repositoryId, (long) repositories.listPublic().getRepository().get(last).getId());
        repository.setUri("git://new");
        repositories.updateRepository(repositoryId, repository);
        assertEquals("git://new", repositories.listPublic().getRepository().get(last).getUri());

        int projectCount = projects.list().getProject().size();
        projects.remove(projectId);
        // Removing the project must drop the kept projects list, or the count would not fall by
        // one.
        assertEquals(projectCount - 1, projects.list().getProject().size());
    }
}
