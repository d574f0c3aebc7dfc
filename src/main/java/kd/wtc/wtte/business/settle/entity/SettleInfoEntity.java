/*
 * Serializable settlement-result type declaring no fields besides serialVersionUID.
 */
package kd.wtc.wtte.business.settle.entity;

import java.io.Serializable;

/**
 * Description : 核算结果
 */
public class SettleInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
