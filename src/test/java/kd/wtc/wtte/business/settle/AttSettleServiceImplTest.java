/*
 * Tests the drill-down from a settlement task into its attendance files, and the sub-org lookup.
 * storeFilesAndPeriod saves six files once before all tests and links to PERIOD only the files
 * flagged as in the period. task builds a settlement task over org A and org B with file 1204's
 * person excluded under org A, and shownIds opens the drill-down and reads its "ids" custom
 * parameter as a set.
 */
package kd.wtc.wtte.business.settle;

import static kd.wtc.wtte.TestData.dy;
import static kd.wtc.wtte.TestData.list;
import static kd.wtc.wtte.TestData.ref;
import static kd.wtc.wtte.TestData.save;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;
import kd.wtc.wtte.common.enums.attsettle.LockModeEnum;

class AttSettleServiceImplTest {

    /**
     * ORG_OTHER is not in the task's orgs; PERIOD is the period every in-period file is linked to.
     */
    private static final long ORG_A = 1101L, ORG_B = 1102L, ORG_OTHER = 1103L, PERIOD = 1401L;

    @BeforeAll
    static void storeFilesAndPeriod() {
        // id, boid, org, attendance status ("1" normal), in the period
        Object[][] files = {
                {1201L, 1301L, ORG_A, "1", true}, {1202L, 1302L, ORG_B, "1", true},
                {1203L, 1303L, ORG_A, "1", false}, {1204L, 1304L, ORG_A, "1", true},
                {1205L, 1305L, ORG_A, "0", true}, {1206L, 1306L, ORG_OTHER, "1", true}};
        for (Object[] file : files) {
            save("wtp_attfilebase", dy("wtp_attfilebase", "id", file[0], "boid", file[1],
                    "affiliateadminorg", ref((Long) file[2]), "attstatus", file[3]));
            if ((Boolean) file[4]) {
                // The period row reuses the file id as its own id and points at the file through
                // the file's boid.
                save("wtp_perattperiod", dy("wtp_perattperiod", "id", file[0], "attfileboid", file[1], "periodentryid", PERIOD));
            }
        }
    }

    private static DynamicObject task(long periodId, Object... lockway) {
        // The excluded person points at file 1204 through its boid, 1304.
        DynamicObject excluded = dy("experson", "fbasedataid", ref(1204L, "boid", 1304L));
        List<Object> orgEntries = list(
                dy("orgentry", "orgtype", "haos_adminorghr", "orgclass", ref(ORG_A), "experson", list(excluded)),
                dy("orgentry", "orgtype", "haos_adminorghr", "orgclass", ref(ORG_B), "experson", list()));
        // Without a lockway argument the task has no "lockway" property at all, not merely an
        // empty one.
        return lockway.length == 0 ? dy("wtte_settletask", "orgentry", orgEntries, "settleperiod", ref(periodId))
                : dy("wtte_settletask", "orgentry", orgEntries, "settleperiod", ref(periodId), "lockway", lockway[0]);
    }

    @SuppressWarnings("unchecked")
    private static Set<Long> shownIds(DynamicObject task) {
        ListShowParameter parameter = (ListShowParameter) AttSettleServiceImpl.getInstance().showAttFileInfoDetails(task);
        return new HashSet<>((List<Long>) parameter.getCustomParam("ids"));
    }

    @Test
    void drillDownListsTheNormalFilesOfThePeriodInTheOrgsLessExcludedPersons() {
        ListShowParameter parameter = (ListShowParameter) AttSettleServiceImpl.getInstance().showAttFileInfoDetails(task(PERIOD));

        assertEquals("wtp_settlefilequerylist", parameter.getBillFormId());
        assertEquals(ShowType.Modal, parameter.getOpenStyle().getShowType());
        assertEquals("1000", parameter.getOpenStyle().getInlineStyleCss().getWidth());
        assertEquals("600", parameter.getOpenStyle().getInlineStyleCss().getHeight());
        // 1201 (org A) and 1202 (org B) remain; 1203 is outside the period, 1204 is excluded, 1205
        // has status "0" and 1206 belongs to ORG_OTHER.
        assertEquals(new HashSet<>(Arrays.asList(1201L, 1202L)), new HashSet<>((List<Long>) parameter.getCustomParam("ids")));
    }

    @Test
    void drillDownRules() {
        // locking by exact date ignores the period: the file outside it is listed too
        assertEquals(new HashSet<>(Arrays.asList(1201L, 1202L, 1203L)), shownIds(task(PERIOD, LockModeEnum.BYEXACTDATE.getLockMode())));
        // another lock mode keeps the period
        assertEquals(new HashSet<>(Arrays.asList(1201L, 1202L)), shownIds(task(PERIOD, "other")));
        // no org entry gives org 0: no file
        assertEquals(Collections.emptySet(), shownIds(dy("wtte_settletask", "orgentry", list(), "settleperiod", ref(PERIOD))));
        // a period with no files gives boid 0: no file
        assertEquals(Collections.emptySet(), shownIds(task(1499L)));
    }

    @Test
    void subAdminOrgsComeBeforeTheGivenOrgs() {
        // Org tree: 1501 is the root, 1502 and 1504 are its children, and 1503 sits under 1502.
        save("haos_adminorghr", dy("haos_adminorghr", "id", 1501L, "parentorg", null),
                dy("haos_adminorghr", "id", 1502L, "parentorg", ref(1501L)),
                dy("haos_adminorghr", "id", 1503L, "parentorg", ref(1502L)),
                dy("haos_adminorghr", "id", 1504L, "parentorg", ref(1501L)));

        List<Long> orgs = AttSettleServiceImpl.getSubAdminOrg(Collections.singletonList(1501L));

        // All three descendants, including grandchild 1503, come first in any order.
        assertEquals(new HashSet<>(Arrays.asList(1502L, 1503L, 1504L)), new HashSet<>(orgs.subList(0, 3)));
        // The given org is appended last, so four ids in all.
        assertEquals(Arrays.asList(4, 1501L), Arrays.asList(orgs.size(), orgs.get(3)));
    }
}
