// Stand-in for the attendance base module's item result: item id and number, seconds and days.
package kd.wtc.wtbs.common.model.jsondto;

import java.math.BigDecimal;

/**
 * Holds one attendance item's result: its id, number, seconds, decimal seconds and days.
 */
public class AttitemJsonDto {

    private Long attitemId;
    private String number;
    private int seconds;
    private BigDecimal secondDecimal;
    private BigDecimal day;

    public Long getAttitemId() {
        return attitemId;
    }

    public void setAttitemId(Long attitemId) {
        this.attitemId = attitemId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public BigDecimal getSecondDecimal() {
        return secondDecimal;
    }

    public void setSecondDecimal(BigDecimal secondDecimal) {
        this.secondDecimal = secondDecimal;
    }

    public BigDecimal getDay() {
        return day;
    }

    public void setDay(BigDecimal day) {
        this.day = day;
    }
}
