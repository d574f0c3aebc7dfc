package kd.wtc.wtte.business.ex;

import static kd.wtc.wtte.TestData.dy;
import static kd.wtc.wtte.TestData.entries;
import static kd.wtc.wtte.TestData.list;
import static kd.wtc.wtte.TestData.ref;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

class ExRecordServiceTest {

    /** An entry of an exception process: items and other exceptions mapped to actions. */
    static DynamicObject processEntry(long[] itemIds, long[] attributeIds, DynamicObject... actions) {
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

        assertEquals(Arrays.asList("confirm", "remind"), ExRecordService.getRecordOperations(entry, 11L, 21L));
        assertEquals(Collections.singletonList("appeal"), ExRecordService.getRecordOperations(entry, 0L, 21L));
        assertEquals(Collections.emptyList(), ExRecordService.getRecordOperations(entry, 0L, 0L));
    }
}
