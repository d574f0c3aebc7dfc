/*
 * Checks how AttRecordService turns hyperlink clicks and operation-column keys on attendance
 * record rows into forms opened on a StandInFormView, and the notifications it raises instead.
 * Each test saves rows through TestData.save, builds rows with dy and ref, calls a static service
 * method, then reads back the view's shown forms and its tip and error notifications in call
 * order. The operation-column tests first store a row on the view with cacheCurrentData, which
 * later calls read. The column tests set org-scoped app parameters before asking the service to
 * hide, freeze or list operations. The last test checks the text built from AttitemJsonDto values.
 */
package kd.wtc.wtte.business.viewcalsteps;

import static kd.wtc.wtte.TestData.date;
import static kd.wtc.wtte.TestData.dy;
import static kd.wtc.wtte.TestData.ref;
import static kd.wtc.wtte.TestData.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.entity.report.AbstractReportColumn;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportColumn;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.StandInFormView;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.plugin.IFormPlugin;
import kd.bos.list.ListShowParameter;
import kd.bos.report.ReportOperationColumn;
import kd.bos.report.ReportShowParameter;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.model.jsondto.AttitemJsonDto;

class AttRecordServicePageTest {

    /**
     * A plugin that overrides nothing; it is passed only because genShowPageByLinkClick takes a
     * plugin argument.
     */
    private static final IFormPlugin PLUGIN = new IFormPlugin() { };
    /**
     * Lets the service look up the stored record by the clicked row's id: the attitemname click
     * below carries only an id, yet item 5501 of stored record 5401 opens.
     */
    private static final HRBaseServiceHelper RECORDS = new HRBaseServiceHelper("wtdtd_attrecordbase");
    /**
     * The error expected when the clicked record id has no stored row.
     */
    private static final String DATA_UPDATED = "数据已更新，请重新查询数据。";

    /** A stored record row: person (with a name) and version, own date, item and its source items. */
    private static void saveRecord(long id, long personId, String sourceItems) {
        // Every record gets the same own date, item 5501 and attitemtype "0". The version is "v"
        // plus the record id, so the datajson rows below match on person, date and a version such
        // as "v5403".
        save("wtdtd_attrecordbase", dy("wtdtd_attrecordbase", "id", id,
                "attmain", dy("attmain", "personid", ref(personId, "name", "Li Lei"), "versionid", "v" + id),
                "owndate", date("2026-04-01"), "attitemtype", "0", "attitemid", ref(5501L), "sourceattitemids", sourceItems));
    }

    private static void click(String field, DynamicObject row, StandInFormView view) {
        AttRecordService.genShowPageByLinkClick(PLUGIN, new HyperLinkClickEvent(field, row), RECORDS, view);
    }

    @Test
    void hyperlinksOpenTheFileTheShiftAndTheItem() {
        save("wtp_attfilebase", dy("wtp_attfilebase", "id", 5201L, "boid", 5202L));
        saveRecord(5401L, 5101L, "0");
        StandInFormView view = new StandInFormView("report", null);

        // Opens the attfilevid reference's own id 5201, not the file's boid 5202.
        click("personid", dy("wtdtd_attrecordbase", "id", 5401L, "attfilevid", ref(5201L)), view);
        click("shift", dy("wtdtd_attrecordbase", "id", 5401L, "shift", ref(5301L)), view);
        // The row holds only its id, so item 5501 must come from the stored record 5401.
        click("attitemname", dy("wtdtd_attrecordbase", "id", 5401L), view);

        List<BillShowParameter> shown = view.getShownForms().stream().map(f -> (BillShowParameter) f).collect(Collectors.toList());
        assertEquals(Arrays.asList(5201L, 5301L, 5501L), shown.stream().map(BillShowParameter::getPkId).collect(Collectors.toList()));
        BillShowParameter shift = shown.get(1);
        // The page id joins the view's page id "report" and the shift id 5301 with "-".
        assertEquals(Arrays.asList("wtbd_shift", OperationStatus.VIEW, ShowType.MainNewTabPage, "report-5301", "wtp"),
                Arrays.asList(shift.getFormId(), shift.getStatus(), shift.getOpenStyle().getShowType(), shift.getPageId(), shift.getCustomParam("checkRightAppId")));
        assertEquals("wtbd_attitem", shown.get(2).getFormId());
    }

    @Test
    void hyperlinksToMissingDataShowErrors() {
        StandInFormView view = new StandInFormView("report-missing", null);

        // Here attfilevid is a bare 5999 with no saved file, which gives the first error. Record
        // 5998 on the next line was never saved, which gives DATA_UPDATED.
        click("personid", dy("wtte_dailydetailslist", "id", 5402L, "attfilevid", 5999L), view);
        click("attitemname", dy("wtdtd_attrecordbase", "id", 5998L), view);

        assertEquals(Arrays.asList("未找到对应的汇总记录人员的历史档案。", DATA_UPDATED), view.getErrorNotifications());
        assertTrue(view.getShownForms().isEmpty());
    }

    private static StandInFormView cacheRow(StandInFormView view, long recordId) {
        // The service reads attfile 5203, period 5601, item 5502 and org 5701 from this cached
        // row, as the filters asserted below show.
        AttRecordService.cacheCurrentData(view, dy("wtdtd_attrecordbase", "id", recordId, "attfile", ref(5203L),
                "attperiod", ref(5601L), "attitemname", ref(5502L), "orgid", ref(5701L)));
        return view;
    }

    @Test
    @SuppressWarnings("unchecked")
    void rowOperationsOpenHistoryCalculationDetailsAndSumHistory() {
        // Source items "12,,34" become parentIds ["12", "34"]; the empty middle piece is dropped.
        saveRecord(5403L, 5102L, "12,,34");
        // Exactly one datajson row matches person 5102, the own date and version "v5403", so the
        // calculation steps form can open.
        save("wtte_datajson", dy("wtte_datajson", "id", 5801L, "personid", 5102L, "owndate", date("2026-04-01"), "version", "v5403"));
        // Item 5502 has boid 5503. The details filter uses boid 5503, while the sum history filter
        // uses id 5502.
        save("wtbd_attitem", dy("wtbd_attitem", "id", 5502L, "boid", 5503L, "name", "Late"));
        StandInFormView view = cacheRow(new StandInFormView("records", null), 5403L);

        // Forms are shown in loop order, so indexes 0 to 3 below match these keys.
        for (String key : new String[]{"showhistory", "showcalculate", "showdetails", "showsumhistory"}) {
            AttRecordService.genShowPageByOpareteColumn(key, view, RECORDS);
        }

        List<FormShowParameter> shown = view.getShownForms();
        ListShowParameter history = (ListShowParameter) shown.get(0);
        assertEquals(Arrays.asList("wtdtd_attrecorddetailhis", ShowType.Modal, true, 5102L, 5501L, "0"),
                Arrays.asList(history.getBillFormId(), history.getOpenStyle().getShowType(), history.isMultiSelect(),
                        history.getCustomParam("personid"), history.getCustomParam("attitemid"), history.getCustomParam("attitemtype")));
        FormShowParameter calculate = shown.get(1);
        // The caption is a fixed prefix joined by "-" to the name read through attmain.personid.
        assertEquals(Arrays.asList("wtte_viewcalculatestep", "核算步骤-Li Lei", Arrays.asList("12", "34"), "v5403"),
                Arrays.asList(calculate.getFormId(), calculate.getCaption(), calculate.getCustomParam("parentIds"), calculate.getCustomParam("versionid")));
        FilterInfo details = ((ReportShowParameter) shown.get(2)).getQueryParam().getFilter();
        assertEquals(Arrays.asList(5601L, 5203L, 5701L, 5503L), Arrays.asList(details.getFilterItem("con_attperiod").getValue(),
                details.getFilterItem("con_attperson").getValue(), details.getFilterItem("con_org").getValue(), details.getFilterItem("con_attitem").getValue()));
        ListShowParameter sumHistory = (ListShowParameter) shown.get(3);
        assertEquals("[attmain.attfileid = 5203, perattperiodid.id = 5601, attitemvid.id = 5502]", sumHistory.getListFilterParameter().getQFilters().toString());
        assertEquals("wtctd_atttotaldetailhis", sumHistory.getBillFormId());
    }

    @Test
    void calculationStepsNeedStoredSourceItemsAndExactlyOneStepRow() {
        // Each record fails a different check. 5404 has empty source items and gets the first tip.
        // 5405 has no datajson row and gets the second tip.
        saveRecord(5404L, 5103L, "");
        saveRecord(5405L, 5104L, "12");
        saveRecord(5406L, 5105L, "12");
        // Two datajson rows share person 5105, the date and version "v5406", which gives the
        // duplicate-version error.
        save("wtte_datajson", dy("wtte_datajson", "id", 5802L, "personid", 5105L, "owndate", date("2026-04-01"), "version", "v5406"),
                dy("wtte_datajson", "id", 5803L, "personid", 5105L, "owndate", date("2026-04-01"), "version", "v5406"));
        StandInFormView view = new StandInFormView("steps", null);

        // One view is reused, and cacheRow replaces the cached row before each call.
        for (long id : new long[]{5404L, 5405L, 5406L}) {
            AttRecordService.genShowPageByOpareteColumn("showcalculate", cacheRow(view, id), RECORDS);
        }

        assertEquals(Arrays.asList("当前考勤项目不支持存储核算步骤，无法查看。", "未在考勤核算任务中开启“存储核算步骤”，无法查看核算步骤。"), view.getTipNotifications());
        assertEquals(Arrays.asList("存在重复核算版本，请检查计算任务报告。"), view.getErrorNotifications());
        assertTrue(view.getShownForms().isEmpty());
    }

    private static void setParameters(boolean history, boolean sumHistory) {
        // RequestContext is a shared singleton and the parameters are keyed by app "wtte" and org
        // 5901. Each column test therefore calls this first rather than relying on values left
        // over from an earlier test.
        RequestContext.get().setOrgId(5901L);
        // As the tests show, checkboxfield governs the history column and operation, and
        // checkboxfield1 governs the sum history ones.
        SystemParamServiceHelper.saveAppParameter(new AppParam("wtte", 5901L), "checkboxfield", history);
        SystemParamServiceHelper.saveAppParameter(new AppParam("wtte", 5901L), "checkboxfield1", sumHistory);
    }

    private static <T extends AbstractReportColumn> T column(T column, String key) {
        column.setFieldKey(key);
        return column;
    }

    /**
     * Lists each operation item as its key, a space and its name, in column order.
     */
    private static List<String> operations(boolean sum) {
        ReportOperationColumn column = column(new ReportOperationColumn(), "operationcolumnap");
        if (sum) {
            AttRecordService.sumOperationColumn(column);
        } else {
            AttRecordService.operationColumn(column);
        }
        return column.getOperationColItems().stream().map(item -> item.getOperationKey() + " " + item.getOperationName())
                .collect(Collectors.toList());
    }

    private static boolean hidden(String key) {
        ReportColumn column = column(new ReportColumn(), key);
        // Passes a one-column list at index 0; only the tested column's hide flag is read back.
        AttRecordService.setColumnFreezeAndHide(column, new ArrayList<>(Arrays.asList(column(new ReportColumn(), "x"))), 0);
        return column.isHide();
    }

    @Test
    void keyColumnsFreezeCalculateDateIsFormattedAndOperationsAreListed() {
        setParameters(false, false);
        ReportColumn owndate = column(new ReportColumn(), "owndate");
        ReportColumn calculateDate = column(new ReportColumn(), "calculatedate");
        List<AbstractReportColumn> columns = new ArrayList<>(Arrays.asList(column(new ReportColumn(), "id"), column(new ReportColumn(), "name")));

        // Index 1 freezes owndate and inserts it at position 1 of the list, between "id" and
        // "name".
        AttRecordService.setColumnFreezeAndHide(owndate, columns, 1);
        // calculatedate becomes a date column shown with seconds.
        AttRecordService.setColumnFreezeAndHide(calculateDate, columns, 0);

        assertTrue(owndate.isFreeze());
        assertEquals(owndate, columns.get(1));
        assertEquals(Arrays.asList("date", "yyyy-MM-dd HH:mm:ss"),
                Arrays.asList(calculateDate.getFieldType(), calculateDate.getUserFormat().getDateFormat().getDateFormat()));
        assertEquals(Arrays.asList("showcalculate 核算步骤"), operations(false));
        assertEquals(Arrays.asList("showdetails 明细项目"), operations(true));
    }

    @Test
    void historyColumnsAndOperationsFollowTheAppParameters() {
        setParameters(false, false);
        // With both parameters off, both history columns are hidden. Only calculate and details
        // are listed, as the previous test shows.
        assertEquals(Arrays.asList(true, true), Arrays.asList(hidden("showhistory"), hidden("showsumhistory")));

        setParameters(true, true);
        assertEquals(Arrays.asList(false, false), Arrays.asList(hidden("showhistory"), hidden("showsumhistory")));
        assertEquals(Arrays.asList("showhistory 查看历史", "showcalculate 核算步骤"), operations(false));
        assertEquals(Arrays.asList("showdetails 明细项目", "showsumhistory 查看历史"), operations(true));
    }

    @Test
    void reportsOpenWithTheRowsFilter() {
        DynamicObject period = ref(5601L);
        // The view's model row has con_showplan pointing to a plan whose dailydetscheme 5951
        // becomes the daily report's con_showplan value.
        StandInFormView view = new StandInFormView("sum", dy("wtte_recordsumreport", "con_showplan", ref(1L, "dailydetscheme", ref(5951L))));
        DynamicObject row = dy("wtctd_atttotalbase", "attfileid", 5203L, "perattperiodid", period, "orgid", ref(5701L));
        FilterInfo filter = new FilterInfo();

        AttRecordService.genShowDailyRecord(new HyperLinkClickEvent("attitemname", row), view);
        AttRecordService.genShowRecordSum(view, filter);
        AttRecordService.genShowRecord(view, filter);

        List<ReportShowParameter> shown = view.getShownForms().stream().map(f -> (ReportShowParameter) f).collect(Collectors.toList());
        assertEquals(Arrays.asList("wtte_dailydetailslist", "wtte_recordsumreport", "wtte_recordreport"),
                shown.stream().map(FormShowParameter::getFormId).collect(Collectors.toList()));
        FilterInfo daily = shown.get(0).getQueryParam().getFilter();
        // attperiodentry holds the row's period object itself. frozen and lock are both "0".
        assertEquals(Arrays.asList(5203L, period, 5951L, "0", "0", 5701L), Arrays.asList("attperinf", "attperiodentry", "con_showplan", "frozen", "lock", "con_org")
                .stream().map(key -> daily.getFilterItem(key).getValue()).collect(Collectors.toList()));
        // FilterInfo does not override equals, so this passes only if genShowRecord hands on the
        // very filter instance it was given.
        assertEquals(filter, shown.get(2).getQueryParam().getFilter());
    }

    private static AttitemJsonDto item(long id, String number, int seconds, BigDecimal secondDecimal, String day) {
        AttitemJsonDto item = new AttitemJsonDto();
        item.setAttitemId(id);
        item.setNumber(number);
        item.setSeconds(seconds);
        item.setSecondDecimal(secondDecimal);
        item.setDay(new BigDecimal(day));
        return item;
    }

    @Test
    void itemTextListsEachStoredItem() {
        // For both items the id equals the boid.
        save("wtbd_attitem", dy("wtbd_attitem", "id", 5504L, "boid", 5504L, "name", "Late"),
                dy("wtbd_attitem", "id", 5505L, "boid", 5505L, "name", "Early"));

        // Item 5999 has no stored attitem, and it is left out of the text.
        String text = AttRecordService.genAttItemStr(Arrays.asList(item(5504L, "A01", 3725, null, "0.5"),
                item(5505L, "A02", 0, new BigDecimal("90.7"), "1.000000"), item(5999L, "A03", 60, null, "1")));

        // 3725 seconds is 1 h 2 min 5 s, shown unpadded as "1:2:5". The second item takes its
        // duration from 90.7 with the fraction dropped, so 90 s gives "0:1:30". Day "1.000000"
        // prints as "1" and "0.5" stays as it is. Each entry ends with a full-width semicolon and
        // a newline.
        assertEquals("编码：A01,项目名称：Late,时长：1:2:5,天数：0.5；\n编码：A02,项目名称：Early,时长：0:1:30,天数：1；\n", text);
    }
}
