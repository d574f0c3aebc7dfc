/*
 * Tests how AttRecordService turns report filter values into QFilter lists for the detail, summary
 * and daily attendance record reports, and how extension plugins change those filters and the
 * sort. query puts key/value pairs into a FilterInfo on a ReportQueryParam. described flattens
 * each QFilter into property, comparison and value, so whole lists compare in order with
 * filter(...) triples. NO_PLUGIN is a proxy over no plugins, so the default filters come through
 * unchanged; the summary test saves periods and period entries first, so its cases depend on what
 * is stored.
 */
package kd.wtc.wtte.business.viewcalsteps;

import static kd.wtc.wtte.TestData.date;
import static kd.wtc.wtte.TestData.dy;
import static kd.wtc.wtte.TestData.entries;
import static kd.wtc.wtte.TestData.list;
import static kd.wtc.wtte.TestData.ref;
import static kd.wtc.wtte.TestData.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;
import kd.sdk.wtc.wtte.business.attrecord.report.AttRecordDailyRptExtPlugin;
import kd.sdk.wtc.wtte.business.attrecord.report.AttRecordRptExtPlugin;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetBaseQFiltersEvent;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetBaseSortEvent;
import kd.sdk.wtc.wtte.business.attrecord.report.OnGetDetailQFiltersEvent;
import kd.wtc.wtbs.business.extplugin.WTCPluginProxy;

class AttRecordServiceFilterTest {

    private static final WTCPluginProxy<AttRecordRptExtPlugin> NO_PLUGIN = new WTCPluginProxy<>(Collections.emptyList());

    /** A report query whose filter holds the key/value pairs. */
    static ReportQueryParam query(Object... keyValues) {
        FilterInfo filter = new FilterInfo();
        for (int i = 0; i < keyValues.length; i += 2) {
            filter.addFilterItem((String) keyValues[i], keyValues[i + 1]);
        }
        ReportQueryParam param = new ReportQueryParam();
        param.setFilter(filter);
        return param;
    }

    /** Each filter as its property, comparison and value. */
    static List<List<Object>> described(List<QFilter> filters) {
        // Order matters: the lists compare element by element, so a reordering of the service's
        // filters fails these tests.
        return filters.stream().map(f -> Arrays.asList(f.getProperty(), f.getCP(), f.getValue())).collect(Collectors.toList());
    }

    static List<Object> filter(String property, String cp, Object value) {
        return Arrays.asList(property, cp, value);
    }

    @Test
    void detailBaseFilterHoldsPeriodDatesOrgAndPersons() {
        ReportQueryParam param = query(
                "con_attperiod", ref(3001L, "begindate", date("2026-01-01"), "enddate", date("2026-01-31")),
                "con_begindate", date("2026-01-05"), "con_enddate", date("2026-01-20"),
                "con_org", ref(3101L),
                "con_attperson", entries("attfile", list(ref(1, "boid", 3501L), ref(2, "boid", 3502L))));

        List<QFilter> filters = AttRecordService.getBaseFilter(false, param, "wtte_attrecordbase", NO_PLUGIN);

        // The period gives its id filter and its own begin and end bounds, and the chosen dates
        // add a second pair of bounds; the org matches by pk; the persons filter is an "in" over
        // the files' boid values 3501 and 3502, not their ids 1 and 2.
        assertEquals(Arrays.asList(
                filter("perattperiodid", "=", 3001L),
                filter("owndate", ">=", date("2026-01-01")), filter("owndate", "<=", date("2026-01-31")),
                filter("owndate", ">=", date("2026-01-05")), filter("owndate", "<=", date("2026-01-20")),
                filter("orgid", "=", 3101L),
                filter("attfileid", "in", Arrays.asList(3501L, 3502L))), described(filters));
        // An empty person collection adds no filter, and absent period and dates add none, leaving
        // only the org.
        assertEquals(Collections.singletonList(filter("orgid", "=", 3101L)), described(AttRecordService.getBaseFilter(false,
                query("con_org", ref(3101L), "con_attperson", entries("attfile", list())), "wtte_attrecordbase", NO_PLUGIN)));
    }

    @Test
    void sumDateRangePicksTheOrgsOverlappingPeriodEntries() {
        // Org 3102 owns period 3201, with January, February and March entries; org 3103 owns
        // period 3202, which gets 101 entries below.
        save("wtp_attperiod", dy("wtp_attperiod", "id", 3201L, "org", ref(3102L)),
                dy("wtp_attperiod", "id", 3202L, "org", ref(3103L)));
        save("wtp_attperiodentry",
                dy("wtp_attperiodentry", "id", 3301L, "begindate", date("2026-01-01"), "enddate", date("2026-01-31"), "masterid", 3201L),
                dy("wtp_attperiodentry", "id", 3302L, "begindate", date("2026-02-01"), "enddate", date("2026-02-28"), "masterid", 3201L),
                dy("wtp_attperiodentry", "id", 3303L, "begindate", date("2026-03-01"), "enddate", date("2026-03-31"), "masterid", 3201L));
        // Ids 4000 through 4100, i.e. 101 entries all covering the same month.
        for (long id = 4000L; id < 4101L; id++) {
            save("wtp_attperiodentry", dy("wtp_attperiodentry", "id", id, "begindate", date("2026-01-01"), "enddate", date("2026-01-31"), "masterid", 3202L));
        }

        List<QFilter> overlapping = AttRecordService.getBaseFilter(true,
                query("con_begindate", date("2026-01-25"), "con_enddate", date("2026-02-10"), "con_org", ref(3102L)), "wtte_atttotalbase", NO_PLUGIN);
        // The range runs from late January to early February, so it overlaps entries 3301 and 3302
        // but not 3303.
        assertEquals(filter("perattperiodid", "in", Arrays.asList(3301L, 3302L)), described(overlapping).get(0));

        List<QFilter> none = AttRecordService.getDetailFilter(true,
                query("con_begindate", date("2027-01-01"), "con_enddate", date("2027-01-31"), "con_org", ref(3102L)), NO_PLUGIN);
        // When no entry overlaps, the whole list becomes the single filter perattperiodid = -1.
        assertEquals(Collections.singletonList(filter("perattperiodid", "=", -1L)), described(none));

        List<QFilter> capped = AttRecordService.attPeriodSumDetailQFilters(
                query("owndatestart", date("2026-01-10"), "owndateend", date("2026-01-12"), "con_org", ref(3103L)), NO_PLUGIN);
        List<?> ids = (List<?>) capped.get(0).getValue();
        // 101 entries overlap, but only 100 ids are kept.
        assertEquals(100, ids.size());
        // The kept ids start from the first saved entry, 4000.
        assertEquals(4000L, ids.get(0));
    }

    @Test
    void valueRulesAndItemType() {
        // con_orginitem "1" maps to attitemtype "0", and con_value "1" means a non-zero value.
        assertEquals(Arrays.asList(filter("attitemtype", "=", "0"), filter("valuelong", "!=", 0)),
                described(AttRecordService.getDetailFilter(false, query("con_orginitem", "1", "con_value", "1"), NO_PLUGIN)));
        // con_orginitem "2" maps to attitemtype "1", and con_value "2" means a zero value.
        assertEquals(Arrays.asList(filter("attitemtype", "=", "1"), filter("valuelong", "=", 0)),
                described(AttRecordService.getDetailFilter(false, query("con_orginitem", "2", "con_value", "2"), NO_PLUGIN)));
        // con_value "3" turns the text bounds into an inclusive BigDecimal range.
        assertEquals(Arrays.asList(filter("valuelong", ">=", new BigDecimal("1.5")), filter("valuelong", "<=", new BigDecimal("8"))),
                described(AttRecordService.getDetailFilter(false, query("con_value", "3", "con_minvalue", "1.5", "con_maxvalue", "8"), NO_PLUGIN)));
        // con_orginitem "3" and con_value "4" add no filter.
        assertEquals(Collections.emptyList(), AttRecordService.getDetailFilter(false, query("con_orginitem", "3", "con_value", "4"), NO_PLUGIN));
    }

    @Test
    void aliasKeepsKnownFieldsAndPrefixesTheOthers() {
        HashSet<String> fields = new HashSet<>(Collections.singletonList("name"));
        // A field in the set is returned as it is, "attmain" becomes "fmid", and any other field
        // gets an "f" prefix.
        assertEquals(Arrays.asList("name", "fmid", "fowndate"), Arrays.asList(AttRecordService.getAliasStr(fields, "name"),
                AttRecordService.getAliasStr(fields, "attmain"), AttRecordService.getAliasStr(fields, "owndate")));
    }

    @Test
    void pluginsReplaceFiltersAndSort() {
        QFilter custom = new QFilter("attfileid", "=", 1L);
        WTCPluginProxy<AttRecordRptExtPlugin> plugins = new WTCPluginProxy<>(Arrays.asList(
                new AttRecordRptExtPlugin() {
                    @Override
                    public void onGetDetailQFilters(OnGetDetailQFiltersEvent event) {
                        // Replaces the default detail filters with a single custom filter.
                        event.setDefaultDetailQFilterList(Collections.singletonList(custom));
                    }
                },
                new AttRecordRptExtPlugin() {
                    @Override
                    public void getBaseSort(OnGetBaseSortEvent event) {
                        // Appends to the default base sort instead of replacing it.
                        event.setDefBaseSort(event.getDefBaseSort() + ", id desc");
                    }
                }));

        // The plugin's list replaces the "con_value" filter entirely.
        assertEquals(Collections.singletonList(custom), AttRecordService.getDetailFilter(false, query("con_value", "1"), plugins));
        assertEquals("owndate, id desc", AttRecordService.getExtBaseSort(plugins, "owndate"));
        // No plugin changes the detail sort, so the default comes back.
        assertEquals("owndate", AttRecordService.getExtDetailSort(plugins, "owndate"));
    }

    @Test
    void dailyFiltersKeepTheirDefaultsWhenAPluginEmptiesThem() {
        WTCPluginProxy<AttRecordDailyRptExtPlugin> plugins = new WTCPluginProxy<>(Collections.singletonList(
                new AttRecordDailyRptExtPlugin() {
                    @Override
                    public void onGetBaseQFilters(OnGetBaseQFiltersEvent event) {
                        // Empties the default base filter list; the assertions below expect the
                        // defaults to be kept anyway.
                        event.setDefaultBaseQFilterList(Collections.emptyList());
                    }
                }));
        ReportQueryParam param = query("attperiodentry", ref(3001L, "begindate", date("2026-01-01"), "enddate", date("2026-01-31")),
                "owndatestart", date("2026-01-05"), "con_org", ref(3101L), "attperinf", entries("attfile", list(ref(1, "boid", 3501L))));

        List<QFilter> filters = AttRecordService.attDayRecordBaseQFilters(param, plugins);

        // Daily order: the period entry's bounds come first, then its id, the start date, the org
        // and the files' boid; no end date was given, so only the >= bound appears.
        assertEquals(Arrays.asList(
                filter("owndate", ">=", date("2026-01-01")), filter("owndate", "<=", date("2026-01-31")),
                filter("perattperiodid", "=", 3001L), filter("owndate", ">=", date("2026-01-05")),
                filter("orgid", "=", 3101L), filter("attfileid", "in", Collections.singletonList(3501L))), described(filters));
        // The daily detail filters also carry the start-date bound.
        assertTrue(described(AttRecordService.attDayRecordDetailQFilters(param, plugins)).contains(filter("owndate", ">=", date("2026-01-05"))));
    }
}
