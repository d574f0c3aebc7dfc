// Stand-in for the attendance period module's cut types: whether a file's period is cut.
package kd.wtc.wtp.enums.attperiod;

public enum PeriodCutTypeEnum {
    CUT,
    NOT_CUT
}
