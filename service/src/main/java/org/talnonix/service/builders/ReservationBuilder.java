/*
 * Fluent builder for a Reservation holding minimum and maximum sizes plus hypervisor and resource
 * property strings.
 */
package org.talnonix.service.builders;

import org.talnonix.service.Reservation;

public class ReservationBuilder implements Builder<Reservation> {
    
    private Reservation reservation;
    
    private ReservationBuilder() {
        reservation = new Reservation();
    }
    
    public static ReservationBuilder newInstance() {
        return new ReservationBuilder();
    } 
    
    /**
     * Sizes are stored as given; nothing here checks that minSize does not exceed maxSize or that
     * either is non-null.
     */
    public ReservationBuilder minSize(Integer minSize) {
        reservation.setMinSize(minSize);
        return this;
    }
    
    public ReservationBuilder maxSize(Integer maxSize) {
        reservation.setMaxSize(maxSize);
        return this;
    }
    
    /**
     * Property strings are passed through without being parsed.
     */
    public ReservationBuilder hypervisorProperties(String hypervisorProperties) {
        reservation.setHypervisorProperties(hypervisorProperties);
        return this;
    }
    
    public ReservationBuilder resourceProperties(String resourceProperties) {
        reservation.setResourceProperties(resourceProperties);
        return this;
    }

    @Override
    public Reservation build() {
        return reservation;
    }

}
