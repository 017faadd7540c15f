/*
 * Fluent builder for a Repository through AbstractBuilder, covering catalog scope, ids, status,
 * type and URI.
 */
package org.talnonix.service.builders;

import org.talnonix.service.CatalogScopeType;
import org.talnonix.service.Repository;
import org.talnonix.service.RepositoryStatus;
import org.talnonix.service.RepositoryType;

public class RepositoryBuilder extends AbstractBuilder<Repository> {

	public static RepositoryBuilder newInstance() {
		return new RepositoryBuilder();
	}

	private RepositoryBuilder() {
		super(new Repository());
	}

	public RepositoryBuilder catalogScope(CatalogScopeType scope) {
		object.setCatalogScope(scope);
		return this;
	}

	/**
	 * Takes primitive long for id and accountId, so callers cannot pass null to either.
	 */
	public RepositoryBuilder id(long id) {
		object.setId(id);
		return this;
	}

	public RepositoryBuilder accountId(long accountId) {
		object.setAccountId(accountId);
		return this;
	}

	public RepositoryBuilder status(RepositoryStatus status) {
		object.setStatus(status);
		return this;
	}

	public RepositoryBuilder type(RepositoryType type) {
		object.setType(type);
		return this;
	}

	public RepositoryBuilder uri(String uri) {
		object.setUri(uri);
		return this;
	}

}
