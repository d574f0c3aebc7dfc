/*
 * Static helpers for attendance exception records. Given an exception-processing configuration,
 * they find the handling actions that apply to a record: they look first by the record's
 * attendance item id, then by its other-exception attribute id. Each lookup builds maps the same
 * way, storing an entry's action collection under every item id and every attribute id that entry
 * lists. Other helpers add display columns (handling bill type ids, a time unit label) to query
 * result rows by registering extra properties on the rows' entity type, so a property must be
 * registered before rows set it. The confirmation helpers load matching old wtte_exrecordconfirm
 * records in one query and set them to non-latest.
 */
package kd.wtc.wtte.business.ex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.IFormView;
import kd.bos.form.plugin.IFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.file.AttFileBusiness;
import kd.wtc.wtbs.common.enums.AttitemUnitEnum;
import kd.wtc.wtbs.common.util.WTCCollectionIndexUtil;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtbs.common.util.third.proxy.Joiner;
import kd.wtc.wtbs.common.util.third.util.StringUtils;
import kd.wtc.wtte.common.constants.ExRecordConstants;

/**
 * 考勤异常基础服务
 */
public class ExRecordService implements ExRecordConstants {

    private static final Log LOG = LogFactory.getLog(ExRecordService.class);//日志

    private static String SYSTEMTYPE = "wtc-wtte-formplugin";

    /**
     * Throws, so the class cannot be instantiated even through reflection; every member is static.
     */
    private ExRecordService() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 时间单位编码与显示名称的映射
     */
    private static Map<String, String> MAP_TIMEUNIT = new HashMap<>(5);

    static {
        // The labels are resolved once, when the class is initialised, not on each call;
        // setTimeUnit reads them with the unit codes of AttitemUnitEnum.
        MAP_TIMEUNIT.put("second", ResManager.loadKDString("秒", "ExRecordService_0", "wtc-wtte-business", new Object[0]));
        MAP_TIMEUNIT.put("minute", ResManager.loadKDString("分钟", "ExRecordService_1", "wtc-wtte-business", new Object[0]));
        MAP_TIMEUNIT.put("hour", ResManager.loadKDString("小时", "ExRecordService_2", "wtc-wtte-business", new Object[0]));
        MAP_TIMEUNIT.put("day", ResManager.loadKDString("天", "ExRecordService_3", "wtc-wtte-business", new Object[0]));
        MAP_TIMEUNIT.put("time", ResManager.loadKDString("次", "ExRecordService_4", "wtc-wtte-business", new Object[0]));
    }

    /***
     * 根据异常分录、考勤项目、其他异常id 获取可操作异常
     * @param entry 分类的动态实体集合
     * @param itemId 分配的项目id
     * @param attributeId 其他异常id
     * @return 考勤异常操作集合
     */
    public static List<String> getRecordOperations(DynamicObjectCollection entry, Long itemId,
                                                   Long attributeId) {
        //定义返回集合
        List<String> operationSet = new ArrayList<>(4);
        //考勤项目id与对应操作
        Map<Long, DynamicObjectCollection> attItemMap = new HashMap<>(8);
        //其他异常id与对应异常
        Map<Long, DynamicObjectCollection> attributeMap = new HashMap<>(8);
        //遍历赋值map
        for (DynamicObject dynamicObject : entry) {
            // If two entries list the same item or attribute id, the later entry's actions
            // overwrite the earlier ones in the map.
            DynamicObjectCollection attItems = dynamicObject.getDynamicObjectCollection("attitem");
            for (DynamicObject attItem : attItems) {
                attItemMap.put(attItem.getLong("fbasedataid_id"), dynamicObject.getDynamicObjectCollection("action"));
            }
            DynamicObjectCollection attributes = dynamicObject.getDynamicObjectCollection("exattribute");
            for (DynamicObject attribute : attributes) {
                attributeMap.put(attribute.getLong("fbasedataid_id"), dynamicObject.getDynamicObjectCollection("action"));

            }
        }
        //根据异常项目id或者其他异常id取对应异常操作
        DynamicObjectCollection dynsOfAttitem = attItemMap.get(itemId);
        // Both ids are unboxed in the comparisons below, so callers must pass non-null values; 0
        // or a negative value means the id is absent.
        DynamicObjectCollection dynsOfAttribution = attributeMap.get(attributeId);
        //itemId > 0 说明有异常项目id，优先取异常项目数据
        if (itemId > 0 && dynsOfAttitem != null) {
            // An item match takes precedence, and action numbers come back sorted, e.g. actions
            // numbered "B02","A01" return ["A01","B02"]; the attribute map is used only when the
            // item id is absent or unconfigured.
            return dynsOfAttitem.stream().map(dyn -> dyn.getDynamicObject("fbasedataid"))
                    .map(dyn -> dyn.getString("number")).sorted().collect(Collectors.toList());
            //itemId<=0 且 attributeId>0说明是其他异常
        } else if (attributeId > 0 && dynsOfAttribution != null) {
            return dynsOfAttribution.stream().map(dyn -> dyn.getDynamicObject("fbasedataid"))
                    .map(dyn -> dyn.getString("number")).sorted().collect(Collectors.toList());
            //任何项目都找不到则返回空集
        } else {
            // With no match, the result is a new empty mutable list, not null, so callers can add
            // to it.
            return operationSet;
        }
    }

    /**
     * 获取操作
     *
     * @param rows          动态对象集合
     * @param exProcessMap 考勤处理BOID对应DY数据
     */
    public static void getRecordOperations(DynamicObjectCollection rows, Map<Long, List<DynamicObject>> exProcessMap) {
        DynamicObjectType dynamicObjectType = rows.getDynamicObjectType();
        // The property is registered before the recorddate check, so the column exists even when
        // the method returns early and rows keep it unset.
        dynamicObjectType.registerProperty("exhandlebilltypeid", String.class,
                "", false);
        if (!rows.getDynamicObjectType().getProperties().containsKey("recorddate")) {
            return;
        }
        for (DynamicObject row : rows) {
            //记录日期
            Date recordDate = row.getDate("recorddate");
            if (recordDate == null) {
                continue;
            }
            // The map is keyed by the business object id shared by all versions of a
            // configuration; the version in force on the record date is then chosen by
            // WTCHisServiceHelper, and if none applies the row is skipped.
            long exProcessBoId = row.getLong("exprocessid.boid");
            List<DynamicObject> exProcessList = exProcessMap.get(exProcessBoId);
            if (CollectionUtils.isEmpty(exProcessList)) {
                continue;
            }
            DynamicObject exProcess = WTCHisServiceHelper.getHisVersionDy(recordDate, exProcessList);
            if (exProcess != null) {
                //考勤项目id与对应操作
                Map<Long, DynamicObjectCollection> attItemMap = new HashMap<>(4);
                //其他异常id与对应异常
                Map<Long, DynamicObjectCollection> attributeMap = new HashMap<>(4);
                initExProcessAction(exProcess, attItemMap, attributeMap);
                long itemId = row.getLong("attitemid.id");
                long exAttributeId = row.getLong("exattributeid.id");
                DynamicObjectCollection dynsOfAttitem = attItemMap.get(itemId);
                DynamicObjectCollection dynsOfAttribution = attributeMap.get(exAttributeId);
                List<Long> billTypeIds = null;
                // Uses the same order as the first overload: the item id wins when it has actions,
                // otherwise the attribute id is tried; with neither, the column is left unset.
                if (itemId > 0 && CollectionUtils.isNotEmpty(dynsOfAttitem)) {
                    billTypeIds = dynsOfAttitem.stream().map(item -> item.getLong("fbasedataid_id"))
                            .collect(Collectors.toList());
                } else if (exAttributeId > 0 && CollectionUtils.isNotEmpty(dynsOfAttribution)) {
                    billTypeIds = dynsOfAttribution.stream().map(item -> item.getLong("fbasedataid_id"))
                            .collect(Collectors.toList());
                }
                if (CollectionUtils.isNotEmpty(billTypeIds)) {
                    // Action ids are joined with commas in configuration order, e.g. ids 101 and
                    // 102 give "101,102".
                    String join = Joiner.on(",").join(billTypeIds);
                    row.set("exhandlebilltypeid", join);
                }
            }
        }
    }

    /**
     * 初始化操作
     *
     * @param exProcess        动态实体实体
     * @param attItemMap    考勤项目id与对应操作
     * @param attributeMap 其他异常id与对应异常
     */
    private static void initExProcessAction(DynamicObject exProcess, Map<Long, DynamicObjectCollection> attItemMap,
                                            Map<Long, DynamicObjectCollection> attributeMap) {
        //遍历赋值map
        DynamicObjectCollection handleTypeColl = exProcess.getDynamicObjectCollection("entryentity");
        // Fills the caller's maps in place from the configuration's entryentity rows; the same id
        // overwrite rule applies, the later row winning.
        for (DynamicObject handleType : handleTypeColl) {
            DynamicObjectCollection attItems = handleType.getDynamicObjectCollection("attitem");
            for (DynamicObject attItem : attItems) {
                attItemMap.put(attItem.getLong("fbasedataid_id"), handleType.getDynamicObjectCollection("action"));
            }
            DynamicObjectCollection attributes = handleType.getDynamicObjectCollection("exattribute");
            for (DynamicObject attribute : attributes) {
                attributeMap.put(attribute.getLong("fbasedataid_id"), handleType.getDynamicObjectCollection("action"));
            }
        }
    }

    /***
     * 根据异常分录、考勤项目、其他异常id 获取可操作异常id
     * @param entry 分类的动态实体集合
     * @param itemId 分配的项目id
     * @param attributeId 其他异常id
     * @return 考勤异常操作Id集合
     */
    public static List<String> getRecordOperationIds(DynamicObjectCollection entry, Long itemId,
                                                     Long attributeId) {
        //定义返回集合
        List<String> operationSet = new ArrayList<>(4);
        //考勤项目id与对应操作
        Map<Long, DynamicObjectCollection> attItemMap = new HashMap<>(8);
        //其他异常id与对应异常
        Map<Long, DynamicObjectCollection> attributeMap = new HashMap<>(8);
        //遍历赋值map
        for (DynamicObject dynamicObject : entry) {
            DynamicObjectCollection attItems = dynamicObject.getDynamicObjectCollection("attitem");
            for (DynamicObject attItem : attItems) {
                attItemMap.put(attItem.getLong("fbasedataid_id"), dynamicObject.getDynamicObjectCollection("action"));
            }
            DynamicObjectCollection attributes = dynamicObject.getDynamicObjectCollection("exattribute");
            for (DynamicObject attribute : attributes) {
                attributeMap.put(attribute.getLong("fbasedataid_id"), dynamicObject.getDynamicObjectCollection("action"));

            }
        }
        // Unlike getRecordOperations, this returns the action base data ids as strings, kept in
        // configuration order without sorting.
        DynamicObjectCollection dynsOfAttitem = attItemMap.get(itemId);
        DynamicObjectCollection dynsOfAttribution = attributeMap.get(attributeId);
        if (itemId > 0 && dynsOfAttitem != null) {
            return dynsOfAttitem.stream().map(dyn -> dyn.getDynamicObject("fbasedataid")).map(dyn -> String.valueOf(dyn.getLong("id"))).collect(Collectors.toList());
        } else if (attributeId > 0 && dynsOfAttribution != null) {
            return dynsOfAttribution.stream().map(dyn -> dyn.getDynamicObject("fbasedataid")).map(dyn -> String.valueOf(dyn.getLong("id"))).collect(Collectors.toList());
        } else {
            return operationSet;
        }
    }

    /***
     * 点击员工名称查看详情跳转（考勤档案）
     * @param plugin 插件
     * @param fieldName 字段名
     * @param exRecord 异常动态实体
     * @param view 动态实体视图
     */
    public static void showAttfile(IFormPlugin plugin, String fieldName, DynamicObject exRecord, IFormView view) {
        // Only a click on the person name column opens anything; other field names are ignored.
        if (StringUtils.equals(fieldName, "personid_name")) {
            // The attendance file version id is passed, so the detail opens on the version the
            // record refers to.
            Long attFileId = WTCDynamicObjectUtils.getBaseDataId(exRecord, "attfilevid");
            // 按考勤档案版本id打开档案详情
            AttFileBusiness.showAttFileDetailForm(view, plugin, null, attFileId);
        }
    }
    /**
     * 使用名称设置分录的列，主要是使投影列生效
     *
     * @param rows 动态实体集合
     * @param number 列名
     */
    public static void setColumnValueByNumber(DynamicObjectCollection rows, String number) {
        // With an empty collection there is no row to take the type from, so nothing is
        // registered.
        DynamicObject dynamicObject = WTCCollectionIndexUtil.getEleFromList(rows, 0).isPresent()
                ? WTCCollectionIndexUtil.getEleFromList(rows, 0).get() : null;
        if (dynamicObject == null) {
            return;
        }

        DynamicSimpleProperty columnProp = new DynamicSimpleProperty();
        columnProp.setName(number);

        // The property goes onto the first row's entity type, so every row sharing that type gains
        // the column; only the name is set, so the value has no declared type.
        dynamicObject.getDataEntityType().getProperties().add(columnProp);
    }

    /**
     * 给动态实体的分录填充时间单位字段
     *
     * @param rows 动态实体数组
     */
    public static void setTimeUnit(DynamicObjectCollection rows) {
        LOG.info("ExRecordService_setTimeUnit rows={}", rows.size());
        // This must run before the loop, because row.set on "timeunit" needs the property to be
        // registered on the type.
        setColumnValueByNumber(rows, "timeunit");
        rows.forEach(row -> {
            DynamicPropertyCollection p = row.getDataEntityType().getProperties();
            IDataEntityProperty iDataEntityProperty = p.get("originitemvid");
            // Rows whose type lacks originitemvid are left without a time unit.
            if (iDataEntityProperty != null) {
                DynamicObjectCollection collection = row.getDynamicObjectCollection("originitemvid");
                if (!collection.isEmpty()) {
                    // Entries with no fbasedataid add null to the set, which matches no unit and
                    // is otherwise ignored.
                    Set<String> units = collection.stream()
                            .map(dyn -> dyn.getDynamicObject("fbasedataid") != null ? dyn.getDynamicObject("fbasedataid").getString("unit") : null).collect(Collectors.toSet());
                    // The finest unit wins, in the order second, minute, hour, day, time: units
                    // {hour, day} give the hour label. If no unit matches, timeunit stays unset.
                    if (units.contains(AttitemUnitEnum.SECOND.getUnit())) {
                        row.set("timeunit", MAP_TIMEUNIT.get(AttitemUnitEnum.SECOND.getUnit()));
                    } else if (units.contains(AttitemUnitEnum.MINUTE.getUnit())) {
                        row.set("timeunit", MAP_TIMEUNIT.get(AttitemUnitEnum.MINUTE.getUnit()));
                    } else if (units.contains(AttitemUnitEnum.HOUR.getUnit())) {
                        row.set("timeunit", MAP_TIMEUNIT.get(AttitemUnitEnum.HOUR.getUnit()));
                    } else if (units.contains(AttitemUnitEnum.DAY.getUnit())) {
                        row.set("timeunit", MAP_TIMEUNIT.get(AttitemUnitEnum.DAY.getUnit()));
                    } else if (units.contains(AttitemUnitEnum.TIME.getUnit())) {
                        row.set("timeunit", MAP_TIMEUNIT.get(AttitemUnitEnum.TIME.getUnit()));
                    }
                }
            }
        });
    }


    /**
     * 将与确认记录相同的旧确认记录标记为非最新
     * @param confirmDy 确认记录
     * @return 更新的记录数
     */
    public static int updateConfirmRecord2Old(List<DynamicObject> confirmDy) {
        // An empty or null input updates nothing and returns 0.
        if (WTCCollections.isEmpty(confirmDy)) {
            return 0;
        }
        Map<Long, List<DynamicObject>> idAndOldConfirm = querySameConfirmRecord(confirmDy);
        // 拿出所有旧数据，将islatest设为false
        List<DynamicObject> oldDys = new ArrayList<>(16);
        // Old records are gathered across all input ids; a record matched by two inputs appears
        // twice in the update batch.
        for (Map.Entry<Long, List<DynamicObject>> idAndOldDyMap : idAndOldConfirm.entrySet()) {
            oldDys.addAll(idAndOldDyMap.getValue());
        }
        for (DynamicObject oldDy : oldDys) {
            // Only the islatest flag is changed on the loaded objects before they are saved back.
            oldDy.set("islatest", Boolean.FALSE);
        }
        HRBaseServiceHelper exConfirmService = new HRBaseServiceHelper("wtte_exrecordconfirm");
        // 执行更新
        Object[] update = exConfirmService.update(oldDys.toArray(new DynamicObject[0]));
        // Returns the number of objects the update call returned, not a count of distinct records.
        return update.length;
    }

    /**
     * 寻找相同记录对应的旧数据
     * @param confirmDyList 确认记录
     * @return 确认记录id与对应旧数据
     */
    public static Map<Long, List<DynamicObject>> querySameConfirmRecord(List<DynamicObject> confirmDyList) {
        // 如果传入数据为空，则直接退出
        if (WTCCollections.isEmpty(confirmDyList)) {
            return Collections.emptyMap();
        }
        // 获取传入数据中出现的人员id
        Set<Long> attPersonIds = confirmDyList.stream().map(dy -> WTCDynamicObjectUtils.getBaseDataId(dy, "personid")).collect(Collectors.toSet());
        // 获取传入数据中出现的考勤日期
        Set<Date> dates = confirmDyList.stream().map(dy -> dy.getDate("recorddate")).collect(Collectors.toSet());
        // Null dates are removed so they do not enter the min/max date range.
        dates = dates.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        // 获取考勤日期的范围
        Date minDate = WTCDateUtils.getMinDate(dates.toArray(new Date[0]));
        Date maxDate = WTCDateUtils.getMaxDate(dates.toArray(new Date[0]));
        // 构建查询条件
        QFilter personQf = new QFilter("personid", "in", attPersonIds);
        // The filter covers every listed person across the whole date range, so it can load
        // records for person and date pairs that no input has; the loop below narrows them.
        QFilter startDateQf = new QFilter("recorddate", ">=", minDate);
        QFilter endDateQf = new QFilter("recorddate", "<=", maxDate);
        // 查询所有满足条件的旧数据
        HRBaseServiceHelper exConfirmService = new HRBaseServiceHelper("wtte_exrecordconfirm");
        DynamicObject[] oldRecords = exConfirmService.loadDynamicObjectArray(new QFilter[]{personQf,
                startDateQf, endDateQf});
        // 构建返回参数
        Map<Long, List<DynamicObject>> result = new HashMap<>(16);
        // 遍历传入的数据
        for (DynamicObject dynamicObject : confirmDyList) {
            // Every input id gets a list before the date check, so inputs without a date still
            // appear in the result with an empty list.
            List<DynamicObject> oldDys = result.computeIfAbsent(dynamicObject.getLong("id"),
                    key -> new ArrayList<>(10));
            // 人员id
            long personId = WTCDynamicObjectUtils.getBaseDataId(dynamicObject, "personid");
            // 记录时间
            long dutyDate = -1L;
            if (dynamicObject.getDate("recorddate") != null) {
                dutyDate = dynamicObject.getDate("recorddate").getTime();
            } else {
                // An input without a record date is never matched against old records.
                continue;
            }
            // 打卡对id
            long punchCardPairId = WTCDynamicObjectUtils.getBaseDataId(dynamicObject, "punchcardpair");
            // 考勤项目
            long attItemId = WTCDynamicObjectUtils.getBaseDataId(dynamicObject, "attitemid");
            // 项目值
            BigDecimal attItemValue = dynamicObject.getBigDecimal("attitemvalue");
            // 遍历旧数据
            for (DynamicObject oldRecord : oldRecords) {
                long personIdOld = WTCDynamicObjectUtils.getBaseDataId(oldRecord, "personid");
                long dutyDateOld = -1L;
                if (dynamicObject.getDate("recorddate") != null) {
                    dutyDateOld = oldRecord.getDate("recorddate").getTime();
                }
                long punchCardPairIdOld = WTCDynamicObjectUtils.getBaseDataId(oldRecord, "punchcardpair");
                long attItemIdOld = WTCDynamicObjectUtils.getBaseDataId(oldRecord, "attitemid");
                BigDecimal attItemValueOld = oldRecord.getBigDecimal("attitemvalue");
                // A null value on either side counts as no match. compareTo ignores scale, so 8.0
                // and 8.00 match.
                boolean matchVal = (attItemValue == null || attItemValueOld == null)
                        ? false : 0 == attItemValue.compareTo(attItemValueOld);
                // A match needs the same person, date, punch card pair, item and value, and
                // excludes the input record itself by id. The loop compares each input with every
                // loaded record.
                if (personId == personIdOld
                        && dutyDate != -1L
                        && dutyDate == dutyDateOld
                        && punchCardPairId == punchCardPairIdOld
                        && attItemId == attItemIdOld
                        && matchVal
                        && oldRecord.getLong("id") != dynamicObject.getLong("id")) {
                    oldDys.add(oldRecord);
                }
            }
        }
        return result;
    }
}
