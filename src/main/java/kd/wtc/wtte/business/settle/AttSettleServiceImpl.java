/*
 * Builds the modal list request that shows the attendance files a settlement form covers.
 * showAttFileInfoDetails first calls getSelectAdminOrgAndExcludeAttFile to fill three caller-owned
 * sets: org ids, excluded file boids and included file boids. It then passes them to
 * queryAttFileF7, which runs a permission-checked query. getListShowParameter turns the ids in the
 * result page into a modal list form. The service is a lazily created singleton, and
 * getSubAdminOrg is a separate static helper.
 */
package kd.wtc.wtte.business.settle;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.form.ShowType;
import kd.bos.form.StyleCss;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.util.CollectionUtils;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.business.web.mservice.HAOSMServiceImpl;
import kd.wtc.wtbs.common.enums.file.AttStatusEnum;
import kd.wtc.wtbs.common.model.Page;
import kd.wtc.wtbs.common.model.attfile.AttFileF7QueryParam;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.third.collect.Sets;
import kd.wtc.wtp.business.attperiod.AttPeriodService;
import kd.wtc.wtte.common.enums.attsettle.LockModeEnum;

/**
 * Description : 考勤核算相关<br>
 */
public class AttSettleServiceImpl implements AttSettleService {


    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private AttSettleServiceImpl() {
    }

    /**
     * The JVM initialises this holder class on the first call to getInstance, so the singleton is
     * created lazily and exactly once, with no explicit locking.
     */
    private static class AttFileSettleInstance {
        private static final AttSettleServiceImpl singleton = new AttSettleServiceImpl();
    }

    public static AttSettleServiceImpl getInstance() {
        return AttFileSettleInstance.singleton;
    }

    /**
     * Uses the current date for the org tree. Example: for input [10] with sub-orgs 11 and 12 the
     * result is [11, 12, 10], with the sub-orgs first and the input ids appended.
     */
    public static List<Long> getSubAdminOrg(List<Long> adminOrgList) {
        List<Map<String, Object>> adminOrgAllSubList = HAOSMServiceImpl.getInstance().batchGetAllSubOrg(adminOrgList, new Date());
        List<Long> subOrgIdList = adminOrgAllSubList.stream().map(item -> (Long) item.get("orgId")).collect(Collectors.toList());
        subOrgIdList.addAll(adminOrgList);
        return subOrgIdList;
    }

    /**
     * 下钻打开员工档案<br>
     *
     * @param dynamicObject 界面实体对象
     * @return 列表显示参数
     */
    @Override
    public Object showAttFileInfoDetails(DynamicObject dynamicObject) {
        // All three sets start empty and are filled in place by the next call before the query
        // reads them.
        Set<Long> adminOrgIds = Sets.newHashSetWithExpectedSize(16);
        Set<Long> excludeAttFileBoIds = Sets.newHashSetWithExpectedSize(16);
        Set<Long> includeAttFileBoIds = Sets.newHashSetWithExpectedSize(16);
        this.getSelectAdminOrgAndExcludeAttFile(dynamicObject, adminOrgIds, excludeAttFileBoIds, includeAttFileBoIds);
        Page<DynamicObject> dynamicObjectPage = this.queryAttFileF7(adminOrgIds, excludeAttFileBoIds, includeAttFileBoIds);
        return getListShowParameter(dynamicObjectPage);
    }

    protected ListShowParameter getListShowParameter(Page<DynamicObject> dynamicObjectPage) {
        final List<DynamicObject> listRecords = dynamicObjectPage.getListRecords();
        // Only the ids are forwarded. The list form receives them through the custom param "ids",
        // not the loaded rows.
        final List<Long> ids = listRecords.stream().map(dy -> dy.getLong("id")).collect(Collectors.toList());
        ListShowParameter parameter = new ListShowParameter();
        parameter.getOpenStyle().setShowType(ShowType.Modal);
        parameter.setCustomParam("ids", ids);
        parameter.setBillFormId("wtp_settlefilequerylist");
        //是否有创建按钮权限
        parameter.setHasRight(true);
        // The modal opens with fixed dimensions of 1000 by 600.
        StyleCss styleCss = new StyleCss();
        styleCss.setWidth("1000");
        styleCss.setHeight("600");
        parameter.getOpenStyle().setInlineStyleCss(styleCss);
        return parameter;
    }

    /**
     * 批量获取核算档案<br>
     *
     * @param adminOrgIds            核算管理组织
     * @param excludeAttFileBoIds    剔除人
     * @param includeBoIds           人员boid
     * @return 核算管理档案数据
     */
    public Page<DynamicObject> queryAttFileF7(Set<Long> adminOrgIds, Set<Long> excludeAttFileBoIds, Set<Long> includeBoIds) {
        AttFileF7QueryParam attFileF7QueryParam = new AttFileF7QueryParam(false);
        //只查询所需字段
        attFileF7QueryParam.setProperties("id, affiliateadminorg, boid");
        //核算组织
        attFileF7QueryParam.setAffiliateAdminOrgSetIds(adminOrgIds);
        // Boids in this set are passed as the deletion filter, and those in the next set as the
        // boid filter.
        attFileF7QueryParam.setBoDelSetIds(excludeAttFileBoIds);
        attFileF7QueryParam.setSetBoIds(includeBoIds);
        // The form, app and permission field identify the context that queryAttFileF7WithPerm
        // checks permissions against.
        attFileF7QueryParam.setFormId("wtte_settletaskdetail");
        attFileF7QueryParam.setAppId("wtte");
        attFileF7QueryParam.setPermField("attfile");
        attFileF7QueryParam.setAttStatus(AttStatusEnum.ATT_NORMAL);
        // Passes 0 and 1000000 as the paging arguments, so one call returns every match up to that
        // count.
        return AttFileQueryServiceImpl.getInstance().queryAttFileF7WithPerm(attFileF7QueryParam, 0, 1000000);
    }

    /**
     * 获取核算组织 , 核算档案<br>
     *
     * @param dataEntity          参数实体
     * @param adminOrgIds         返回该实体包含的核算组织
     * @param excludeAttFileBoIds 返回该实体由核算组织排除的核算档案BOID
     * @param includeAttFileBoIds 核算档案boid
     */
    public void getSelectAdminOrgAndExcludeAttFile(DynamicObject dataEntity, Set<Long> adminOrgIds, Set<Long> excludeAttFileBoIds, Set<Long> includeAttFileBoIds) {
        DynamicObjectCollection orgColl = dataEntity.getDynamicObjectCollection("orgentry");
        if (CollectionUtils.isEmpty(orgColl)) {
            //分录为空，校验失败
            adminOrgIds.add(0L);
            return;
        }
        for (DynamicObject entryOrgDy : orgColl) {
            //当前只考虑人力核算组织类型
            if ("haos_adminorghr".equals(entryOrgDy.getString("orgtype"))) {
                // Only entries whose orgtype is haos_adminorghr contribute an org id and
                // exclusions; other entry types are skipped entirely.
                adminOrgIds.add(entryOrgDy.getLong("orgclass.id"));
                DynamicObjectCollection excludePersonColl = entryOrgDy.getDynamicObjectCollection("experson");
                if (!CollectionUtils.isEmpty(excludePersonColl)) {
                    excludePersonColl.forEach(excludePersonDy -> {
                        DynamicObject dynamicObject = excludePersonDy.getDynamicObject("fbasedataid");
                        if (dynamicObject != null) {
                            long attFileBoId = dynamicObject.getLong("boid");
                            // A boid already in the include set when this runs is never added to
                            // the exclusion set. The period files are added later, so they are not
                            // part of this check.
                            if (!includeAttFileBoIds.contains(attFileBoId)) {
                                excludeAttFileBoIds.add(attFileBoId);
                            }
                        }
                    });
                }
            }
        }

        // The files are limited to the settle period's file list only when the lock mode is not by
        // exact date.
        if (!this.isLockBySpecifyDateSettle(dataEntity)) {
            //获取本期考勤档案
            long settlePeriodId = dataEntity.getLong("settleperiod.id");
            Map<Long, Set<Long>> periodFileMap = AttPeriodService.getPeriodEntryFileIdMapByPeriodEntryId(Sets.newHashSet(settlePeriodId));
            if (WTCCollections.isNotEmpty(periodFileMap)) {
                includeAttFileBoIds.addAll(periodFileMap.get(settlePeriodId));
            } else {
                // An empty period map yields a 0 boid, so the include set is never empty on this
                // path.
                includeAttFileBoIds.add(0L);
            }
        }

    }

    /**
     * <p>判断是否为指定日期轧差<br>
     *
     * @param pageDy 字段集
     * @return: 结果
     */
    public boolean isLockBySpecifyDateSettle(DynamicObject pageDy) {
        DataEntityPropertyCollection properties = pageDy.getDataEntityType().getProperties();
        // The containsKey check comes first, so entity types without a lockway property return
        // false without reading the field.
        return properties.containsKey("lockway") && LockModeEnum.BYEXACTDATE.getLockMode().equals(pageDy.getString("lockway"));
    }

}
