/*
 * Declares the calls that list restrictions and read, update or delete one by id; none of them
 * creates a restriction.
 */
package org.talnonix.service.api;

import org.talnonix.service.Restriction;
import org.talnonix.service.Restrictions;

/**
 * The calls of the service's restrictions API.
 */
public interface RestrictionsApi {

    Restrictions listRestrictions();

    void deleteRestriction(Long restrictionId);

    Restriction getRestriction(Long restrictionId);

    Restriction updateRestriction(Long restrictionId, Restriction restriction);
}
