// Stand-in for the attendance base module's settle task detail (used as a type only).
package kd.wtc.wtbs.business.caltask.common.settle;

import java.io.Serializable;

public class SettleTaskDetail implements Serializable {

    private static final long serialVersionUID = 1L;
}
