/*
 * Pairs each attendance revision function's display name with the name of the value a user fills
 * in; the three day-detail constants and the three period-summary constants reuse the same three
 * value names, so getItemType alone cannot tell day from period.
 */
package kd.wtc.wtte.common.enums;

/**
 * 考勤修正功能：功能名称与其填写值的名称
 */
public enum RevisionFunEnum {

    TRIM("日明细调整", "调整值"),
    RESET("日明细重置", "重置值"),
    MOVE("日明细转移", "转移值"),
    PERIODTRIM("期间汇总调整", "调整值"),
    PERIODRESET("期间汇总重置", "重置值"),
    PERIODMOVE("期间汇总转移", "转移值");

    private final String value;

    private final String itemType;

    RevisionFunEnum(String value, String itemType) {
        this.value = value;
        this.itemType = itemType;
    }

    /**
     * 功能名称，如"日明细调整"
     */
    public String getValue() {
        return value;
    }

    /**
     * 该功能填写值的名称，如"调整值"
     */
    public String getItemType() {
        return itemType;
    }
}
