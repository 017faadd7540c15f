/*
 * Declares the calls on users: create, list, read, update and remove them, and work on a user's
 * entitlements, groups, projects and access tokens by user id. Entitlements can be added one at a
 * time, removed by entitlement id, or sent all together through updateUserEntitlements.
 */
package org.talnonix.service.api;

import java.util.List;

import org.talnonix.rest.exception.ObjectNotFoundException;
import org.talnonix.service.AccessTokens;
import org.talnonix.service.Entitlement;
import org.talnonix.service.Entitlements;
import org.talnonix.service.Groups;
import org.talnonix.service.Projects;
import org.talnonix.service.ScopeType;
import org.talnonix.service.User;
import org.talnonix.service.Users;

/**
 * The calls of the service's users API.
 */
public interface UsersApi {

    User createUser(User user);

    Users getUsers();

    User getUser(Long userId);

    /**
     * In the shown tests this call also drops every kept /projects/{id}/users reply of the same
     * injector, not only the replies about this user.
     */
    void removeUser(Long userId);

    User updateUser(Long userId, User user);

    Entitlements getUserEntitlements(Long userId);

    Entitlement createUserEntitlement(Long userId, Entitlement entitlement);

    void removeUserEntitlement(Long userId, Long entitlementId);

    Groups getUserGroups(Long userId);

    Projects getUserProjects(Long userId) throws ObjectNotFoundException;

    /**
     * The scope list goes along with the user id; the shown tests pass a single USER_SCOPED and
     * get no tokens back.
     */
    AccessTokens getUserAccessTokens(Long userId, List<ScopeType> scopes);

    Entitlements updateUserEntitlements(Long userId, Entitlements entitlements);
}
