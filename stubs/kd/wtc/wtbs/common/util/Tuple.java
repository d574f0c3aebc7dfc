// Stand-in for the attendance base module's pair type (used as a type only).
package kd.wtc.wtbs.common.util;

import java.io.Serializable;

public class Tuple<A, B> implements Serializable {

    private static final long serialVersionUID = 1L;
}
