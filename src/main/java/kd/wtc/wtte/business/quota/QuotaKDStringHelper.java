/*
 * Supplies the user-facing messages for importing, adjusting and extending quota details. Each
 * static method loads a localized text from the "wtc-wtte-business" resource project under a fixed
 * QuotaKDStringHelper_ key. Most methods that take arguments pass them in an Object array whose
 * order matches the {0}, {1}, {2} placeholders of the default Chinese text. Date arguments are
 * first turned into strings using the system time zone and the user's date format. A few methods
 * instead load a text with %n$s markers and fill it with String.format afterwards. Nothing here
 * holds mutable state, so the methods can be called in any order.
 */
package kd.wtc.wtte.business.quota;

import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.wtc.wtbs.common.util.WTCInteDateUtil;

/**
 *  @description：定额导入KDstring
 */
public class QuotaKDStringHelper {

    /**
     * Name of the resource project that the message keys below belong to; each method writes the
     * same text directly in its call.
     */
    private static final String WTC_WTTE_BUSINESS = "wtc-wtte-business";

    /**
     * Nothing to initialize, since every member of the class is static.
     */
    public QuotaKDStringHelper() {
    }

    public static String attFileEmpty() {
        return ResManager.loadKDString("“添加人员”不能为空。", "QuotaKDStringHelper_0", "wtc-wtte-business", new Object[0]);
    }
    public static  String chooseData() {
        return ResManager.loadKDString("请先选择一行数据。", "QuotaKDStringHelper_1", "wtc-wtte-business", new Object[0]);
    }
    /**
     * Same default text as noFliterQuotaType, but under key _2 rather than _6, so the two messages
     * can be translated separately; number fills {0}, name fills {1} and quota fills {2}.
     */
    public static  String noQuotaType(String number, String name, String quota) {
        return ResManager.loadKDString("{0}的考勤档案：{1}中，定额方案未包含{2}，已排除。", "QuotaKDStringHelper_2", "wtc-wtte-business", new Object[]{number, name, quota});
    }
    public static  String leastOne() {
        return ResManager.loadKDString("至少需要保留一条数据。", "QuotaKDStringHelper_3", "wtc-wtte-business", new Object[0]);
    }
    /**
     * Both dates are formatted before substitution, so {2} and {3} receive strings rather than
     * Date objects. For number "E001" and name "Sales", the message starts "E001Sales", with no
     * separator between the two.
     */
    public static  String noCycData(String number, String name, Date startDate,Date endDate) {
        return ResManager.loadKDString("{0}{1}的考勤档案下的定额方案最早生效周期为{2}至{3}，无法添加定额明细数据。", "QuotaKDStringHelper_4", "wtc-wtte-business", new Object[]{number,name,WTCInteDateUtil.formatDateBySysTzAndUserFmt(startDate),WTCInteDateUtil.formatDateBySysTzAndUserFmt(endDate)});
    }
    /**
     * Placeholder order differs from the parameter order: the formatted geneDate goes to {0},
     * number to {1} and name to {2}.
     */
    public static  String blankCycData(String number, String name,Date geneDate) {
        return ResManager.loadKDString("生成日期{0}未命中{1}{2}的考勤档案下的定额方案有效周期，无法添加定额明细数据。", "QuotaKDStringHelper_5", "wtc-wtte-business", new Object[]{WTCInteDateUtil.formatDateBySysTzAndUserFmt(geneDate),number,name});
    }
    public static  String noFliterQuotaType(String number, String name,String quota) {
        return ResManager.loadKDString("{0}的考勤档案：{1}中，定额方案未包含{2}，已排除。", "QuotaKDStringHelper_6", "wtc-wtte-business", new Object[]{number,name,quota});
    }
    public static  String errorService() {
        return ResManager.loadKDString("定额核算服务中断，请联系运维人员或稍后再试。", "QuotaKDStringHelper_7", "wtc-wtte-business", new Object[0]);
    }
    /**
     * The tag value is shown in full-width parentheses right after the number, for example
     * "E001（X）".
     */
    public static  String errorAttFileTag(String number,String tag) {
        return ResManager.loadKDString("{0}（{1}）已停止考勤，无法新增定额明细数据。", "QuotaKDStringHelper_8", "wtc-wtte-business", new Object[]{number,tag});
    }
    public static  String errorMdfAttFileTag(String number) {
        return ResManager.loadKDString("{0}已停止考勤，无法调整定额明细数据。", "QuotaKDStringHelper_27", "wtc-wtte-business", new Object[]{number});
    }
    public static  String errorExtensionAttFileTag(String number) {
        return ResManager.loadKDString("{0}已停止考勤，无法延期定额明细数据。", "QuotaKDStringHelper_28", "wtc-wtte-business", new Object[]{number});
    }
    public static  String errorAttFileDiscard(String number) {
        return ResManager.loadKDString("员工.档案编号“{0}”已废弃，请核对。", "QuotaKDStringHelper_38", "wtc-wtte-business", new Object[]{number});
    }
    public static  String attfileOnlyOne(String number) {
        return ResManager.loadKDString("考勤档案编码{0}不唯一。", "QuotaKDStringHelper_9", "wtc-wtte-business", new Object[]{number});
    }
    /**
     * The int is boxed into the argument array, so maxEntry(200) puts 200 in place of {0}.
     */
    public static  String maxEntry(int entry) {
        return ResManager.loadKDString("最多可添加{0}条。", "QuotaKDStringHelper_10", "wtc-wtte-business", new Object[]{entry});
    }
    public static  String valueFormate() {
        // Only builds the text describing the accepted range (0, 9999] with two decimals; no value
        // is checked here.
        return ResManager.loadKDString("值请输入（0，9999]范围内的小数点后两位数值。", "QuotaKDStringHelper_11", "wtc-wtte-business", new Object[0]);
    }
    public static  String detailEmpty() {
        return ResManager.loadKDString("不存在定额明细记录。", "QuotaKDStringHelper_12", "wtc-wtte-business", new Object[0]);
    }
    public static  String loseEffectDetail() {
        return ResManager.loadKDString("所选明细数据数据已被置为“废弃”状态，请更换明细数据或前往定额明细列表重新启用此明细数据。", "QuotaKDStringHelper_35", "wtc-wtte-business", new Object[0]);
    }
    /**
     * The user argument names where the adjustment detail is already bound and fills {0}.
     */
    public static  String onlyOne(String user) {
        return ResManager.loadKDString("该调整明细记录，已在{0}中绑定，请重新选择。", "QuotaKDStringHelper_13", "wtc-wtte-business", new Object[]{user});
    }
    public static  String mostOne() {
        return ResManager.loadKDString("该调整明细记录最多只能绑一条。", "QuotaKDStringHelper_14", "wtc-wtte-business", new Object[0]);
    }
    public static  String toPast() {
        return ResManager.loadKDString("使用开始时间只能向过去调整。", "QuotaKDStringHelper_15", "wtc-wtte-business", new Object[0]);
    }
    public static  String toFuture() {
        return ResManager.loadKDString("使用结束时间只能向未来调整。", "QuotaKDStringHelper_16", "wtc-wtte-business", new Object[0]);
    }
    public static  String attFileIsEmpty() {
        return ResManager.loadKDString("考勤档案不能为空。", "QuotaKDStringHelper_17", "wtc-wtte-business", new Object[0]);
    }
    public static  String qtTypleIsEmpty() {
        return ResManager.loadKDString("定额类型不能为空。", "QuotaKDStringHelper_18", "wtc-wtte-business", new Object[0]);
    }
    public static  String detailNumIsEmpty() {
        return ResManager.loadKDString("定额明细编码不能为空。", "QuotaKDStringHelper_19", "wtc-wtte-business", new Object[0]);
    }
    public static  String detailNumIsError(String detailNum) {
        return ResManager.loadKDString("“{0}”定额明细不存在，请调整。", "QuotaKDStringHelper_20", "wtc-wtte-business", new Object[]{detailNum});
    }
    public static  String useStartDayOrUseEndDayIsEmpty() {
        // Key _201 is a separate entry from _20 used by detailNumIsError, despite the shared
        // prefix.
        return ResManager.loadKDString("使用开始时间、使用结束时间不能为空。", "QuotaKDStringHelper_201", "wtc-wtte-business", new Object[0]);
    }
    public static  String sourceTyple() {
        return ResManager.loadKDString("只能对手动和系统来源的明细进行处理。", "QuotaKDStringHelper_25", "wtc-wtte-business", new Object[0]);
    }
    public static  String queryDayIsEmpty() {
        return ResManager.loadKDString("时间范围不能为空。", "QuotaKDStringHelper_21", "wtc-wtte-business", new Object[0]);
    }
    public static  String qtdetailscopeIsEmpty() {
        return ResManager.loadKDString("定额明细范围不能为空。", "QuotaKDStringHelper_22", "wtc-wtte-business", new Object[0]);
    }
    public static  String qtdetailIsEmpty() {
        return ResManager.loadKDString("没有匹配到生效的定额明细记录。", "QuotaKDStringHelper_23", "wtc-wtte-business", new Object[0]);
    }
    public static  String authFile() {
        return ResManager.loadKDString("没有对应的档案权限。", "QuotaKDStringHelper_26", "wtc-wtte-business", new Object[0]);
    }
    public static  String authFileNumber(String number) {
        return ResManager.loadKDString("{0}的考勤档案无权限，无法导入。", "QuotaKDStringHelper_37", "wtc-wtte-business", new Object[]{number});
    }
    public static  String mulQtdetail() {
        return ResManager.loadKDString("匹配到多条生效的定额明细记录。", "QuotaKDStringHelper_24", "wtc-wtte-business", new Object[0]);
    }
    /**
     * Loads the text with an empty argument array and lets String.format fill the %1$s and %2$s
     * markers afterwards. Both markers get the same patern value, so an input D yields a message
     * stating that the generation start date is D and use must start on or after D.
     */
    public static  String errorExtensionGenTime(String patern) {
        return String.format(ResManager.loadKDString("该明细数据的生成开始日期为%1$s，使用开始时间应晚于等于%2$s，请调整。", "QuotaKDStringHelper_29", "wtc-wtte-business", new Object[0]), patern, patern);
    }
    /**
     * Fills three positional markers from two inputs: %1$s and %3$s both take startPatern and %2$s
     * takes endPatern, so the required start date shown equals the leave bill's start.
     */
    public static  String errorExtensionBill(String startPatern,String endPatern) {
        return String.format(ResManager.loadKDString("当前系统范围内存在一条%1$s至%2$s的休假单，使用开始日期应早于等于%3$s，请调整。", "QuotaKDStringHelper_30", "wtc-wtte-business", new Object[0]), startPatern,endPatern,startPatern);
    }
    /**
     * Like errorExtensionBill, but the third marker repeats endPatern, so the message compares the
     * use end date against the leave bill's end.
     */
    public static  String errorExtensionEndBill(String startPatern,String endPatern) {
        return String.format(ResManager.loadKDString("当前系统范围内存在一条%1$s至%2$s的休假单，使用结束日期%3$s不能小于等于已申请的休假单结束时间，请重新调整。", "QuotaKDStringHelper_32", "wtc-wtte-business", new Object[0]), startPatern,endPatern,endPatern);
    }
    public static  String errorExtensionUseStart() {
        return ResManager.loadKDString("使用开始日期应早于等于使用结束日期。", "QuotaKDStringHelper_31", "wtc-wtte-business", new Object[0]);
    }
    public static  String errorExtensionUseEnd() {
        return ResManager.loadKDString("使用结束日期小于等于使用开始日期，请重新调整。", "QuotaKDStringHelper_33", "wtc-wtte-business", new Object[0]);
    }
    /**
     * Returns a date pattern as a localized text, so each language can supply its own year, month
     * and day layout under key _34. The letters follow java.text.SimpleDateFormat conventions.
     */
    public static  String getPattern() {
        return ResManager.loadKDString("yyyy年MM月dd日", "QuotaKDStringHelper_34", "wtc-wtte-business", new Object[0]);
    }
    /**
     * The des argument is placed before the "no permission, cannot import" wording at {0}.
     */
    public static  String quotaTyple(String des) {
        return ResManager.loadKDString("{0}无权限，无法导入。", "QuotaKDStringHelper_36", "wtc-wtte-business", new Object[]{des});
    }
    public static  String autDetail() {
        return ResManager.loadKDString("没有当前考勤管理组组织的导入权限，请修改后再导入。", "QuotaKDStringHelper_39", "wtc-wtte-business", new Object[0]);
    }
    public static  String genUseData(Date useEndDate, Date genStartDate){
        return ResManager.loadKDString("使用结束日期应晚于或等于生成开始日期。", "QuotaKDStringHelper_40", "wtc-wtte-business", new Object[0]);
    }
    /**
     * Shares its meaning with errorExtensionUseStart and errorExtensionUseEnd but uses its own key
     * _41 and wording.
     */
    public static  String useDataComp(){
        return ResManager.loadKDString("使用结束日期应晚于或等于使用开始日期。", "QuotaKDStringHelper_41", "wtc-wtte-business", new Object[0]);
    }
    /**
     * Message for a use end date that falls before the attendance file's effective date, loaded
     * under key _42.
     */
    public static  String useFileDataComp(){
        return ResManager.loadKDString("使用结束日期不可早于档案生效日期。", "QuotaKDStringHelper_42", "wtc-wtte-business", new Object[0]);
    }
}
