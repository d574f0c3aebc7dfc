// Stand-in for the attendance base module's period model (used as a type only).
package kd.wtc.wtbs.common.model.period;

import java.io.Serializable;

public class PerAttPeriod implements Serializable {

    private static final long serialVersionUID = 1L;
}
