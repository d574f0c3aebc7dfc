// Stand-in for the host platform's report data column: freezing, field type and display format.
package kd.bos.entity.report;

import kd.bos.entity.format.FormatObject;

public class ReportColumn extends AbstractReportColumn {

    private boolean freeze;
    private String fieldType;
    private FormatObject userFormat;

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public FormatObject getUserFormat() {
        return userFormat;
    }

    public void setUserFormat(FormatObject userFormat) {
        this.userFormat = userFormat;
    }
}
