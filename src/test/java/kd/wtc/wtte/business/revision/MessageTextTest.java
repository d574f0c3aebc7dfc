/*
 * Checks message texts from ExRecordKDStringHelper, QuotaKDStringHelper and RevisionKDStringHelper
 * by exact string: arguments fill placeholders in the order given, Date arguments appear in
 * yyyy-MM-dd form, and revision messages take either the RevisionFunEnum function name or its
 * value name.
 */
package kd.wtc.wtte.business.revision;

import static kd.wtc.wtte.TestData.date;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.wtc.wtte.business.ex.ExRecordKDStringHelper;
import kd.wtc.wtte.business.quota.QuotaKDStringHelper;
import kd.wtc.wtte.common.enums.RevisionFunEnum;

class MessageTextTest {

    @Test
    void placeholdersAreFilledInArgumentOrder() {
        // The first two arguments are joined inside the brackets with nothing between them, and
        // the detail follows after a newline.
        assertEquals("（A001）你好，请尽快处理考勤异常。具体如下：\nX", ExRecordKDStringHelper.messageContent("A", "001", "X"));
        assertEquals("（3次）", ExRecordKDStringHelper.count(3));
        assertEquals("最多可添加200条。", QuotaKDStringHelper.maxEntry(200));
        assertEquals("您没有张三 2026-01-01的档案权限，无法新增数据。", RevisionKDStringHelper.norAttFilePer("张三", "2026-01-01"));
    }

    @Test
    void datesAreFormattedAndFormatTextsFilled() {
        assertEquals("A01张三的考勤档案下的定额方案最早生效周期为2026-01-01至2026-12-31，无法添加定额明细数据。",
                QuotaKDStringHelper.noCycData("A01", "张三", date("2026-01-01"), date("2026-12-31")));
        assertEquals("档案已冻结，冻结日期为 2026-03-01 至 2026-03-31，新增数据失败。",
                RevisionKDStringHelper.archivesFreeze(date("2026-03-01"), date("2026-03-31")));
        // The first argument fills two placeholders, so a placeholder may be reused.
        assertEquals("当前系统范围内存在一条A至B的休假单，使用开始日期应早于等于A，请调整。", QuotaKDStringHelper.errorExtensionBill("A", "B"));
    }

    @Test
    void revisionFunctionsNameThemselvesAndPickTheirText() {
        // leastOne embeds the constant's getValue, the function name.
        assertEquals("至少需要保留一条期间汇总重置数据。", RevisionKDStringHelper.leastOne(RevisionFunEnum.PERIODRESET));
        // valueScopeError embeds getItemType, the value name, inside quotes.
        assertEquals("请按要求填写“转移值”。", RevisionKDStringHelper.valueScopeError(RevisionFunEnum.MOVE));
        // attfileUseAbleError picks its sentence by function kind, and only the adjust text asks
        // for a check.
        assertEquals("不可调整已废弃档案的考勤结果，请核对。", RevisionKDStringHelper.attfileUseAbleError(RevisionFunEnum.PERIODTRIM));
        assertEquals("不可重置已废弃档案的考勤结果。", RevisionKDStringHelper.attfileUseAbleError(RevisionFunEnum.RESET));
        assertEquals("不可转移已废弃档案的考勤结果。", RevisionKDStringHelper.attfileUseAbleError(RevisionFunEnum.PERIODMOVE));
    }
}
