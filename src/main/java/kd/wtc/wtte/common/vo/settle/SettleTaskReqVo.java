/*
 * Serializable settlement-task request type declaring no fields besides serialVersionUID.
 */
package kd.wtc.wtte.common.vo.settle;

import java.io.Serializable;

/**
 * Description : 考勤核算任务入参
 */
public class SettleTaskReqVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
