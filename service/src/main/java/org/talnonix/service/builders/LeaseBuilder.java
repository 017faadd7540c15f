/*
 * Fluent builder for a Lease: a private constructor creates it, and newInstance is the only entry
 * point. Each setter writes one field, such as status, the start and end dates or the duration,
 * before build returns the same instance.
 */
package org.talnonix.service.builders;

import java.util.Date;

import org.talnonix.service.Lease;
import org.talnonix.service.LeaseStatus;

public class LeaseBuilder implements Builder<Lease> {

	private Lease lease;

	private LeaseBuilder() {
		lease = new Lease();
	}

	public static LeaseBuilder newInstance() {
		return new LeaseBuilder();
	}

	public LeaseBuilder id(String id) {
		lease.setId(id);
		return this;
	}

	public LeaseBuilder name(String name) {
		lease.setName(name);
		return this;
	}
	
	public LeaseBuilder projectId(Long projectId) {
        lease.setProjectId(projectId);
        return this;
    }

	public LeaseBuilder startDate(Date startDate) {
		lease.setStartDate(startDate);
		return this;
	}

	public LeaseBuilder endDate(Date endDate) {
		lease.setEndDate(endDate);
		return this;
	}

	public LeaseBuilder status(LeaseStatus status) {
		lease.setStatus(status);
		return this;
	}

	/**
	 * Duration is set independently of the dates; nothing here checks that it agrees with them.
	 */
	public LeaseBuilder duration(Long duration) {
		lease.setDuration(duration);
		return this;
	}

	@Override
    public Lease build() {
		return lease;
	}

}
