// Stand-in for the attendance base module's attendance file query parameter: its usual property list.
package kd.wtc.wtbs.common.model.attfile;

public class AttFileQueryParam {

    public static final String usuallyProperties = "id, boid, number, name, affiliateadminorg, attstatus";
}
