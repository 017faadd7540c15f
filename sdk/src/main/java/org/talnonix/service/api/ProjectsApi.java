/*
 * Declares the calls on projects: listing, reading and removing one by id, and working on a
 * project's users, stacks, subnets, network configuration and leases. The exceptions in the throws
 * clauses all extend RuntimeException, so they name the service replies (404, 400, 409) a caller
 * should expect without forcing a catch.
 */
package org.talnonix.service.api;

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
import org.talnonix.service.User;
import org.talnonix.service.Users;
import org.talnonix.service.heat.template.Template;
import org.talnonix.service.heat.template.resources.quantum.Subnet;

/**
 * The calls of the service's projects API.
 */
public interface ProjectsApi {

    Projects list();

    Project get(Long projectId) throws ObjectNotFoundException;

    Project remove(Long projectId) throws ObjectNotFoundException;

    Users listUsers(Long projectId) throws ObjectNotFoundException;

    User createUser(Long projectId, User user) throws ObjectNotFoundException, ValidationException;

    /**
     * Links a user that already exists, by its id, to the project; unlike createUser it sends no
     * user body.
     */
    void assignUser(Long projectId, Long userId) throws ObjectNotFoundException;

    /**
     * Takes the user out of this project only; in the shown tests the user can still be read
     * through UsersApi afterwards.
     */
    void removeUser(Long projectId, Long userId) throws ObjectNotFoundException;

    /**
     * The overload with blueprintId also names a stack blueprint by id; the one below sends only
     * the Stack.
     */
    Stack createStack(Long projectId, Long blueprintId, Stack stack) throws DuplicatedEntityException, ValidationException, ObjectNotFoundException;

    Stack createStack(Long projectId, Stack stack) throws DuplicatedEntityException, ValidationException, ObjectNotFoundException;

    Stacks listStacks(Long projectId) throws ObjectNotFoundException;

    /**
     * Takes a heat Template and the new stack's name instead of a Stack, and declares no
     * exceptions; in the shown tests the returned stack carries the template's description.
     */
    Stack createStackFromTemplate(Long projectId, Template template, String stackName);

    Subnet addSubnet(Long projectId, Subnet subnet) throws ObjectNotFoundException, ValidationException;

    /**
     * A subnet is removed by its string uuid, while addSubnet sends a whole Subnet.
     */
    void removeSubnet(Long projectId, String uuid) throws ObjectNotFoundException;

    Stack createStackWrappingLayerTemplate(Long projectId, Template template, String stackName);

    NetworkConfiguration getNetworkConfiguration(Long projectId) throws ObjectNotFoundException;

    void updateDefaultSubnet(Long projectId, Subnet subnet) throws ObjectNotFoundException, ValidationException;

    /**
     * The first argument is the project id, as the shown tests pass it, although it is named id
     * here.
     */
    Lease createLease(Long id, Lease lease) throws ObjectNotFoundException, ValidationException, DuplicatedEntityException;

    /**
     * Leases are keyed by a String id within a project, unlike the Long ids of projects and users.
     */
    Lease getLease(Long projectId, String leaseId) throws ObjectNotFoundException;

    Leases listLeases(Long projectId);

    Lease updateLease(Long projectId, String leaseId, Lease lease) throws ObjectNotFoundException, ValidationException, DuplicatedEntityException;

    void deleteLease(Long projectId, String leaseId);
}
