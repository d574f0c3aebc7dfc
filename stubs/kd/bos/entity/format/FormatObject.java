// Stand-in for the host platform's display format of a field.
package kd.bos.entity.format;

public class FormatObject {

    private DateFormatObject dateFormat;

    public DateFormatObject getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(DateFormatObject dateFormat) {
        this.dateFormat = dateFormat;
    }
}
