/*
 * Serializable result of the person checks made when settlement is initialised. Per file id it
 * holds the period reports, the earliest unsealed, latest sealed and latest locked periods, the
 * state info and the date ranges. It also holds the passing and discarded file sets, the
 * total-base flags and the task request. An instance is filled either by the all-argument
 * constructor or by the Builder from with(). Only the constructor replaces null date data and null
 * state info with maps; the builder copies each value as given, so fields it never sets stay null.
 */
package kd.wtc.wtte.business.settle.entity;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.wtc.wtbs.common.model.period.PerAttPeriodReport;
import kd.wtc.wtbs.common.util.Tuple;
import kd.wtc.wtbs.common.util.third.collect.Maps;
import kd.wtc.wtte.common.vo.settle.SettleTaskReqVo;

/**
 * Description : 考勤核算初始化时对人员校验后生成的实体
 */
public class SettleCheckEntity implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay compatible as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 7098793243355496429L;

    // 档案对应已维护的考勤期间记录<br/>
    private Map<Long, List<PerAttPeriodReport>> perAttPeriodMap;

    // 最早未封存的考勤期间<br/>
    private Map<Long, PerAttPeriodReport> earliestNoStoragePeriodMap;

    // 档案对应最新封存的考勤期间<br/>
    private Map<Long, PerAttPeriodReport> latestStoragedPeriodMap;

    // 档案对应最新锁定的考勤期间<br/>
    private Map<Long, PerAttPeriodReport> latestLockedPeriodMap;

    /**
     * Keyed by file id. Through the constructor this is never null; through the builder it is null
     * unless stateInfoEntityMap is called.
     */
    private Map<Long, AttStateInfoEntity> stateInfoEntityMap;

    // 核算批次启用了考勤档案 && 档案维护了考勤期间<br/>
    private Set<Long> hasPerFileId;

    // 校验不通过档案boid
    private Set<Long> discardFileBoId;

    // 档案构建人员状况实体日期区间数据<br/>
    private Map<Long, List<Tuple<Date, Date>>> hasPerFileDateData;

    // 总基数数据，用于判断是否启用总基数方式
    private Map<String, Boolean> totalBaseBooleanMap;

    // 考勤任务入参集合
    private SettleTaskReqVo settleTaskReqVo;

    /**
     * Only the builder sets this field; the all-argument constructor leaves it null.
     */
    private Map<Long, String> existsFileBoIds;

    // 记录没有部门员工小类，不需要在任务详情表中生成记录
    Map<Long, Long> checkDepEmpJobDys;


    /**
     * Leaves every field null. with() uses this constructor, so builder-made instances only hold
     * what was explicitly set.
     */
    public SettleCheckEntity() {

    }

    /**
     * Does not set discardFileBoId, existsFileBoIds or checkDepEmpJobDys, so those stay null until
     * set elsewhere.
     */
    public SettleCheckEntity(Map<Long, List<PerAttPeriodReport>> perAttPeriodMap,
                             Set<Long> hasPerFileId, SettleTaskReqVo settleTaskReqVo,
                             Map<Long, AttStateInfoEntity> stateInfoEntityMap,
                             Map<Long, List<Tuple<Date, Date>>> hasPerFileDateData,
                             Map<Long, PerAttPeriodReport> earliestNoStoragePeriodMap,
                             Map<Long, PerAttPeriodReport> latestStoragedPeriodMap,
                             Map<String, Boolean> totalBaseBooleanMap,Map<Long, PerAttPeriodReport> latestLockedPeriodMap) {
        this.perAttPeriodMap = perAttPeriodMap;
        this.hasPerFileId = hasPerFileId;
        this.settleTaskReqVo = settleTaskReqVo;
        this.hasPerFileDateData = hasPerFileDateData;
        this.earliestNoStoragePeriodMap = earliestNoStoragePeriodMap;
        this.latestStoragedPeriodMap = latestStoragedPeriodMap;
        this.latestLockedPeriodMap=latestLockedPeriodMap;
        // A null argument becomes Collections.emptyMap(). Readers can iterate it safely, but a put
        // on it throws UnsupportedOperationException.
        if (hasPerFileDateData == null) {
            this.hasPerFileDateData = Collections.emptyMap();
        }
        // A null argument becomes a new mutable HashMap, so callers can add state entries later,
        // unlike the date data above.
        if (stateInfoEntityMap == null) {
            stateInfoEntityMap = Maps.newHashMapWithExpectedSize(16);
        }
        this.stateInfoEntityMap = stateInfoEntityMap;
        this.totalBaseBooleanMap = totalBaseBooleanMap;
    }

    /**
     * With SettleCheckEntity builder.
     *
     * @return the SettleCheckEntity builder
     */
    public static Builder with() {
        // Each call starts a new builder on a new empty instance, so two builders never share
        // state.
        return new Builder(new SettleCheckEntity());
    }

    public static class Builder {
        // The inner instance.
        protected SettleCheckEntity settleCheckEntity;

        /**
         * Protected, so only with(), subclasses or same-package code can wrap an instance in a
         * builder.
         */
        protected Builder(SettleCheckEntity settleCheckEntity) {
            this.settleCheckEntity = settleCheckEntity;
        }

        public Builder perAttPeriodMap(Map<Long, List<PerAttPeriodReport>> perAttPeriodMap) {
            this.settleCheckEntity.perAttPeriodMap = perAttPeriodMap;
            return this;
        }

        public Builder earliestNoStoragePeriodMap(Map<Long, PerAttPeriodReport> earliestNoStoragePeriodMap) {
            this.settleCheckEntity.earliestNoStoragePeriodMap = earliestNoStoragePeriodMap;
            return this;
        }

        public Builder latestStoragedPeriodMap(Map<Long, PerAttPeriodReport> latestStoragedPeriodMap) {
            this.settleCheckEntity.latestStoragedPeriodMap = latestStoragedPeriodMap;
            return this;
        }

        public Builder latestLockedPeriodMap(Map<Long, PerAttPeriodReport> latestLockedPeriodMap) {
            this.settleCheckEntity.latestLockedPeriodMap = latestLockedPeriodMap;
            return this;
        }
        public Builder stateInfoEntityMap(Map<Long, AttStateInfoEntity> stateInfoEntityMap) {
            this.settleCheckEntity.stateInfoEntityMap = stateInfoEntityMap;
            return this;
        }

        public Builder hasPerFileId(Set<Long> hasPerFileId) {
            this.settleCheckEntity.hasPerFileId = hasPerFileId;
            return this;
        }

        public Builder discardFileBoId(Set<Long> discardFileBoId) {
            this.settleCheckEntity.discardFileBoId = discardFileBoId;
            return this;
        }

        public Builder hasPerFileDateData(Map<Long, List<Tuple<Date, Date>>> hasPerFileDateData) {
            this.settleCheckEntity.hasPerFileDateData = hasPerFileDateData;
            return this;
        }

        public Builder totalBaseBooleanMap(Map<String, Boolean> totalBaseBooleanMap) {
            this.settleCheckEntity.totalBaseBooleanMap = totalBaseBooleanMap;
            return this;
        }

        public Builder settleTaskReqVo(SettleTaskReqVo settleTaskReqVo) {
            this.settleCheckEntity.settleTaskReqVo = settleTaskReqVo;
            return this;
        }

        public Builder existsFileBoIds(Map<Long, String> existsFileBoIds) {
            this.settleCheckEntity.existsFileBoIds = existsFileBoIds;
            return this;
        }

        /**
         * Build settleCheckEntity.
         *
         * @return the settleCheckEntity
         */
        public SettleCheckEntity build() {
            // The builder drops its reference after handing the instance over. A later setter call
            // on the same builder throws NullPointerException, and a second build() returns null.
            SettleCheckEntity tmp = this.settleCheckEntity;
            this.settleCheckEntity = null;
            return tmp;
        }
    }

    /**
     * Gets per att period map.
     *
     * @return the perAttPeriodMap
     */
    public Map<Long, List<PerAttPeriodReport>> getPerAttPeriodMap() {
        return this.perAttPeriodMap;
    }

    /**
     * Gets has per file id.
     *
     * @return the hasPerFileId
     */
    public Set<Long> getHasPerFileId() {
        return this.hasPerFileId;
    }

    /**
     * Gets settle task req vo.
     *
     * @return the settleTaskReqVo
     */
    public SettleTaskReqVo getSettleTaskReqVo() {
        return this.settleTaskReqVo;
    }

    /**
     * Gets 档案对应状态信息.
     *
     * @return the stateInfoEntityMap
     */
    public Map<Long, AttStateInfoEntity> getStateInfoEntityMap() {
        // May be null for builder-made instances that skipped stateInfoEntityMap.
        return this.stateInfoEntityMap;
    }

    /**
     * Gets 档案构建人员状况实体日期区间数据.
     *
     * @return the hasPerFileDateData
     */
    public Map<Long, List<Tuple<Date, Date>>> getHasPerFileDateData() {
        // Empty rather than null when the constructor received null. It is null when the builder
        // never set it.
        return this.hasPerFileDateData;
    }

    /**
     * Gets 最早未封存的考勤期间.
     *
     * @return the earliestNoStoragePeriodMap
     */
    public Map<Long, PerAttPeriodReport> getEarliestNoStoragePeriodMap() {
        return this.earliestNoStoragePeriodMap;
    }

    /**
     * Gets 档案对应最新封存的考勤期间.
     *
     * @return the latestStoragedPeriodMap
     */
    public Map<Long, PerAttPeriodReport> getLatestStoragedPeriodMap() {
        return this.latestStoragedPeriodMap;
    }

    /**
     * Gets 总基数数据.
     *
     * @return the totalBaseBooleanMap
     */
    public Map<String, Boolean> getTotalBaseBooleanMap() {
        return this.totalBaseBooleanMap;
    }

    public Map<Long, PerAttPeriodReport> getLatestLockedPeriodMap() {
        return latestLockedPeriodMap;
    }

    /**
     * Only the builder sets this set; instances made by the constructor return null.
     */
    public Set<Long> getDiscardFileBoId() {
        return discardFileBoId;
    }
    /**
     * Gets 考勤档案id名称.
     *
     * @return the existsFileBoIds
     */
    public Map<Long, String> getExistsFileBoIds() {
        return existsFileBoIds;
    }

    public Map<Long, Long> getCheckDepEmpJobDys() {
        return checkDepEmpJobDys;
    }

    /**
     * The only setter. This is how this map gets a value, because neither the constructor nor the
     * builder fills it.
     */
    public void setCheckDepEmpJobDys(Map<Long, Long> checkDepEmpJobDys) {
        this.checkDepEmpJobDys = checkDepEmpJobDys;
    }
}
