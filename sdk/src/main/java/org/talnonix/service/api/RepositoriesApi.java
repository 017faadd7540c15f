/*
 * Declares the calls on public repositories: create and list them, and read, update or delete one,
 * or list its cookbooks, by repository id.
 */
package org.talnonix.service.api;

import org.talnonix.service.Cookbooks;
import org.talnonix.service.Repositories;
import org.talnonix.service.Repository;

/**
 * The calls of the service's repositories API.
 */
public interface RepositoriesApi {

    Repository createPublic(Repository repo);

    Repositories listPublic();

    Repository getDetails(Long repoId);

    Cookbooks listCookbooks(Long repoId);

    void deleteRepository(Long repoId);

    Repository updateRepository(Long repoId, Repository repo);
}
