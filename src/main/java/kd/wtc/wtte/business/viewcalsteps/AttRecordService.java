/*
 * Static helpers for the attendance record reports. They turn a report's FilterInfo into QFilter
 * lists for base and detail queries, adjust report columns, and open linked pages from hyperlink
 * clicks and operation-column buttons. Filter builders come in base and detail pairs. The sum
 * variants translate a date range into the ids of overlapping attendance periods, while the daily
 * variants filter owndate directly; when plugins are registered, each builder ends by offering its
 * list to them, and they may replace it. Operation-column actions share page-cache state:
 * cacheCurrentData must store the clicked row under "currentRowData" before
 * genShowPageByOpareteColumn reads it back.
 */
package kd.wtc.wtte.business.viewcalsteps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.format.DateFormatObject;
import kd.bos.entity.format.FormatObject;
import kd.bos.entity.param.AppParam;
import kd.bos.entity.report.AbstractReportColumn;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportColumn;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.StyleCss;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.operatecol.OperationColItem;
import kd.bos.form.plugin.IFormPlugin;
import kd.bos.list.ListShowParameter;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.report.ReportOperationColumn;
import kd.bos.report.ReportShowParameter;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.sdk.wtc.wtte.business.attrecord.report.AttRecordDailyRptExtPlugin;
import kd.sdk.wtc.wtte.business.attrecord.report.AttRecordRptExtPlugin;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetBaseQFiltersEvent;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetBaseSortEvent;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetDetailQFiltersEvent;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetDetailSortEvent;
import kd.wtc.wtbs.business.auth.HRAuthService;
import kd.wtc.wtbs.business.auth.WTCDataPermissionServiceImpl;
import kd.wtc.wtbs.business.extplugin.WTCPluginProxy;
import kd.wtc.wtbs.business.web.attperiod.AttPeriodDetailService;
import kd.wtc.wtbs.business.web.file.AttFileBusiness;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.model.jsondto.AttitemJsonDto;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtbs.common.util.WTCPageCache;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.common.util.third.collect.Lists;
import kd.wtc.wtbs.common.util.third.collect.Maps;
import kd.wtc.wtte.common.constants.IAttRecordReportConstants;

/**
 * The private constructor throws, so the class is only used through its static members.
 */
public class AttRecordService implements IAttRecordReportConstants {

    private static final Log log = LogFactory.getLog(AttRecordService.class);

    /**
     * Shared helper over wtte_datajson, used only by the calculation-step lookup to count stored
     * step records for one person, date and version.
     */
    private static HRBaseServiceHelper hrServiceHelper = new HRBaseServiceHelper("wtte_datajson");

    private final static String WTC_WTTE_BUSINESS = "wtc-wtte-business";

    /**
     * Upper bound on how many overlapping period ids addAttPeriodFilter puts into one "in" filter.
     * It is read once when the class loads and defaults to 100 when the project parameter is
     * unset.
     */
    private final static int ATTPERIOD_MAX_COUNT = WTCAppContextHelper.getProjectParams().getInteger("kd.wtc.wtte.RF.attPeriod.maxCount",100);

    private AttRecordService() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Collects the boid of every selected record into one "in" filter on the given field. For
     * example, two persons with boids 101 and 102 give attfileid in [101, 102]. A null or empty
     * selection adds nothing, so that dimension stays unrestricted.
     */
    private static void convertQFilter(DynamicObjectCollection filterDyCollection,String attFileId, List<QFilter> qFilterList){
        if (filterDyCollection == null || filterDyCollection.isEmpty()){
            return;
        }
        List<Object> fileBoIds = filterDyCollection.stream()
                                                                  .map(dyn -> dyn.get("boid"))
                                                                  .collect(Collectors.toList());
        qFilterList.add(new QFilter(attFileId,"in",fileBoIds));
    }

    /**
     * Routes a hyperlink click by the clicked field name; fields other than personid, shift and
     * attitemname are ignored. The row's own id is read up front but only the attitemname branch
     * uses it.
     */
    public static void genShowPageByLinkClick(IFormPlugin formPlugin,HyperLinkClickEvent event, HRBaseServiceHelper serviceHelper, IFormView view) {
        String fieldName = event.getFieldName();
        DynamicObject rowData = event.getRowData();
        Long rowId = rowData.getLong("id");
        switch (fieldName){
            case "personid":
                genShowAttFilePage(formPlugin, event, view);
                break;
            case "shift":
                genShowShiftPage(rowData.getLong("shift.id"),view);
                break;
            case "attitemname":
                genShowAttItemPage(rowId,view,serviceHelper);
                break;
            default:
                break;
        }
    }

    /**
     * Routes an operation-column button by key. Each branch reads the row that cacheCurrentData
     * stored; if nothing was cached the map is empty, so the id passed on is null.
     */
    public static void genShowPageByOpareteColumn(String operateKey,IFormView view,HRBaseServiceHelper serviceHelper){
        switch (operateKey){
            case "showhistory":
                genShowAttRecordHisPage((Long) getCurrentDataFromCache(view).get("id"),view,serviceHelper);
                break;
            case "showcalculate":
                genShowViewCalculateStepPage((Long) getCurrentDataFromCache(view).get("id"),view,serviceHelper);
                break;
            case "showdetails":
                genShowRecordDetails(view, getCurrentDataFromCache(view));
                break;
            case "showsumhistory":
                genShowRecordSumHis(view, getCurrentDataFromCache(view));
                break;
            default:
                break;
        }
    }

    /**
     * Stores the clicked row's keys in the page cache for the operation-column handlers. Note that
     * the "personid.id" entry holds the row's attfile id, and "con_org" keeps the raw orgid value;
     * each call overwrites the previous row.
     */
    public static void cacheCurrentData(IFormView view,DynamicObject rowData){
        Map<String,Object> map = Maps.newHashMapWithExpectedSize(4);
        map.put("personid.id",rowData.getLong("attfile.id"));
        map.put("attperiod.id",rowData.getLong("attperiod.id"));
        map.put("attitemname.id",rowData.getLong("attitemname.id"));
        map.put("id",rowData.getLong("id"));
        map.put("con_org",rowData.get("orgid.id"));
        new WTCPageCache(view).put("currentRowData",map);
    }
    /**
     * Returns an empty map instead of null so callers can call get directly; missing keys then
     * yield null values.
     */
    private static Map<String,Object> getCurrentDataFromCache(IFormView view){
        Map<String,Object> currentRowData = (Map<String,Object>) new WTCPageCache(view).get("currentRowData", Map.class);
        if (null == currentRowData){
            return Collections.emptyMap();
        }
        return currentRowData;
    }

    /**
     * Opens a modal 800x600 list of total-detail history rows matching the cached row's attendance
     * file, period and item. The "personid.id" key carries the attfile id, which is why it is
     * compared with attmain.attfileid.
     */
    private static void genShowRecordSumHis(IFormView view,Map<String,Object> rowData){
        ListShowParameter parameter = new ListShowParameter();
        parameter.setFormId("wtte_attrecordlist");
        parameter.setBillFormId("wtctd_atttotaldetailhis");
        parameter.getOpenStyle().setShowType(ShowType.Modal);
        StyleCss styleCss = new StyleCss();
        styleCss.setWidth("800");
        styleCss.setHeight("600");
        parameter.getOpenStyle().setInlineStyleCss(styleCss);
        List<QFilter> qFilters = Lists.newArrayListWithExpectedSize(2);
        qFilters.add(new QFilter("attmain.attfileid","=",rowData.get("personid.id")));
        qFilters.add(new QFilter("perattperiodid.id","=",rowData.get("attperiod.id")));
        qFilters.add(new QFilter("attitemvid.id","=",rowData.get("attitemname.id")));
        parameter.getListFilterParameter().setQFilters(qFilters);
        view.showForm(parameter);
    }
    /**
     * Opens the calculation-step view for one record after two checks: the item must list source
     * item ids, and exactly one stored step record must exist for the person, date and version.
     */
    private static void genShowViewCalculateStepPage(Long rowId,IFormView view,HRBaseServiceHelper serviceHelper){
        DynamicObject dynamicObject = serviceHelper.queryOne("attmain.personid,attitemid,attmain.versionid,sourceattitemids,owndate",rowId);
        if (checkNullNotice(dynamicObject,view)) {
            return;
        }

        String sourceAttItemIds = dynamicObject.getString("sourceattitemids");
        // An empty value or "0" means the item has no source items recorded, so there are no steps
        // to show.
        if (WTCStringUtils.isEmpty(sourceAttItemIds) || WTCStringUtils.equals(sourceAttItemIds, "0")) {
            String message = ResManager.loadKDString("当前考勤项目不支持存储核算步骤，无法查看。", "AttRecordService_12",WTC_WTTE_BUSINESS, new Object[0]);
            view.showTipNotification(message);
            return;
        }
        // Empty fragments are dropped, so "12,,34" becomes the parent id list ["12", "34"].
        String[] split = sourceAttItemIds.split(",");
        Map<String,Object> params = new HashMap<>(16);
        params.put("parentIds",Arrays.stream(split).filter(HRStringUtils::isNotEmpty).collect(Collectors.toList()));
        params.put("personid",dynamicObject.getLong("attmain.personid.id"));
        params.put("attitemid",dynamicObject.getLong("attitemid.id"));
        params.put("owndate",dynamicObject.getDate("owndate"));
        params.put("versionid",dynamicObject.getString("attmain.versionid"));

        // Zero matches means steps were not stored for this run. Two or more means duplicate
        // versions, and an error is shown instead of choosing one.
        DynamicObject[] query = hrServiceHelper.query(new QFilter[]{
                new QFilter("personid", "=", dynamicObject.getLong("attmain.personid.id")),
                new QFilter("owndate", "=", dynamicObject.getDate("owndate")),
                new QFilter("version", "=", dynamicObject.getString("attmain.versionid"))});
        if (query.length==0){
            String message = ResManager.loadKDString("未在考勤核算任务中开启“存储核算步骤”，无法查看核算步骤。", "AttRecordService_1",WTC_WTTE_BUSINESS, new Object[0]);
            view.showTipNotification(message);
            return;
        }
        if (query.length>1){
            String message = ResManager.loadKDString("存在重复核算版本，请检查计算任务报告。", "AttRecordService_2",WTC_WTTE_BUSINESS, new Object[0]);
            view.showErrorNotification(message);
            return;
        }
        FormShowParameter formShowParameter = new FormShowParameter();
        formShowParameter.setFormId("wtte_viewcalculatestep");
        formShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        formShowParameter.setStatus(OperationStatus.VIEW);
        formShowParameter.setCustomParams(params);
        // The person name is read through the attmain.personid reference loaded above and appended
        // to the localized caption prefix.
        String personname = dynamicObject.getString("attmain.personid.name");
        String message = ResManager.loadKDString("核算步骤-", "AttRecordService_3",WTC_WTTE_BUSINESS, new Object[0]);
        formShowParameter.setCaption(message+personname);
        view.showForm(formShowParameter);
    }
    /**
     * Opens a modal multi-select history list for one record. Person and item references that are
     * missing are passed as 0, so the custom params always hold a value.
     */
    private static void genShowAttRecordHisPage(Long rowId,IFormView view,HRBaseServiceHelper serviceHelper){
        DynamicObject dynamicObject = serviceHelper.queryOne("attmain.personid,owndate,attitemtype,attitemid",rowId);
        if (checkNullNotice(dynamicObject,view)) {
            return;
        }
        Map<String,Object> params = new HashMap<>(16);
        Object personId = dynamicObject.getDynamicObject("attmain.personid") == null ? 0 : dynamicObject.getDynamicObject("attmain.personid").getPkValue();
        params.put("personid",personId);
        params.put("owndate",dynamicObject.getDate("owndate"));
        Object attItemId = dynamicObject.getDynamicObject("attitemid") == null ? 0 : dynamicObject.getDynamicObject("attitemid").getPkValue();
        params.put("attitemid",attItemId);
        params.put("attitemtype",dynamicObject.getString("attitemtype"));

        ListShowParameter parameter = new ListShowParameter();
        parameter.setFormId("wtte_attrecordlist");
        parameter.setBillFormId("wtdtd_attrecorddetailhis");
        parameter.getOpenStyle().setShowType(ShowType.Modal);
        StyleCss styleCss = new StyleCss();
        styleCss.setWidth("800");
        styleCss.setHeight("600");
        parameter.getOpenStyle().setInlineStyleCss(styleCss);
        parameter.setMultiSelect(true);
        parameter.setCustomParams(params);

        view.showForm(parameter);
    }

    /**
     * Loads the record's attendance item reference and opens that item's bill in view mode in a
     * new main tab.
     */
    private static void genShowAttItemPage(Long rowId, IFormView view, HRBaseServiceHelper serviceHelper) {
        DynamicObject attItem = serviceHelper.queryOne("attitemid",new QFilter[]{new QFilter("id", "=", rowId)});
        if (checkNullNotice(attItem, view)) {
            return;
        }

        BillShowParameter parameter = new BillShowParameter();
        parameter.setFormId("wtbd_attitem");
        parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        parameter.setStatus(OperationStatus.VIEW);
        Object attItemId = attItem.getDynamicObject("attitemid").getPkValue();
        // The page id joins the current page id with the item id, so the same item from the same
        // view always maps to the same page id.
        parameter.setPageId(view.getPageId() + "-" + attItemId);
        parameter.setPkId(attItemId);
        parameter.setCustomParam("checkRightAppId", "wtp");
        view.showForm(parameter);
    }

    /**
     * Opens the shift bill in view mode; the page id is built the same way as for attendance
     * items.
     */
    private static void genShowShiftPage(Long pkId,IFormView view){
        if (checkNullNotice(pkId,view)){
            return;
        }

        BillShowParameter parameter = new BillShowParameter();
        parameter.setFormId("wtbd_shift");
        parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        parameter.setStatus(OperationStatus.VIEW);
        parameter.setPageId(view.getPageId() + "-" + pkId);
        parameter.setPkId(pkId);
        parameter.setCustomParam("checkRightAppId", "wtp");
        view.showForm(parameter);
    }
    /**
     * Opens the attendance file detail for the clicked row's file version. Daily-detail rows
     * expose the version as "attfilevid", and other reports as "attfilevid_id".
     */
    public static void genShowAttFilePage(IFormPlugin formplugin,HyperLinkClickEvent event,IFormView view){
        DynamicObject rowData = event.getRowData();

        long attFileVid;

        if ("wtte_dailydetailslist".equals(rowData.getDataEntityType().getName())){
            //wtte_dailydetailslist
            attFileVid = rowData.getLong("attfilevid");
        }else {
            attFileVid = rowData.getLong("attfilevid_id");
        }

        // Only the first returned file is used, and its id (not the version id) is what the detail
        // form receives.
        List<DynamicObject> dynamicObjects = AttFileQueryServiceImpl.getInstance().queryAttFileByIds(AttFileQueryParam.usuallyProperties, Collections.singletonList(attFileVid));
        // An empty result opens nothing and shows no notice; only a null first element produces
        // the error message.
        if(WTCCollections.isNotEmpty(dynamicObjects)){
            DynamicObject dynamicObject = dynamicObjects.get(0);
            if(dynamicObject == null){
                view.showErrorNotification(ResManager.loadKDString("未找到对应的汇总记录人员的历史档案。", "AttRecordService_4",WTC_WTTE_BUSINESS, new Object[0]));
            }else{
                Object attFileId = dynamicObject.getLong("id");
                AttFileBusiness.showAttFileDetailForm(view, formplugin, null, attFileId);
            }
        }
    }

    /**
     * Opens the record report pre-filtered to the cached period, person and org. The item filter
     * uses the item's boid, looked up from the version id held in the cache.
     */
    private static void genShowRecordDetails(IFormView view, Map<String,Object> rowData) {
        ReportShowParameter reportShowParameter = new ReportShowParameter();
        reportShowParameter.setFormId("wtte_recordreport");
        FilterInfo filterInfo = new FilterInfo();
        filterInfo.addFilterItem("con_attperiod", rowData.get("attperiod.id"));
        filterInfo.addFilterItem("con_attperson", rowData.get("personid.id"));
        filterInfo.addFilterItem("con_org",rowData.get("con_org"));
        try{
            // Any failure in the boid lookup, such as a missing item row, is logged as a warning,
            // and the report opens without the item filter.
            DynamicObject dy = new HRBaseServiceHelper("wtbd_attitem")
                    .queryOriginalOne("boid", new QFilter("id", "=", rowData.get("attitemname.id")));
            long boId = dy.getLong("boid");
            filterInfo.addFilterItem("con_attitem", boId);
        }catch (Exception e){
            log.warn(e);
        }
        ReportQueryParam queryParam = new ReportQueryParam();
        queryParam.setFilter(filterInfo);
        reportShowParameter.setQueryParam(queryParam);
        reportShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        view.showForm(reportShowParameter);
    }

    /**
     * Builds one text line per DTO, in list order, with code, item name, duration and days. A DTO
     * whose item id matches no queried item adds nothing, and duplicate DTOs give duplicate lines.
     */
    public static String genAttItemStr(List<AttitemJsonDto> attItemJsonDtoList) {
        StringBuilder sBuilder = new StringBuilder();
        DynamicObject[] attItemDys = queryAttItemName(attItemJsonDtoList);
        for (AttitemJsonDto attItemJsonDto : attItemJsonDtoList) {
            // A fractional seconds value, when present, wins and is truncated by intValue. For
            // example, 3661.9 becomes 3661 before it is formatted with the "h:m:s" pattern.
            int tempSeconds = null != attItemJsonDto.getSecondDecimal() ? attItemJsonDto.getSecondDecimal().intValue() : attItemJsonDto.getSeconds();
            String dateStr = WTCDateUtils.secondToTime(tempSeconds, "h:m:s");
            // Matching compares the item's primary key with the DTO's item id through equals, so
            // both must be the same boxed type to match.
            Arrays.stream(attItemDys).filter(attItemDy -> attItemDy.getPkValue().equals(attItemJsonDto.getAttitemId())).forEach(attItemDy -> buildStr(sBuilder, attItemDy, dateStr, attItemJsonDto));
        }
        return sBuilder.toString();
    }

    /**
     * Days are rounded to six places half-up, then trailing zeros are stripped. For example,
     * 0.3333337 gives "0.333334", and 10.000000 gives "10", because toPlainString avoids the
     * "1E+1" form.
     */
    private static void buildStr(StringBuilder sBuilder, DynamicObject dynamicObject, String dateStr, AttitemJsonDto attItemJsonDto) {
        sBuilder.append(ResManager.loadKDString("编码：", "AttRecordService_5",WTC_WTTE_BUSINESS, new Object[0])).append(attItemJsonDto.getNumber()).append(",".toCharArray())
                .append(ResManager.loadKDString("项目名称：", "AttRecordService_6",WTC_WTTE_BUSINESS, new Object[0])).append(dynamicObject.getString("name")).append(",".toCharArray())
                .append(ResManager.loadKDString("时长：", "AttRecordService_7",WTC_WTTE_BUSINESS, new Object[0])).append(dateStr).append(",".toCharArray())
                .append(ResManager.loadKDString("天数：", "AttRecordService_8",WTC_WTTE_BUSINESS, new Object[0])).append(attItemJsonDto.getDay().setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()).append("；".toCharArray()).append('\n');
    }

    /**
     * Loads only the name field of every referenced item in one "in" query; the result order is
     * not tied to the DTO order, hence the per-DTO search above.
     */
    private static DynamicObject[] queryAttItemName(List<AttitemJsonDto> attItemJsonDtoList) {
        List<Long> attItemIds = Lists.newArrayListWithCapacity(attItemJsonDtoList.size());
        attItemJsonDtoList.forEach(attitemJsonDto -> attItemIds.add(attitemJsonDto.getAttitemId()));
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtbd_attitem");
        return helper.query("name", new QFilter[]{new QFilter("id", "in", attItemIds)});
    }

    /**
     * Opens the daily details report for the clicked summary row. It fills the same filter keys
     * ("attperinf", "attperiodentry") that the daily filter builders in this class read.
     */
    public static void genShowDailyRecord(HyperLinkClickEvent event, IFormView view) {
        DynamicObject rowData = event.getRowData();
        ReportShowParameter reportShowParameter = new ReportShowParameter();
        reportShowParameter.setFormId("wtte_dailydetailslist");
        FilterInfo filterInfo = new FilterInfo();
        setAttFileF7Data(rowData, filterInfo);
        filterInfo.addFilterItem("attperiodentry", rowData.get("perattperiodid"));
        // The display scheme comes from the current view's con_showplan selection, not from the
        // clicked row.
        filterInfo.addFilterItem("con_showplan", view.getModel().getDataEntity().getLong("con_showplan.dailydetscheme.id"));
        filterInfo.addFilterItem("frozen", "0");
        filterInfo.addFilterItem("lock", "0");
        filterInfo.addFilterItem("con_org",rowData.get("orgid.id"));
        ReportQueryParam queryParam = new ReportQueryParam();
        queryParam.setFilter(filterInfo);
        reportShowParameter.setQueryParam(queryParam);
        reportShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        view.showForm(reportShowParameter);
    }

    /**
     * Writes the row's attfileid under "attperinf"; kept public so other callers fill the key the
     * same way.
     */
    public static void setAttFileF7Data(DynamicObject rowData, FilterInfo filterInfo) {
        filterInfo.addFilterItem("attperinf", rowData.getLong("attfileid"));
    }

    /**
     * Opens the period summary report with the caller's filter unchanged; it differs from
     * genShowRecord only in the form id.
     */
    public static void genShowRecordSum(IFormView view, FilterInfo filterInfo) {
        ReportShowParameter reportShowParameter = new ReportShowParameter();
        reportShowParameter.setFormId("wtte_recordsumreport");
        ReportQueryParam queryParam = new ReportQueryParam();
        queryParam.setFilter(filterInfo);
        reportShowParameter.setQueryParam(queryParam);
        reportShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        view.showForm(reportShowParameter);
    }

    public static void genShowRecord(IFormView view, FilterInfo filterInfo) {
        ReportShowParameter reportShowParameter = new ReportShowParameter();
        reportShowParameter.setFormId("wtte_recordreport");
        ReportQueryParam queryParam = new ReportQueryParam();
        queryParam.setFilter(filterInfo);
        reportShowParameter.setQueryParam(queryParam);
        reportShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        view.showForm(reportShowParameter);
    }
    /**
     * Adjusts one column in place and writes it back at index seq. Identity columns are frozen,
     * and the two history action columns are hidden when their app parameter is off.
     */
    public static void setColumnFreezeAndHide(ReportColumn rColumn, List<AbstractReportColumn> columns, int seq) {
        String key = rColumn.getFieldKey();
        switch (key){
            case "owndate" :
            case "ascriptionmonth" :
            case "ascriptionyear" :
            case "attperiod" :
            case "attpersonnumber" :
            case "personid" :
                rColumn.setFreeze(true);
                columns.set(seq, rColumn);
                break;
            case "showhistory" :
                // "checkboxfield" controls the record history action and "checkboxfield1" the
                // summary history action; operationColumn and sumOperationColumn use the same
                // pairing.
                if (!isSaveSumHis("checkboxfield")){
                    rColumn.setHide(true);
                    columns.set(seq, rColumn);
                }
                break;
            case "showsumhistory" :
                if (!isSaveSumHis("checkboxfield1")){
                    rColumn.setHide(true);
                    columns.set(seq, rColumn);
                }
                break;
            // Turns calculatedate into a date column shown with seconds.
            case "calculatedate" :
                //设置字段显示格式
                rColumn.setFieldType("date");
                DateFormatObject dateFormatObject = new DateFormatObject();
                dateFormatObject.setDateFormat("yyyy-MM-dd HH:mm:ss");
                FormatObject formatObject = new FormatObject();
                formatObject.setDateFormat(dateFormatObject);
                rColumn.setUserFormat(formatObject);
                break;
            default:
                break;
        }
    }

    /**
     * Reads a boolean parameter of the wtte app for the current request's org from the parameter
     * cache; a missing value counts as false.
     */
    public static boolean isSaveSumHis(String key) {
        long orgId = RequestContext.get().getOrgId();
        String appId = AppMetadataCache.getAppInfo("wtte").getId();
        AppParam appParam = new AppParam(appId,orgId);
        Boolean isSaveSumHis = (Boolean)SystemParamServiceHelper.loadAppParameterFromCache(appParam,key);
        return isSaveSumHis == null ? false : isSaveSumHis;

    }

    /**
     * Adds the operation buttons to the "operationcolumnap" column. The cast happens before the
     * key check, so callers must pass only operation columns. "Show history" appears only when
     * checkboxfield is on, and "calculation steps" always appears.
     */
    public static void operationColumn(AbstractReportColumn column) {
        if (((ReportOperationColumn) column).getFieldKey().equals("operationcolumnap")){
            ReportOperationColumn operationColumn = (ReportOperationColumn) column;
            List<OperationColItem> colItems = Lists.newArrayList();
            if (isSaveSumHis("checkboxfield")){
                OperationColItem showHistory = new OperationColItem();
                showHistory.setOperationName(new LocaleString(ResManager.loadKDString("查看历史", "AttRecordService_9",WTC_WTTE_BUSINESS, new Object[0])));
                showHistory.setOperationKey("showhistory");
                showHistory.setId("showhistory");
                colItems.add(showHistory);
            }
            OperationColItem showCalculate = new OperationColItem();
            showCalculate.setOperationName(new LocaleString(ResManager.loadKDString("核算步骤", "AttRecordService_10",WTC_WTTE_BUSINESS, new Object[0])));
            showCalculate.setOperationKey("showcalculate");
            showCalculate.setId("showcalculate");
            colItems.add(showCalculate);
            // The column is hidden only if no button was added.
            if (CollectionUtils.isEmpty(colItems)){
                operationColumn.setHide(true);
            }else {
                operationColumn.setOperationColItems(colItems);
            }
        }
    }

    /**
     * Operation buttons for the summary report: "detail items" always appears, and "show history"
     * appears only when checkboxfield1 is on.
     */
    public static void sumOperationColumn(AbstractReportColumn column) {
        if (((ReportOperationColumn) column).getFieldKey().equals("operationcolumnap")){
            ReportOperationColumn operationColumn = (ReportOperationColumn) column;
            List<OperationColItem> colItems = Lists.newArrayList();
            OperationColItem showCalculate = new OperationColItem();
            showCalculate.setOperationName(new LocaleString(ResManager.loadKDString("明细项目", "AttRecordService_11",WTC_WTTE_BUSINESS, new Object[0])));
            showCalculate.setOperationKey("showdetails");
            showCalculate.setId("showdetails");
            colItems.add(showCalculate);
            if (isSaveSumHis("checkboxfield1")){
                OperationColItem showHistory = new OperationColItem();
                showHistory.setOperationName(new LocaleString(ResManager.loadKDString("查看历史", "AttRecordService_9",WTC_WTTE_BUSINESS, new Object[0])));
                showHistory.setOperationKey("showsumhistory");
                showHistory.setId("showsumhistory");
                colItems.add(showHistory);
            }
            if (CollectionUtils.isEmpty(colItems)){
                operationColumn.setHide(true);
            }else {
                operationColumn.setOperationColItems(colItems);
            }
        }

    }
    /**
     * Shows the "data updated, query again" error and returns true when the looked-up value is
     * null, so callers can return at once.
     */
    private static boolean checkNullNotice(Object dyn,IFormView view){
        if (dyn == null) {
            view.showErrorNotification(ResManager.loadKDString("数据已更新，请重新查询数据。", "AttRecordService_0",WTC_WTTE_BUSINESS, new Object[0]));
            return true;
        }
        return false;
    }
    /**
     * Base filter for the record reports, in two modes. In daily mode (sum false), owndate is
     * bounded by the selected period's dates and by the explicit date range. In sum mode, the date
     * range becomes a filter on the ids of overlapping periods. Org, person, admin-org, group,
     * data permission and the common filter are added in both modes.
     */
    public static List<QFilter> getBaseFilter(boolean sum
            ,ReportQueryParam reportQueryParam
            ,String entityNumber
            ,WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin) {
        FilterInfo filter = reportQueryParam.getFilter();
        List<QFilter> qFilterList = Lists.newArrayListWithCapacity(7);

        // The period id filter is added in both modes; the owndate bounds from the period are
        // added only in daily mode.
        DynamicObject periodDy = filter.getDynamicObject("con_attperiod");
        if (periodDy != null) {
            AttRecordUtils.addQFilter(periodDy.getLong("id"), "perattperiodid", qFilterList);
            if(!sum){
                Date periodBeginDate = periodDy.getDate("begindate");
                if(null != periodBeginDate){
                    qFilterList.add(new QFilter("owndate",">=",periodBeginDate));
                }
                Date periodEndDate = periodDy.getDate("enddate");
                if(null != periodEndDate){
                    qFilterList.add(new QFilter("owndate","<=",periodEndDate));
                }
            }
        }

        // In daily mode both the period bounds and the explicit bounds may be added. For example,
        // period 1–31 Jan plus a begin date of 10 Jan gives two lower bounds on owndate.
        Date beginDate = filter.getDate("con_begindate");
        Date endDate = filter.getDate("con_enddate");
        if(!sum){
            if(beginDate != null){
                qFilterList.add(new QFilter("owndate",">=",beginDate));
            }
            if(endDate != null){
                qFilterList.add(new QFilter("owndate","<=",endDate));
            }
        }
        // Sum mode needs both dates and reads the org from con_org to find the periods; with only
        // one date, no date-based filter is added.
        if(sum && beginDate != null && endDate != null){
            addAttPeriodFilter(beginDate, endDate, filter.getDynamicObject("con_org"), qFilterList);
        }

        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filter, DynamicObject.class , "con_org"), "orgid", qFilterList);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filter, DynamicObjectCollection.class , "con_adminorg"), "attfilevid.adminorg", qFilterList);
        convertQFilter(AttRecordUtils.filterDyCollection(filter, DynamicObjectCollection.class , "con_attperson"), "attfileid", qFilterList);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filter, DynamicObjectCollection.class , "con_affiliateadminorg"), "attfilevid.affiliateadminorg", qFilterList);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filter, DynamicObjectCollection.class , "con_empgroup"), "attfilevid.empgroup", qFilterList);
        //数据权限过滤
        long currUserId = RequestContext.get().getCurrUserId();
        QFilter dataQFilter = HRAuthService.getInstance().getDataRule(currUserId,"wtte",entityNumber, "orgid", "47150e89000000ac", Collections.emptyMap());
        if (null != dataQFilter) {
            qFilterList.add(dataQFilter);
        }
        //常用过滤条件
        String commFilterEntityName = sum ? "wtte_attrecordsum_query":"wtte_attrecord_query";
        QFilter commFilter = (QFilter) filter.getCommFilter().get(commFilterEntityName);
        if (null != commFilter) {
            qFilterList.add(commFilter);
        }
        // List.remove(Object) removes the first null element, if any.
        qFilterList.remove(null);

        //扩展插件
        if(kd.bos.util.CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
            qFilterList = getExtBaseQFilters(extPlugin, qFilterList,reportQueryParam );
        }

        return qFilterList;
    }

    /**
     * 将对应日期范围内的考勤期间过滤器添加到过滤列表中
     */
    private static void addAttPeriodFilter(Date beginDate, Date endDate, DynamicObject orgDynamicObject, List<QFilter> qFilterList) {
        // Restricts perattperiodid to the periods of the given org that overlap [beginDate,
        // endDate]. The org object is dereferenced directly, so callers must supply it.
        List<Long> attPeriodList = getAttPeriodsByDateRangeAndOrg(beginDate, endDate, orgDynamicObject.getLong("id"));
        // With no overlapping period, an equality filter on -1 is added instead of an empty "in"
        // list, so the date range still narrows the result instead of being dropped.
        if(CollectionUtils.isEmpty(attPeriodList)){
            qFilterList.add(new QFilter("perattperiodid","=",-1L));
        }else{
            // Only the first ATTPERIOD_MAX_COUNT ids are kept. For example, with the default 100
            // and 150 matches, ids 101–150 are left out of the filter.
            if(attPeriodList.size() > ATTPERIOD_MAX_COUNT){
                attPeriodList = WTCCollections.subList(attPeriodList, 0, ATTPERIOD_MAX_COUNT);
            }
            qFilterList.add(new QFilter("perattperiodid","in",attPeriodList));
        }
    }

    /**
     * 根据组织及日期区间 查询考勤期间明细表
     */
    private static List<Long> getAttPeriodsByDateRangeAndOrg(Date beginDate, Date endDate,Long orgId) {

        // 根据组织查询到该组织下所有的考勤期间
        List<Long> attPeriodIds = AttPeriodDetailService.getInstance().getAttPeriodIdsByOrgId(orgId);

        //筛选出与日期区间有交集的考勤期间明细
        HRBaseServiceHelper serviceHelper = new HRBaseServiceHelper("wtp_attperiodentry");
        // A period entry overlaps when it begins on or before the end date and ends on or after
        // the begin date. For example, for 10–20 Feb, an entry for 1–28 Feb matches and one for
        // 1–31 Jan does not.
        DynamicObject[] dynamicObjects = serviceHelper.queryOriginalArray("id", new QFilter[]{
                new QFilter("begindate","<=",endDate),
                new QFilter("enddate",">=",beginDate),
                new QFilter("masterid","in",attPeriodIds)
        });
        return Arrays.stream(dynamicObjects).map( dy -> dy.getLong("id")).collect(Collectors.toList());
    }

    /**
     * Detail filter for the record reports. Daily mode bounds owndate; sum mode uses the period id
     * and the overlapping periods. Both modes add item, original/cumulative and value conditions.
     */
    public static List<QFilter> getDetailFilter(boolean sum
            ,ReportQueryParam reportQueryParam
            ,WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin) {
        FilterInfo filter = reportQueryParam.getFilter();
        List<QFilter> qFilterList = Lists.newArrayListWithCapacity(7);
        DynamicObject periodDy = filter.getDynamicObject("con_attperiod");
        if (periodDy != null) {

            // Unlike getBaseFilter, the period id is added here only in sum mode; daily mode
            // relies on the period's dates alone.
            if(!sum){
                Date periodEndDate = periodDy.getDate("enddate");
                if(null != periodEndDate){
                    qFilterList.add(new QFilter("owndate","<=",periodEndDate));
                }
                Date periodBeginDate = periodDy.getDate("begindate");
                if(null != periodBeginDate){
                    qFilterList.add(new QFilter("owndate",">=",periodBeginDate));
                }

            }else{
                AttRecordUtils.addQFilter(periodDy.getLong("id"), "perattperiodid", qFilterList);
            }
        }

        Date endDate = filter.getDate("con_enddate");
        Date beginDate = filter.getDate("con_begindate");
        if(!sum){
            if (endDate != null) {
                qFilterList.add(new QFilter("owndate", "<=", endDate));
            }

            if (beginDate != null) {
                qFilterList.add(new QFilter("owndate", ">=", beginDate));
            }

        }
        if(sum && beginDate != null && endDate != null){
            addAttPeriodFilter(beginDate, endDate, filter.getDynamicObject("con_org"), qFilterList);
        }

        // Selected attendance items restrict attitemid.
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filter,DynamicObjectCollection.class , "con_attitem"), "attitemid", qFilterList);


        //原始累计
        String originItem = filter.getString("con_orginitem");
        // "1" selects attitemtype "0" and "2" selects "1"; any other choice adds no type filter.
        if("1".equals(originItem))
        {
            qFilterList.add(new QFilter("attitemtype","=","0"));
        }else if("2".equals(originItem))
        {
            qFilterList.add(new QFilter("attitemtype","=","1"));
        }
        //数值
        String value = filter.getString("con_value");
        // "1" keeps non-zero values, "2" keeps zero values, and "3" applies an optional range;
        // other choices add nothing.
        if("1".equals(value))
        {
            qFilterList.add(new QFilter("valuelong","!=",0));
        }else if("2".equals(value))
        {
            qFilterList.add(new QFilter("valuelong","=",0));
        }else if("3".equals(value))
        {
            // Each bound is parsed as BigDecimal, so "1.5" gives valuelong >= 1.5. A non-numeric
            // string throws NumberFormatException, and an empty one adds no bound.
            String minValue = filter.getString("con_minvalue");
            if(WTCStringUtils.isNotEmpty(minValue))
            {
                qFilterList.add(new QFilter("valuelong",">=",new BigDecimal(minValue)));
            }
            String maxValue = filter.getString("con_maxvalue");
            if(WTCStringUtils.isNotEmpty(maxValue))
            {
                qFilterList.add(new QFilter("valuelong","<=",new BigDecimal(maxValue)));
            }
        }


        qFilterList.remove(null);

        //扩展插件
        if(kd.bos.util.CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
            qFilterList = getExtDetailQFilters(extPlugin, qFilterList, reportQueryParam);
        }

        return qFilterList;
    }
    /**
     * Returns the field itself when it is in the set; otherwise it gives a column alias. For
     * example, "attmain" maps to "fmid" and "owndate" to "fowndate".
     */
    public static String getAliasStr(Set<String> fields, String field) {
        if (fields.contains(field)) {
            return field;
        } else {
            if ("attmain".equals(field)) {
                return "fmid";
            } else {
                return "f" + field;
            }
        }
    }

    /**
     * 每日明细表 明细过滤器
     */
    public static List<QFilter> attDayRecordDetailQFilters(ReportQueryParam queryParam, WTCPluginProxy<AttRecordDailyRptExtPlugin> extPlugin) {
        // Detail filter for the daily details report. The owndate bounds come from the period
        // entry and from the owndatestart/owndateend range, and all present bounds are added
        // together.
        List<QFilter> qFilters = new ArrayList<>();
        FilterInfo filterInfo = queryParam.getFilter();
        DynamicObject periodDy = filterInfo.getDynamicObject("attperiodentry");
        // Both period dates are added whenever a period is selected, without the per-date null
        // checks used in getBaseFilter.
        if (null != periodDy) {
            qFilters.add(new QFilter("owndate", ">=", periodDy.getDate("begindate")));
            qFilters.add(new QFilter("owndate", "<=", periodDy.getDate("enddate")));
        }
        Date ownStartDate = filterInfo.getDate("owndatestart");
        if (null != ownStartDate) {
            qFilters.add(new QFilter("owndate", ">=", ownStartDate));
        }
        Date ownEndDate = filterInfo.getDate("owndateend");
        if (null != ownEndDate) {
            qFilters.add(new QFilter("owndate", "<=", ownEndDate));
        }

        //扩展插件
        if(kd.bos.util.CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
            qFilters = getExtDetailQFilters(extPlugin, qFilters, queryParam);
        }

        return qFilters;
    }

    /**
     * 每日明细表 基础过滤器
     */
    public static List<QFilter> attDayRecordBaseQFilters(ReportQueryParam queryParam, WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin) {
        // Base filter for the daily details report. It adds the period's dates and id, the owndate
        // range, org and person dimensions, the common filter and the data permission of
        // wtdtd_attrecordbase, then plugin overrides.
        List<QFilter> qFilters = new ArrayList<>();
        FilterInfo filterInfo = queryParam.getFilter();
        DynamicObject periodDy = filterInfo.getDynamicObject("attperiodentry");
        if (null != periodDy) {
            qFilters.add(new QFilter("owndate", ">=", periodDy.getDate("begindate")));
            qFilters.add(new QFilter("owndate", "<=", periodDy.getDate("enddate")));
            qFilters.add(new QFilter("perattperiodid", "=", periodDy.getPkValue()));
        }
        Date ownStartDate = filterInfo.getDate("owndatestart");
        if (null != ownStartDate) {
            qFilters.add(new QFilter("owndate", ">=", ownStartDate));
        }
        Date ownEndDate = filterInfo.getDate("owndateend");
        if (null != ownEndDate) {
            qFilters.add(new QFilter("owndate", "<=", ownEndDate));
        }
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObject.class , "con_org"), "orgid", qFilters);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "con_adminorg"), "attfilevid.adminorg", qFilters);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "con_affiliateadminorg"), "attfilevid.affiliateadminorg", qFilters);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "con_empgroup"), "attfilevid.empgroup", qFilters);
        // "attperinf" must hold a collection of selected files here; their boids become the
        // attfileid filter.
        convertQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "attperinf"),"attfileid", qFilters);
        // 常用过滤条件
        QFilter commFilter = (QFilter) filterInfo.getCommFilter().get("wtte_attrecord_query");
        if (null != commFilter) {
            qFilters.add(commFilter);
        }

        // 数据权限过滤
        long currUserId = RequestContext.get().getCurrUserId();
        // The permission rule comes from WTCDataPermissionServiceImpl for a fixed entity, unlike
        // getBaseFilter, which uses HRAuthService and the caller's entity.
        QFilter dataQFilter = WTCDataPermissionServiceImpl.getInstance().getDataRule(currUserId,"wtte", "wtdtd_attrecordbase", "orgid", "47150e89000000ac", Collections.emptyMap());
        if (null != dataQFilter) {
            qFilters.add(dataQFilter);
        }

        //扩展插件
        if(kd.bos.util.CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
            qFilters = getExtBaseQFilters(extPlugin, qFilters,queryParam);
        }
        return qFilters;
    }

    /**
     * 考勤期间汇总表 基础过滤器
     */
    public static List<QFilter> attPeriodSumBaseQFilters(ReportQueryParam queryParam, WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin) {
        // Base filter for the period summary report. It matches only by period id (no owndate
        // bounds), plus org and person dimensions, the common summary filter and the permission of
        // wtctd_atttotalbase.
        List<QFilter> qFilters = new ArrayList<>();
        FilterInfo filterInfo = queryParam.getFilter();
        DynamicObject periodDy = filterInfo.getDynamicObject("attperiodentry");
        if (null != periodDy) {
            qFilters.add(new QFilter("perattperiodid", "=", periodDy.getPkValue()));
        }
        Date beginDate = filterInfo.getDate("owndatestart");
        Date endDate = filterInfo.getDate("owndateend");
        // The date range is used only when both ends are set, and then requires con_org to find
        // the overlapping periods.
        if(beginDate != null && endDate != null){
            addAttPeriodFilter(beginDate, endDate, filterInfo.getDynamicObject("con_org"), qFilters);
        }
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObject.class , "con_org"), "orgid", qFilters);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "con_adminorg"), "attfilevid.adminorg", qFilters);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "con_affiliateadminorg"), "attfilevid.affiliateadminorg", qFilters);
        AttRecordUtils.addQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "con_empgroup"), "attfilevid.empgroup", qFilters);
        convertQFilter(AttRecordUtils.filterDyCollection(filterInfo, DynamicObjectCollection.class , "attperinf"),"attfileid", qFilters);
        // 常用过滤条件
        QFilter commFilter = (QFilter) filterInfo.getCommFilter().get("wtte_attrecordsum_query");
        if (null != commFilter) {
            qFilters.add(commFilter);
        }

        // 数据权限过滤
        long currUserId = RequestContext.get().getCurrUserId();
        QFilter dataQFilter = WTCDataPermissionServiceImpl.getInstance().getDataRule(currUserId,"wtte", "wtctd_atttotalbase", "orgid", "47150e89000000ac", Collections.emptyMap());
        if (null != dataQFilter) {
            qFilters.add(dataQFilter);
        }

        //扩展插件
        if(kd.bos.util.CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
            qFilters = getExtBaseQFilters(extPlugin, qFilters,queryParam);
        }

        return qFilters;
    }

    /**
     * 考勤期间汇总表 明细过滤器
     */
    public static List<QFilter> attPeriodSumDetailQFilters(ReportQueryParam queryParam, WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin) {
        // Detail filter for the period summary report; only the period id and the overlapping
        // periods of the date range, then plugin overrides.
        List<QFilter> qFilters = new ArrayList<>();
        FilterInfo filterInfo = queryParam.getFilter();
        DynamicObject periodDy = filterInfo.getDynamicObject("attperiodentry");
        if (null != periodDy) {
            qFilters.add(new QFilter("perattperiodid", "=", periodDy.getPkValue()));
        }
        Date beginDate = filterInfo.getDate("owndatestart");
        Date endDate = filterInfo.getDate("owndateend");
        if(beginDate != null && endDate != null){
            addAttPeriodFilter(beginDate, endDate, filterInfo.getDynamicObject("con_org"), qFilters);
        }

        //扩展插件
        if(kd.bos.util.CollectionUtils.isNotEmpty(extPlugin.getPlugins())){
            qFilters = getExtDetailQFilters(extPlugin, qFilters, queryParam);
        }
        return qFilters;
    }
    /**
     * Passes the current detail list to plugins through an event. The plugins' list replaces it
     * only when non-empty, so a plugin cannot clear the filters by returning an empty list.
     */
    public static List<QFilter> getExtDetailQFilters(WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin, List<QFilter> detailFilter, ReportQueryParam reportQueryParam) {
        OnGetDetailQFiltersEvent onGetDetailQFiltersEvent = new OnGetDetailQFiltersEvent(detailFilter,reportQueryParam);
        extPlugin.invokeReplace(plugin->plugin.onGetDetailQFilters(onGetDetailQFiltersEvent));
        List<QFilter> customDefaultQFilterList = onGetDetailQFiltersEvent.getDefaultDetailQFilterList();
        if(kd.bos.util.CollectionUtils.isNotEmpty(customDefaultQFilterList)){
            detailFilter = customDefaultQFilterList;
        }
        return detailFilter;
    }

    /**
     * Same replace rule as getExtDetailQFilters, applied to base filters through
     * OnGetBaseQFiltersEvent.
     */
    public static List<QFilter> getExtBaseQFilters(WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin, List<QFilter> qFilters, ReportQueryParam reportQueryParam) {
        OnGetBaseQFiltersEvent onGetBaseQFiltersEvent = new OnGetBaseQFiltersEvent(qFilters,reportQueryParam);
        extPlugin.invokeReplace(plugin->plugin.onGetBaseQFilters(onGetBaseQFiltersEvent));
        List<QFilter> customBaseQFilterList = onGetBaseQFiltersEvent.getDefaultBaseQFilterList();
        if(kd.bos.util.CollectionUtils.isNotEmpty(customBaseQFilterList)){
            qFilters = customBaseQFilterList;
        }
        return qFilters;
    }

    /**
     * Returns whatever sort the event holds after the plugins run; if none changed it, that is the
     * default passed in.
     */
    public static String getExtBaseSort(WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin, String defBaseSort) {
        OnGetBaseSortEvent onGetBaseSortEvent = new OnGetBaseSortEvent(defBaseSort);
        extPlugin.invokeReplace(plugin->plugin.getBaseSort(onGetBaseSortEvent));
        String customBaseSort = onGetBaseSortEvent.getDefBaseSort();
        return customBaseSort;
    }

    /**
     * Detail-sort counterpart of getExtBaseSort; the result is returned as-is, including null if a
     * plugin sets it.
     */
    public static String getExtDetailSort(WTCPluginProxy<? extends AttRecordRptExtPlugin> extPlugin, String defDetailSort) {
        OnGetDetailSortEvent onGetDetailSortEvent = new OnGetDetailSortEvent(defDetailSort);
        extPlugin.invokeReplace(plugin->plugin.getDetailSort(onGetDetailSortEvent));
        String customDetailSort = onGetDetailSortEvent.getDefDetailSort();
        return customDetailSort;
    }
}
