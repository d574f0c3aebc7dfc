package kd.wtc.wtte.common.constants;

/**
 * 考勤异常常量
 */
public interface ExRecordConstants {
}
