/*
 * Serializable attendance-file state type declaring no fields besides serialVersionUID.
 */
package kd.wtc.wtte.business.settle.entity;

import java.io.Serializable;

/**
 * Description : 档案对应状态信息
 */
public class AttStateInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
