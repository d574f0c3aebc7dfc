/*
 * One constant, BYEXACTDATE, whose code "1" from getLockMode is compared with a settlement task's
 * stored lock way.
 */
package kd.wtc.wtte.common.enums.attsettle;

/**
 * 核算任务锁定方式：核算任务"lockway"字段的取值
 */
public enum LockModeEnum {

    /**
     * 按指定日期锁定
     */
    BYEXACTDATE("1");

    private final String lockMode;

    LockModeEnum(String lockMode) {
        this.lockMode = lockMode;
    }

    public String getLockMode() {
        return lockMode;
    }
}
