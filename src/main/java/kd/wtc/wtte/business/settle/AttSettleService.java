package kd.wtc.wtte.business.settle;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Description : 考勤核算服务<br>
 */
public interface AttSettleService {

    /**
     * 下钻打开员工档案<br>
     *
     * @param dynamicObject 界面实体对象
     * @return 列表显示参数
     */
    Object showAttFileInfoDetails(DynamicObject dynamicObject);
}
