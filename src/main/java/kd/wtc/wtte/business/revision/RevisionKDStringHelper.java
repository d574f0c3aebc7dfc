/*
 * Builds the localized prompt and error texts shown by the attendance revision features
 * (adjustment, transfer and reset, per day and per period). Every method calls
 * ResManager.loadKDString with a default Chinese text, a resource key and the resource group held
 * in WTC_WTTE_BUSINESS, and the library fills the {0}, {1}… placeholders from the trailing
 * arguments. Methods that take Date values first format them with
 * WTCInteDateUtil.formatDateBySysTzAndUserFmt, so output follows the system time zone and the
 * user's date format. Methods that take Strings expect text that is already formatted. The class
 * keeps no state besides that constant, so its methods can be called independently and in any
 * order.
 */
package kd.wtc.wtte.business.revision;

import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.wtc.wtbs.common.util.WTCInteDateUtil;
import kd.wtc.wtte.common.enums.RevisionFunEnum;

/**
 * @Description //考勤修正语言提示类
 **/
public class RevisionKDStringHelper {

    /**
     * Resource group name passed with every lookup. Translations are looked up by the key together
     * with this group, so changing either string detaches the existing translated texts.
     */
    private static final String WTC_WTTE_BUSINESS = "wtc-wtte-business";

    /**
     * Methods that pass new Object[0] use the varargs form with no arguments, because their texts
     * contain no placeholders.
     */
    public static String attFileEmpty() {
        return ResManager.loadKDString("“适用范围”和“补充修正人员”不能均为空，请按条件选择或单独选择人员进行修正。", "ReVisionKDStringHelper_0", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String attOrgEmpty() {
        return ResManager.loadKDString("“考勤管理组织”不能为空，请重新选择。", "ReVisionKDStringHelper_1", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String dateEmpty() {
        return ResManager.loadKDString("“日期范围”不能为空，请重新选择。", "ReVisionKDStringHelper_2", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * The int is boxed into the argument array and replaces {0}. For example, maxNum 200 yields
     * the limit sentence ending with 200 people.
     */
    public static String attFileMaxNumber(int maxNum) {
        return ResManager.loadKDString("本次批量新增人数与分录详情人数总和不得超过{0}人，请进行调整。", "ReVisionKDStringHelper_3", WTC_WTTE_BUSINESS, maxNum);
    }

    public static String itemEmpty() {
        return ResManager.loadKDString("请按要求填写“考勤项目”。", "ReVisionKDStringHelper_4", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String valueEmpty() {
        return ResManager.loadKDString("“调整值”不能为空，请重新填写。", "ReVisionKDStringHelper_5", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String attItemEmpty() {
        return ResManager.loadKDString("请按要求填写“转移项目”。", "ReVisionKDStringHelper_6", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String attItemToEmpty() {
        return ResManager.loadKDString("“被转移项目”不能为空，请重新选择。", "ReVisionKDStringHelper_7", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String notSameUnit() {
        return ResManager.loadKDString("“转移项目”与“被转移项目”单位需保持一致。", "ReVisionKDStringHelper_8", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String detail() {
        return ResManager.loadKDString("详情", "ReVisionKDStringHelper_9", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String addReplenish() {
        return ResManager.loadKDString("添加补充修正人员。", "ReVisionKDStringHelper_10", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * Joins two already formatted date strings with the localized "to" word in the order start
     * then end. No Date formatting happens here, so callers must format first.
     */
    public static String to(String startDate, String endDate) {
        return ResManager.loadKDString("{0} 至 {1}", "ReVisionKDStringHelper_11", WTC_WTTE_BUSINESS, startDate, endDate);
    }

    /**
     * The name fills {0} and dateStr fills {1}, separated by a space in the default text.
     */
    public static String norAttFilePer(String name, String dateStr) {
        return ResManager.loadKDString("您没有{0} {1}的档案权限，无法新增数据。", "ReVisionKDStringHelper_12", WTC_WTTE_BUSINESS, name, dateStr);
    }

    public static String stopAttTag(String stopDate) {
        return ResManager.loadKDString("档案已于{0}停止考勤，新增数据失败。", "ReVisionKDStringHelper_13", WTC_WTTE_BUSINESS, stopDate);
    }

    public static String notSameAttItemUnit() {
        return ResManager.loadKDString("多选考勤项目，其单位需保持一致。", "ReVisionKDStringHelper_14", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String notZero() {
        return ResManager.loadKDString("只可录入非0的数值。", "ReVisionKDStringHelper_15", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String chooseData() {
        return ResManager.loadKDString("请先选择一行数据。", "ReVisionKDStringHelper_16", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String notBred(String name) {
        return ResManager.loadKDString("考勤项目{0}未生效，请核对。", "ReVisionKDStringHelper_17", WTC_WTTE_BUSINESS, name);
    }

    /**
     * The unit labels for day, hour, minute, second and count use keys 18 to 20, then 27 and 28.
     * The key, not the method order, identifies each text.
     */
    public static String day() {
        return ResManager.loadKDString("天", "ReVisionKDStringHelper_18", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String hour() {
        return ResManager.loadKDString("小时", "ReVisionKDStringHelper_19", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String minute() {
        return ResManager.loadKDString("分钟", "ReVisionKDStringHelper_20", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String second() {
        return ResManager.loadKDString("秒", "ReVisionKDStringHelper_27", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String time() {
        return ResManager.loadKDString("次", "ReVisionKDStringHelper_28", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * The enum's getValue() result replaces {0}. A null argument throws NullPointerException
     * before any lookup.
     */
    public static String leastOne(RevisionFunEnum revisionFunEnum) {
        return ResManager.loadKDString("至少需要保留一条{0}数据。", "ReVisionKDStringHelper_21", WTC_WTTE_BUSINESS, revisionFunEnum.getValue());
    }

    /**
     * This is the date-range variant of the reset conflict message. Both dates are formatted with
     * the system time zone and user format, and resetDetail covers a single date.
     */
    public static String reseptDetail(String name, Date startDate, Date endDate) {
        return ResManager.loadKDString("已维护过{0} {1} 至 {2} 的重置数据，不可再对数据进行重置，新增数据失败。", "ReVisionKDStringHelper_22", WTC_WTTE_BUSINESS, name,
                WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate), WTCInteDateUtil.formatDateBySysTzAndUserFmt(endDate));
    }

    /**
     * Both arguments are inserted as given: name into {0} and code into {1}.
     */
    public static String reseptAllDetail(String name, String code) {
        return ResManager.loadKDString("与现有{0}数据 {1} 日期范围重叠，不可重复新增。", "ReVisionKDStringHelper_23", WTC_WTTE_BUSINESS, name, code);
    }

    public static String archivesFreeze(Date startDate, Date endDate) {
        return ResManager.loadKDString("档案已冻结，冻结日期为 {0} 至 {1}，新增数据失败。", "ReVisionKDStringHelper_24", WTC_WTTE_BUSINESS, WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate), WTCInteDateUtil.formatDateBySysTzAndUserFmt(endDate));
    }

    /**
     * Only one date is formatted, and it fills {0}.
     */
    public static String stopTo(Date date) {
        return ResManager.loadKDString("档案已封存至{0}，新增数据失败。", "ReVisionKDStringHelper_25", WTC_WTTE_BUSINESS, WTCInteDateUtil.formatDateBySysTzAndUserFmt(date));
    }

    /**
     * This is the range overload. The single-date overload below uses a different key and text,
     * with no "to" between the dates.
     */
    public static String attFileBaseValiditye(Date startDate, Date endDate) {
        return ResManager.loadKDString("不可跨员工档案的有效期（{0} 至 {1}）修正考勤项目，新增数据失败。", "ReVisionKDStringHelper_26", WTC_WTTE_BUSINESS, WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate), WTCInteDateUtil.formatDateBySysTzAndUserFmt(endDate));
    }

    /**
     * The default text puts the two formatted dates around a tilde, then adjustType, a colon, the
     * value and itemUtil run together. The StringBuilder's current content is inserted, so later
     * changes to the builder do not affect the returned string.
     */
    public static String adjustDetail(Date startDate, Date endDate, String adjustType, StringBuilder value, String itemUtil) {
        return ResManager.loadKDString("日期范围：{0}~{1}  {2}：{3}{4}", "ReVisionKDStringHelper_29", WTC_WTTE_BUSINESS,
                WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate),
                WTCInteDateUtil.formatDateBySysTzAndUserFmt(endDate),
                adjustType, value, itemUtil);
    }

    /**
     * These six fragments begin with a count classifier and end with a connective, so callers
     * place a number before them and the per-item breakdown after.
     */
    public static String dayTrim() {
        return ResManager.loadKDString("条日明细调整数据，其中", "ReVisionKDStringHelper_30", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String dayMove() {
        return ResManager.loadKDString("条日明细转移数据，其中", "ReVisionKDStringHelper_31", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String dayReset() {
        return ResManager.loadKDString("条日明细重置数据，其中", "ReVisionKDStringHelper_32", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String periodTrim() {
        return ResManager.loadKDString("条期间汇总调整数据，其中", "ReVisionKDStringHelper_33", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String periodReset() {
        return ResManager.loadKDString("条期间汇总重置数据，其中", "ReVisionKDStringHelper_34", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String periodMove() {
        return ResManager.loadKDString("条期间汇总转移数据，其中", "ReVisionKDStringHelper_35", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String sameItem() {
        return ResManager.loadKDString("“转移项目”与“被转移项目”不能为同一个。", "ReVisionKDStringHelper_36", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * The argument order follows the text: startDate fills the start placeholder and endDate the
     * end placeholder. Swapping them at the call site would print the dates the wrong way round.
     */
    public static String dataBetween(Date startDate, Date endDate) {
        return ResManager.loadKDString("“开始日期”: {0}不能大于“结束日期”: {1}。", "ReVisionKDStringHelper_55", WTC_WTTE_BUSINESS, WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate), WTCInteDateUtil.formatDateBySysTzAndUserFmt(endDate));
    }

    public static String reSetValueEmpty() {
        return ResManager.loadKDString("请按要求填写“重置值”。", "ReVisionKDStringHelper_37", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String moveValueEmpty() {
        return ResManager.loadKDString("请按要求填写“转移值”。", "ReVisionKDStringHelper_38", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String foramatDate() {
        return ResManager.loadKDString("列录入格式出错。", "ReVisionKDStringHelper_42", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String attitemTypeError() {
        return ResManager.loadKDString("只可选择考勤项目类型等于“明细项目”、“明细兼汇总项目”的数据。", "ReVisionKDStringHelper_44", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * This uses key 43 while the previous method uses 44. Keys in this block are not in method
     * order, so match messages by key when editing translations.
     */
    public static String attitemTypeToError() {
        return ResManager.loadKDString("“被转移项目”只可选择考勤项目类型等于明细项目/明细兼汇总项目的数据，请重新核对。",
                "ReVisionKDStringHelper_43", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String orginAttitemError() {
        return ResManager.loadKDString("不可选择原始考勤项目。", "ReVisionKDStringHelper_45", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String orginAttitemToError() {
        return ResManager.loadKDString("“被转移项目”无法选择原始考勤项目，请重新核对。", "ReVisionKDStringHelper_47", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String saveAttitemError() {
        return ResManager.loadKDString("只可选择落存储结果的考勤项目。", "ReVisionKDStringHelper_46", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String saveAttitemToError() {
        return ResManager.loadKDString("“被转移项目”只可选择落存储结果的考勤项目，请重新核对。", "ReVisionKDStringHelper_48", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String valiteAttitem() {
        return ResManager.loadKDString("存在不可用的考勤项目。", "ReVisionKDStringHelper_49", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String valiteAttitemTo() {
        return ResManager.loadKDString("“被转移项目”只可选择可用项目。", "ReVisionKDStringHelper_50", WTC_WTTE_BUSINESS, new Object[0]);
    }

    public static String errorAttitemValue() {
        return ResManager.loadKDString("“被转移项目”只可选择可用项目。", "ReVisionKDStringHelper_51", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * This is the single-date counterpart of reseptDetail, with one formatted date in {1}.
     */
    public static String resetDetail(String name, Date startDate) {
        return ResManager.loadKDString("已维护过{0} {1} 的重置数据，不可再对数据进行重置，新增数据失败。", "ReVisionKDStringHelper_52", WTC_WTTE_BUSINESS, name, WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate));
    }

    /**
     * This overload differs from the two-date one only by arity. Passing one Date selects key 53,
     * and the parentheses hold a single formatted date.
     */
    public static String attFileBaseValiditye(Date startDate) {
        return ResManager.loadKDString("不可跨员工档案的有效期（{0}）修正考勤项目，新增数据失败。", "ReVisionKDStringHelper_53", WTC_WTTE_BUSINESS, WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate));
    }

    public static String emptyAttFile() {
        return ResManager.loadKDString("基于适用范围进行筛选，未匹配出符合条件的员工档案，至少选择1个档案方可保存。", "ReVisionKDStringHelper_54", WTC_WTTE_BUSINESS, new Object[0]);
    }

    /**
     * The branch is chosen by reference comparison on the enum. TRIM or PERIODTRIM selects the
     * adjustment text (key 56), and RESET or PERIODRESET selects the reset text (key 57). Every
     * other value, including null, falls to the transfer text (key 58). A null argument therefore
     * returns the transfer message instead of throwing.
     */
    public static String attfileUseAbleError(RevisionFunEnum revisionFunEnum) {
        if (revisionFunEnum == RevisionFunEnum.TRIM || revisionFunEnum == RevisionFunEnum.PERIODTRIM) {
            return ResManager.loadKDString("不可调整已废弃档案的考勤结果，请核对。", "ReVisionKDStringHelper_56", WTC_WTTE_BUSINESS, new Object[0]);
        } else if (revisionFunEnum == RevisionFunEnum.RESET || revisionFunEnum == RevisionFunEnum.PERIODRESET) {
            return ResManager.loadKDString("不可重置已废弃档案的考勤结果。", "ReVisionKDStringHelper_57", WTC_WTTE_BUSINESS, new Object[0]);
        } else {
            return ResManager.loadKDString("不可转移已废弃档案的考勤结果。", "ReVisionKDStringHelper_58", WTC_WTTE_BUSINESS, new Object[0]);
        }
    }

    /**
     * Number and name are concatenated directly with no separator in the default text, so callers
     * that want a gap must include it themselves.
     */
    public static String attfileUseAbleImportError(String attfileNum, String attfileName) {
        return ResManager.loadKDString("{0}{1}:考勤档案已废弃，无法操作。", "ReVisionKDStringHelper_59", WTC_WTTE_BUSINESS, attfileNum, attfileName);
    }

    /**
     * getItemType() supplies the field label placed inside the quotes. Unlike attfileUseAbleError,
     * a null enum here throws NullPointerException.
     */
    public static String valueScopeError(RevisionFunEnum revisionFunEnum) {
        return ResManager.loadKDString("请按要求填写“{0}”。", "ReVisionKDStringHelper_60", WTC_WTTE_BUSINESS, revisionFunEnum.getItemType());
    }

}
