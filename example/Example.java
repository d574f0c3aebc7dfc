// Plays the host's part: builds an exception process's two entries with the stand-in data model and asks
// ExRecordService which operations an exception may take.
// Run: mvn -q compile && java -cp target/classes example/Example.java
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.wtc.wtte.business.ex.ExRecordService;

public class Example {

    public static void main(String[] args) {
        // Every process entry row shares this one type, which has three collections: "attitem" for
        // item links, "exattribute" for other-exception links and "action" for action links.
        DynamicObjectType entryType = new DynamicObjectType("entryentity");
        for (String collection : new String[]{"attitem", "exattribute", "action"}) {
            entryType.registerProperty(collection, DynamicObjectCollection.class, null, false);
        }
        DynamicObjectCollection entry = new DynamicObjectCollection(entryType);
        // entry 1: attendance item 11 -> actions "remind" (301) and "confirm" (302)
        entry.add(processEntry(entryType, "attitem", 11L, baseData(301L, "remind"), baseData(302L, "confirm")));
        // entry 2: other exception 21 -> action "appeal" (303)
        entry.add(processEntry(entryType, "exattribute", 21L, baseData(303L, "appeal")));

        // ExRecordServiceTest makes these same calls on the same two entries and expects
        // ["confirm", "remind"] for item 11, ["appeal"] when the item id is 0, and an empty list
        // when both ids are 0.
        List<String> itemOperations = ExRecordService.getRecordOperations(entry, 11L, 21L);
        List<String> itemOperationIds = ExRecordService.getRecordOperationIds(entry, 11L, 21L);
        List<String> otherOperations = ExRecordService.getRecordOperations(entry, 0L, 21L);
        List<String> otherOperationIds = ExRecordService.getRecordOperationIds(entry, 0L, 21L);
        System.out.println("item 11: operations " + itemOperations + ", ids " + itemOperationIds);
        System.out.println("other exception 21: operations " + otherOperations + ", ids " + otherOperationIds);
        System.out.println("neither: operations " + ExRecordService.getRecordOperations(entry, 0L, 0L));
    }

    /**
     * Builds one process entry: a single link to an id-only base data object under the mapping
     * collection, plus one link per action under "action", kept in the order given.
     */
    private static DynamicObject processEntry(DynamicObjectType entryType, String mapping, long id, DynamicObject... actions) {
        DynamicObject processEntry = new DynamicObject(entryType);
        processEntry.getDynamicObjectCollection(mapping).add(link(baseData(id, null)));
        for (DynamicObject action : actions) {
            processEntry.getDynamicObjectCollection("action").add(link(action));
        }
        return processEntry;
    }

    /** A multi-select entry row pointing at base data through "fbasedataid". */
    private static DynamicObject link(DynamicObject baseData) {
        // A fresh type is built for every row, so link rows never share a type object; only
        // "fbasedataid" is registered on it.
        DynamicObjectType type = new DynamicObjectType("mulbasedata");
        type.registerProperty("fbasedataid", DynamicObject.class, null, false);
        DynamicObject row = new DynamicObject(type);
        row.set("fbasedataid", baseData);
        return row;
    }

    /**
     * Items and exceptions are passed with a null number because only their id is matched, while
     * actions carry the number that getRecordOperations returns.
     */
    private static DynamicObject baseData(long id, String number) {
        DynamicObjectType type = new DynamicObjectType("basedata");
        type.registerProperty("id", Long.class, null, false);
        type.registerProperty("number", String.class, null, false);
        DynamicObject baseData = new DynamicObject(type);
        baseData.set("id", id);
        baseData.set("number", number);
        return baseData;
    }
}
