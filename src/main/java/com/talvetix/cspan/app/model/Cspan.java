/*
 * Wraps a single CspanSchedule in a mutable field; toString embeds the schedule's own toString and
 * prints null when the field is unset.
 */
package com.talvetix.cspan.app.model;

public class Cspan {
    private CspanSchedule cspanSchedule;

    public CspanSchedule getCspanSchedule() {
        return cspanSchedule;
    }

    public void setCspanSchedule(CspanSchedule cspanSchedule) {
        this.cspanSchedule = cspanSchedule;
    }

    @Override
    public String toString() {
        return "ClassPojo [cspanSchedule = " + cspanSchedule + "]";
    }
}
