/*
 * Tests ExRecordService against hand-built process entries, exception record rows and saved
 * confirmation records. processEntry and exProcessMap build exception processes whose entries map
 * attendance items or other exceptions to actions. The operation test reads action numbers back,
 * and the handle-bill-type tests expect action ids written into each row's "exhandlebilltypeid" as
 * a comma-joined string. The time-unit tests check the label chosen from an item's units, the
 * confirmation tests save rows first and then read each "islatest" flag back, and showAttfile is
 * checked through the forms the view records as shown.
 */
package kd.wtc.wtte.business.ex;

import static kd.wtc.wtte.TestData.date;
import static kd.wtc.wtte.TestData.dy;
import static kd.wtc.wtte.TestData.entries;
import static kd.wtc.wtte.TestData.list;
import static kd.wtc.wtte.TestData.ref;
import static kd.wtc.wtte.TestData.rows;
import static kd.wtc.wtte.TestData.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.StandInFormView;
import kd.bos.form.plugin.IFormPlugin;
import kd.bos.bill.BillShowParameter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

class ExRecordServiceTest {

    /** An entry of an exception process: items and other exceptions mapped to actions. */
    static DynamicObject processEntry(long[] itemIds, long[] attributeIds, DynamicObject... actions) {
        // Each id becomes a row whose "fbasedataid" points at base data with that id, and every
        // action is wrapped the same way under "action"; an empty id array still yields an empty
        // list, which TestData turns into an empty entry collection.
        return dy("entryentity",
                "attitem", Arrays.stream(itemIds).mapToObj(id -> dy("attitem", "fbasedataid", ref(id))).collect(Collectors.toList()),
                "exattribute", Arrays.stream(attributeIds).mapToObj(id -> dy("exattribute", "fbasedataid", ref(id))).collect(Collectors.toList()),
                "action", Arrays.stream(actions).map(action -> dy("action", "fbasedataid", action)).collect(Collectors.toList()));
    }

    @Test
    void recordOperationsComeFromTheItemThenTheOtherException() {
        DynamicObjectCollection entry = entries("entryentity", list(
                processEntry(new long[]{11}, new long[0], ref(301, "number", "remind"), ref(302, "number", "confirm")),
                processEntry(new long[0], new long[]{21}, ref(303, "number", "appeal"))));

        // Item 11 matches the first entry, so both of its action numbers come back, "confirm"
        // before "remind" even though they were added in the other order; exception 21's "appeal"
        // is not added.
        assertEquals(Arrays.asList("confirm", "remind"), ExRecordService.getRecordOperations(entry, 11L, 21L));
        // Item id 0 matches no entry, so the result falls back to exception 21's entry.
        assertEquals(Collections.singletonList("appeal"), ExRecordService.getRecordOperations(entry, 0L, 21L));
        // With both ids 0 the result is an empty list, not null.
        assertEquals(Collections.emptyList(), ExRecordService.getRecordOperations(entry, 0L, 0L));
    }

    /**
     * Columns of an exception record row: record date, process reference (its "boid" keys
     * exProcessMap), item and other exception.
     */
    private static final String[] EX_ROW = {"recorddate", "exprocessid", "attitemid", "exattributeid"};

    /** Process 2001: item 31 maps to actions 401, 402 until June; from July item 31 maps to 403 and other exception 41 to 404. */
    private static Map<Long, List<DynamicObject>> exProcessMap() {
        // Process boid 2001 has two versions with consecutive date ranges; the later one has a
        // null end date, so it stays open.
        Map<Long, List<DynamicObject>> exProcessMap = new HashMap<>();
        exProcessMap.put(2001L, Arrays.asList(
                dy("wtte_exprocess", "startdate", date("2026-01-01"), "enddate", date("2026-06-30"),
                        "entryentity", list(processEntry(new long[]{31}, new long[0], ref(401), ref(402)))),
                dy("wtte_exprocess", "startdate", date("2026-07-01"), "enddate", null,
                        "entryentity", list(processEntry(new long[]{31}, new long[0], ref(403)),
                                processEntry(new long[0], new long[]{41}, ref(404))))));
        return exProcessMap;
    }

    @Test
    void handleBillTypesAreTheActionIdsOfTheRowsItem() {
        // The record date falls inside the first version's range, where item 31 maps to actions
        // 401 and 402.
        DynamicObjectCollection rows = rows("wtte_exrecord", EX_ROW,
                new Object[]{date("2026-03-01"), ref(1, "boid", 2001L), ref(31), ref(41)});

        ExRecordService.getRecordOperations(rows, exProcessMap());

        // The ids are joined with a comma and no space, in the order of the entry's actions.
        assertEquals("401,402", rows.get(0).getString("exhandlebilltypeid"));
    }

    @Test
    void handleBillTypesFollowTheVersionAndFallBackToTheOtherException() {
        // Expected per row: item 31 in the later version gives 403; item 32 there has no entry, so
        // exception 41 gives 404; item 32 in the earlier version, which has no exception entry,
        // gives ""; a null date matches no version, so ""; boid 2999 is not in the map, so "".
        DynamicObjectCollection rows = rows("wtte_exrecord", EX_ROW,
                new Object[]{date("2026-08-01"), ref(1, "boid", 2001L), ref(31), ref(41)},
                new Object[]{date("2026-08-01"), ref(1, "boid", 2001L), ref(32), ref(41)},
                new Object[]{date("2026-03-01"), ref(1, "boid", 2001L), ref(32), ref(41)},
                new Object[]{null, ref(1, "boid", 2001L), ref(31), ref(41)},
                new Object[]{date("2026-08-01"), ref(2, "boid", 2999L), ref(31), ref(41)});

        ExRecordService.getRecordOperations(rows, exProcessMap());

        assertEquals(Arrays.asList("403", "404", "", "", ""),
                rows.stream().map(row -> row.getString("exhandlebilltypeid")).collect(Collectors.toList()));
        // This row type has only "attitemid", and the assertion below expects the call to register
        // "exhandlebilltypeid" on the type anyway.
        DynamicObjectCollection undated = rows("wtte_exrecord", new String[]{"attitemid"}, new Object[]{ref(31)});
        ExRecordService.getRecordOperations(undated, exProcessMap());
        assertTrue(undated.getDynamicObjectType().getProperties().containsKey("exhandlebilltypeid"));
    }

    private static List<Object> units(String... units) {
        // Each unit string becomes an "originitemvid" link whose base data carries that "unit";
        // all of them share id 1, so only the unit tells them apart.
        return Arrays.stream(units).map(unit -> dy("originitemvid", "fbasedataid", ref(1, "unit", unit))).collect(Collectors.toList());
    }

    @Test
    void timeUnitIsTheLabelOfTheItemsUnit() {
        DynamicObjectCollection rows = rows("wtte_exrecord", new String[]{"originitemvid"}, new Object[]{units("hour")});

        ExRecordService.setTimeUnit(rows);

        assertEquals("小时", rows.get(0).getString("timeunit"));
    }

    @Test
    void timeUnitIsTheSmallestUnitPresent() {
        // Rows: hour and minute, then day and time, then no units at all.
        DynamicObjectCollection rows = rows("wtte_exrecord", new String[]{"originitemvid"},
                new Object[]{units("hour", "minute")}, new Object[]{units("day", "time")}, new Object[]{units()});

        ExRecordService.setTimeUnit(rows);

        // The first row takes the minute label, the second the day label, and the row without
        // units keeps a null "timeunit".
        assertEquals(Arrays.asList("分钟", "天", null),
                rows.stream().map(row -> row.getString("timeunit")).collect(Collectors.toList()));
    }

    /**
     * Person, record date, punch pair and item are what identify the same exception here, and the
     * row is saved as latest; only the id, the person and the value vary.
     */
    private static DynamicObject confirm(long id, long personId, Object value) {
        return dy("wtte_exrecordconfirm", "id", id, "personid", ref(personId), "recorddate", date("2026-05-04"),
                "punchcardpair", ref(71), "attitemid", ref(81), "attitemvalue", value, "islatest", Boolean.TRUE);
    }

    private static boolean isLatest(long id) {
        // Reads the stored "islatest" flag back by id, so the assertions see what the service
        // wrote and not the in-memory rows.
        return (Boolean) new HRBaseServiceHelper("wtte_exrecordconfirm").queryOne("islatest", id).get("islatest");
    }

    @Test
    void confirmRecordMarksTheOldRecordOfTheSameException() {
        DynamicObject latest = confirm(502, 61, new BigDecimal("8.00"));
        // The values 8.0 and 8.00 differ only in scale, yet the older record 501 is still treated
        // as the same exception.
        save("wtte_exrecordconfirm", confirm(501, 61, new BigDecimal("8.0")), latest);

        // The return value counts the records marked old; record 502, which is passed in, stays
        // latest.
        assertEquals(1, ExRecordService.updateConfirmRecord2Old(Collections.singletonList(latest)));

        assertEquals(Arrays.asList(false, true), Arrays.asList(isLatest(501), isLatest(502)));
    }

    @Test
    void confirmRecordLeavesOtherValuesAndRecordsWithoutValue() {
        DynamicObject latest = confirm(512, 62, new BigDecimal("8"));
        // Record 511 holds a different value, 7, and record 513 holds no value.
        save("wtte_exrecordconfirm", confirm(511, 62, new BigDecimal("7")), confirm(513, 62, null), latest);

        // No stored record other than 512 has an equal value, so nothing is marked old.
        assertEquals(0, ExRecordService.updateConfirmRecord2Old(Collections.singletonList(latest)));
        // A passed record with a null value marks nothing old either.
        assertEquals(0, ExRecordService.updateConfirmRecord2Old(Collections.singletonList(confirm(514, 62, null))));

        assertEquals(Arrays.asList(true, true), Arrays.asList(isLatest(511), isLatest(513)));
        // Null and empty inputs both return 0 without throwing.
        assertEquals(0, ExRecordService.updateConfirmRecord2Old(null));
        assertEquals(0, ExRecordService.updateConfirmRecord2Old(Collections.emptyList()));
    }

    @Test
    void personNameOpensTheAttendanceFile() {
        StandInFormView view = new StandInFormView("exrecord", null);
        DynamicObject exRecord = dy("wtte_exrecord", "attfilevid", ref(91));

        // Only the "personid_name" click opens a form; the "attitemid" click adds nothing to the
        // shown forms.
        ExRecordService.showAttfile(new IFormPlugin() { }, "personid_name", exRecord, view);
        ExRecordService.showAttfile(new IFormPlugin() { }, "attitemid", exRecord, view);

        assertEquals(1, view.getShownForms().size());
        // The form opens on the id of the row's "attfilevid" reference, 91.
        assertEquals(91L, ((BillShowParameter) view.getShownForms().get(0)).getPkId());
    }
}
