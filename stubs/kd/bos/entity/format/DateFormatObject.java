// Stand-in for the host platform's date display format.
package kd.bos.entity.format;

public class DateFormatObject {

    private String dateFormat;

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
