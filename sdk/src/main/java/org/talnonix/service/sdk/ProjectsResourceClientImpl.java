/*
 * Client for projects and the data under them: users, stacks, subnets and leases. Each method
 * appends segments to the injected WebResource, turning numeric ids into text with + "", and
 * passes the result to an inherited get, post, put or delete helper. Methods that change data
 * carry CacheClear paths. In those paths a {project_id} or {user_id} placeholder is bound to the
 * argument with the same PathParam name, and a -*- segment stands for any id. Reads carry no
 * annotation except get, which names paths tied to a not-found result.
 */
package org.talnonix.service.sdk;

import com.sun.jersey.api.client.WebResource;

import java.io.Serializable;

import javax.inject.Inject;

import org.talnonix.rest.client.WebResourceRequestBuilderDecorator;
import org.talnonix.rest.exception.DuplicatedEntityException;
import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.rest.exception.ValidationException;
import org.talnonix.service.Lease;
import org.talnonix.service.Leases;
import org.talnonix.service.NetworkConfiguration;
import org.talnonix.service.Project;
import org.talnonix.service.Projects;
import org.talnonix.service.Stack;
import org.talnonix.service.Stacks;
import org.talnonix.service.heat.template.resources.quantum.Subnet;
import org.talnonix.service.User;
import org.talnonix.service.Users;
import org.talnonix.service.api.ProjectsApi;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.sdk.cache.CacheClear;
import org.talnonix.service.sdk.cache.CacheClearOnObjectNotFound;
import org.talnonix.service.sdk.config.PathParam;

public class ProjectsResourceClientImpl extends WebResourceRequestBuilderDecorator implements
		ProjectsApi, Serializable {

	/**
	 * Fixes the serialization version of this Serializable client instead of leaving it to be
	 * computed from the class shape.
	 */
	private static final long serialVersionUID = 1223428994576836904L;

	/**
	 * These are placeholder names used both inside CacheClear paths and in PathParam, which binds
	 * each placeholder to a method argument.
	 */
	private static final String PROJECT_ID = "project_id";
	private static final String USER_ID = "user_id";

	@Inject
	private WebResource resource;

	@Override
	public Projects list() {
		return get(Projects.class, resource.path("projects"));
	}
	
	/**
	 * On a not-found result, the project's own entry and the account and user project lists that
	 * might still hold it are named for clearing.
	 */
	@CacheClearOnObjectNotFound(path = { "/accounts/-*-/projects", "/projects/{" + PROJECT_ID + "}", "/users/-*-/projects"})
	@Override
	public Project get(@PathParam(PROJECT_ID) Long projectId) throws ObjectNotFoundException {
		return get(Project.class, resource.path("projects").path(projectId + ""));
	}

	/**
	 * Removing a project clears every list that could contain it: its own entry, plus the project
	 * list and the account and user project lists for any id.
	 */
	@CacheClear(path = { "/projects", "/accounts/-*-/projects", "/projects/{" + PROJECT_ID + "}", "/users/-*-/projects"})
	@Override
	public Project remove(@PathParam(PROJECT_ID) Long projectId) throws ObjectNotFoundException {
		return delete(Project.class, resource.path("projects").path(projectId + ""));
	}

	@Override
	public Users listUsers(Long projectId) throws ObjectNotFoundException {
		return get(Users.class, resource.path("projects").path(projectId + "").path("users"));
	}

	/**
	 * Creating a user inside the project names only that project's user list.
	 */
	@CacheClear(path = "/projects/{" + PROJECT_ID + "}/users")
	@Override
	public User createUser(@PathParam(PROJECT_ID) Long projectId, User user) throws ObjectNotFoundException,
			ValidationException {
		return post(User.class, user, resource.path("projects").path(projectId + "").path("users"));
	}

	/**
	 * Assignment links two sides, so both the project's user list and the user's project list are
	 * named, each placeholder bound to its own argument. The PUT has no body, and the user id is
	 * the last path segment.
	 */
	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/users", "/users/{" + USER_ID + "}/projects"})
	@Override
	public void assignUser(@PathParam(PROJECT_ID) Long projectId, @PathParam(USER_ID) Long userId) 
			throws ObjectNotFoundException {
		put(resource.path("projects").path(projectId + "").path("users").path(userId + ""));

	}

	/**
	 * Mirrors assignUser: the same two lists are named, and a DELETE is sent on the same path.
	 */
	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/users", "/users/{" + USER_ID + "}/projects"})
	@Override
	public void removeUser(@PathParam(PROJECT_ID) Long projectId, @PathParam(USER_ID)Long userId) throws ObjectNotFoundException {
		delete(resource.path("projects").path(projectId + "").path("users").path(userId + ""));

	}

	/**
	 * Stack creation names the project's stacks plus the account-wide and global stack lists.
	 * blueprintId is turned into a query parameter with toString, so a null value throws
	 * NullPointerException before any request. For example, project 7 with blueprint 3 gives
	 * projects/7/stacks?blueprintId=3.
	 */
	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/stacks", "/accounts/-*-/stacks", "/stacks" })
	@Override
	public Stack createStack(@PathParam(PROJECT_ID) Long projectId, Long blueprintId, Stack stack)
			throws DuplicatedEntityException, ValidationException, ObjectNotFoundException {
		WebResource path = resource.path("projects").path(projectId + "").path("stacks");
		path = path.queryParam("blueprintId", blueprintId.toString());
		return post(Stack.class, stack, path);
	}

	/**
	 * Without a blueprint, the stack is posted to the extra freehand segment, for example
	 * projects/7/stacks/freehand, and the same lists as in the blueprint overload are named.
	 */
	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/stacks", "/accounts/-*-/stacks", "/stacks" })
	@Override
	public Stack createStack(@PathParam(PROJECT_ID) Long projectId, Stack stack) throws DuplicatedEntityException,
			ValidationException, ObjectNotFoundException {
		return post(Stack.class, stack, resource.path("projects").path(projectId + "").path("stacks").path("freehand"));
	}

	@Override
	public Stacks listStacks(Long projectId) throws ObjectNotFoundException {
		return get(Stacks.class, resource.path("projects").path(projectId + "").path("stacks"));
	}

	/**
	 * Posts a Template body to the same projects/{id}/stacks path as the blueprint overload. The
	 * stack is named by the stackName query parameter, and "template/json" is passed as both extra
	 * string arguments of the helper.
	 */
	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/stacks", "/accounts/-*-/stacks", "/stacks" })
	@Override
	public Stack createStackFromTemplate(@PathParam(PROJECT_ID) Long projectId, Template template, String stackName) {
		return post(Stack.class, template, resource.path("projects").path(projectId + "").path("stacks")
				.queryParam("stackName", stackName), "template/json", "template/json");
	}

	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/subnets" })
	@Override
	public Subnet addSubnet(@PathParam(PROJECT_ID) Long projectId, Subnet subnet) throws ObjectNotFoundException,
			ValidationException {
		return post(Subnet.class, subnet, resource.path("projects").path(projectId + "").path("subnets"));
	}

	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/subnets" })
	@Override
	public void removeSubnet(@PathParam(PROJECT_ID) Long projectId, String uuid) throws ObjectNotFoundException {
		// uuid is already a String, so the + "" only turns a null uuid into the text "null".
		delete(resource.path("projects").path(projectId + "").path("subnets").path(uuid + ""));

	}

	/**
	 * Works like createStackFromTemplate but targets projects/{id}/layers, and it still names the
	 * stack lists and returns a Stack.
	 */
	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/stacks", "/accounts/-*-/stacks", "/stacks" })
	@Override
	public Stack createStackWrappingLayerTemplate(@PathParam(PROJECT_ID) Long projectId, Template template, String stackName) {
		return post(Stack.class, template, resource.path("projects").path(projectId + "").path("layers")
				.queryParam("stackName", stackName), "template/json", "template/json");
	}

	@Override
	public NetworkConfiguration getNetworkConfiguration(Long projectId) throws ObjectNotFoundException {
		// Reads the same subnets path that addSubnet posts to and that the subnet writes clear,
		// but maps the reply to NetworkConfiguration.
		return get(NetworkConfiguration.class, resource.path("projects").path(projectId + "").path("subnets"));
	}

	@CacheClear(path = { "/projects/{" + PROJECT_ID + "}/subnets" })
	@Override
	public void updateDefaultSubnet(@PathParam(PROJECT_ID) Long projectId, Subnet subnet)
			throws ObjectNotFoundException, ValidationException {
		// The default subnet is replaced by a PUT to the fixed default segment. Only the project's
		// subnets path is named, which is the path getNetworkConfiguration reads.
		put(subnet, resource.path("projects").path(projectId + "").path("subnets").path("default"));
	}

	    /**
	     * The lease paths use {projectId} and {leaseId} with no leading slash, bound by
	     * PathParam("projectId") and PathParam("leaseId"). Here the argument is named id, and
	     * binding goes by the PathParam value rather than the Java name.
	     */
	    @CacheClear(path={"leases", "projects/{projectId}/leases"})
	    @Override
	    public Lease createLease(@PathParam("projectId") Long id, Lease lease) throws ObjectNotFoundException, ValidationException, DuplicatedEntityException {
	        return post(Lease.class, lease, resource.path("projects").path(id + "").path("leases"));
	    }

	    @Override
	    public Lease getLease(Long projectId, String leaseId) throws ObjectNotFoundException {
	        return get(Lease.class, resource.path("projects").path(projectId + "").path("leases").path(leaseId));
	    }

	    @Override
	    public Leases listLeases(Long projectId) {
	        return get(Leases.class, resource.path("projects").path(projectId + "").path("leases"));
	    }

	    /**
	     * Update and delete name the global lease list, the project's lease list and the single
	     * lease entry.
	     */
	    @CacheClear(path={"leases", "projects/{projectId}/leases", "projects/{projectId}/leases/{leaseId}"})
	    @Override
	    public Lease updateLease(@PathParam("projectId") Long projectId, @PathParam("leaseId") String leaseId, Lease lease) throws ObjectNotFoundException, ValidationException, DuplicatedEntityException {
	        return put(Lease.class, lease, resource.path("projects").path(projectId + "").path("leases").path(leaseId));
	    }

	    @CacheClear(path={"leases", "projects/{projectId}/leases", "projects/{projectId}/leases/{leaseId}"})
	    @Override
	    public void deleteLease(@PathParam("projectId") Long projectId, @PathParam("leaseId") String leaseId) {
	        delete(resource.path("projects").path(projectId + "").path("leases").path(leaseId));
	    }
}
