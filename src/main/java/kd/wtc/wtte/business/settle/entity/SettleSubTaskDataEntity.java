package kd.wtc.wtte.business.settle.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.business.caltask.common.WTCCalSubTaskEntity;
import kd.wtc.wtbs.business.caltask.common.settle.SettleTaskDetail;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.util.third.collect.Lists;
import kd.wtc.wtbs.common.util.third.collect.Maps;
import kd.wtc.wtbs.common.util.third.collect.Sets;
import kd.wtc.wtp.enums.attperiod.PeriodCutTypeEnum;

/**
 * <p>放在子任务里面的核算任务实体<br>
 *
 */
public class SettleSubTaskDataEntity implements Serializable {

    private static final Log LOG = LogFactory.getLog(SettleSubTaskDataEntity.class);
    private static final long serialVersionUID = 8047764899530356917L;
    /**
     * 任务id
     */
    @NotNull
    private Long taskId;

    /**
     * 计算任务id
     */
    @NotNull
    private Long subTaskId;

    /**
     * 核算任务明细
     */
    @NotNull
    private List<SettleTaskDetail> settleTaskDetails;

    /**
     * 结果集
     */
    private List<SettleInfoEntity> settleInfoEntityList;

    /**
     * 计算任务具体信息
     */
    @NotNull
    private WTCCalSubTaskEntity wtcCalSubTaskEntity;

    /**
     * 系统级配置 & 数据验证结果
     */
    @NotNull
    private SettleCheckEntity settleCheckEntity;

    /**
     *  考勤期间
     */
    private List<PerAttPeriod> perPeriodEntityList = Lists.newArrayListWithExpectedSize(10);

    /**
     * 返回档案和考勤期间关联的类型
     * */
    private Map<PeriodCutTypeEnum, Set<Long>> periodCutTypeEnumSetMap = Maps.newHashMapWithExpectedSize(2);

    /**
     * Both cut types get a set up front, so getPeriodCutTypeEnumSetMap().get(CUT or NOT_CUT) never
     * returns null and callers can add directly.
     */
    public SettleSubTaskDataEntity() {
        this.periodCutTypeEnumSetMap.put(PeriodCutTypeEnum.CUT, Sets.newHashSetWithExpectedSize(16));
        this.periodCutTypeEnumSetMap.put(PeriodCutTypeEnum.NOT_CUT, Sets.newHashSetWithExpectedSize(16));
    }

    /**
     * Instantiates a new settle sub task data entity.
     *
     * @param taskId                 the task id
     * @param subTaskId              the sub task id
     * @param wtcCalSubTaskEntity    计算任务具体信息
     * @param settleTaskDetails      核算任务明细
     * @param settleCheckEntity      the settleCheckEntity
     */
    public SettleSubTaskDataEntity(Long taskId, Long subTaskId, WTCCalSubTaskEntity wtcCalSubTaskEntity,
        List<SettleTaskDetail> settleTaskDetails, SettleCheckEntity settleCheckEntity) {
        // The @NotNull fields are not checked here; null values are stored as passed.
        this.taskId = taskId;
        this.subTaskId = subTaskId;
        // The passed sub task entity is changed in place: its task id and id are overwritten with
        // this entity's ids. A null argument leaves the field null until getWtcCalSubTaskEntity()
        // creates one.
        if (wtcCalSubTaskEntity != null) {
            this.wtcCalSubTaskEntity = wtcCalSubTaskEntity;
            this.wtcCalSubTaskEntity.setTaskId(taskId);
            this.wtcCalSubTaskEntity.setId(subTaskId);
        }
        this.settleTaskDetails = settleTaskDetails;
        this.settleCheckEntity = settleCheckEntity;
        // The field initializer has already created the map by the time this runs, so the same two
        // sets are placed here as in the no-arg constructor.
        this.periodCutTypeEnumSetMap.put(PeriodCutTypeEnum.CUT, Sets.newHashSetWithExpectedSize(16));
        this.periodCutTypeEnumSetMap.put(PeriodCutTypeEnum.NOT_CUT, Sets.newHashSetWithExpectedSize(16));

    }

    /**
     * Gets task id.
     *
     * @return the task id
     */
    public Long getTaskId() {
        return taskId;
    }

    /**
     * Sets task id.
     *
     * @param taskId the task id
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    /**
     * Gets sub task id.
     *
     * @return the sub task id
     */
    public Long getSubTaskId() {
        return subTaskId;
    }

    /**
     * Sets sub task id.
     *
     * @param subTaskId the sub task id
     */
    public void setSubTaskId(Long subTaskId) {
        this.subTaskId = subTaskId;
    }

    /**
     * Gets settle info entity list.
     *
     * @return the settle info entity list
     */
    public List<SettleInfoEntity> getSettleInfoEntityList() {
        return settleInfoEntityList;
    }

    /**
     * Sets settle info entity list.
     *
     * @param settleInfoEntityList the settle info entity list
     */
    public void setSettleInfoEntityList(List<SettleInfoEntity> settleInfoEntityList) {
        this.settleInfoEntityList = settleInfoEntityList;
    }

    /**
     * Gets wtc cal sub task entity.
     *
     * @return the wtc cal sub task entity
     */
    public WTCCalSubTaskEntity getWtcCalSubTaskEntity() {
        // The getter has side effects. It lazily creates the sub task entity using the current
        // taskId and subTaskId, and stamps the start date with the current time on first read when
        // none is set. Later calls to setTaskId or setSubTaskId do not reach an entity that
        // already exists.
        if (wtcCalSubTaskEntity == null) {
            wtcCalSubTaskEntity = new WTCCalSubTaskEntity();
            wtcCalSubTaskEntity.setTaskId(taskId);
            wtcCalSubTaskEntity.setId(subTaskId);
        }
        if (wtcCalSubTaskEntity.getStartDate() == null) {
            wtcCalSubTaskEntity.setStartDate(new Date());
        }
        return wtcCalSubTaskEntity;
    }

    /**
     * Sets wtc cal sub task entity.
     *
     * @param wtcCalSubTaskEntity the wtc cal sub task entity
     */
    public void setWtcCalSubTaskEntity(WTCCalSubTaskEntity wtcCalSubTaskEntity) {
        this.wtcCalSubTaskEntity = wtcCalSubTaskEntity;
    }

    /**
     * Gets settle task details.
     *
     * @return the settle task details
     */
    public List<SettleTaskDetail> getSettleTaskDetails() {
        return settleTaskDetails;
    }

    /**
     * Sets settle task details.
     *
     * @param settleTaskDetails the settle task details
     */
    public void setSettleTaskDetails(List<SettleTaskDetail> settleTaskDetails) {
        this.settleTaskDetails = settleTaskDetails;
    }

    /**
     * Gets 系统级配置&数据验证结果
     *
     * @return the settleCheckEntity
     */
    public SettleCheckEntity getSettleCheckEntity() {
        return settleCheckEntity;
    }

    /**
     * Sets 系统级配置 & 数据验证结果
     *
     * @param settleCheckEntity the settleCheckEntity
     */
    public void setSettleCheckEntity(SettleCheckEntity settleCheckEntity) {
        this.settleCheckEntity = settleCheckEntity;
    }




    /**
     * Returned live with no setter; callers fill the list by adding to it.
     */
    public List<PerAttPeriod> getPerPeriodEntityList() {
        return perPeriodEntityList;
    }

    public Map<PeriodCutTypeEnum, Set<Long>> getPeriodCutTypeEnumSetMap() {
        return periodCutTypeEnumSetMap;
    }

}
