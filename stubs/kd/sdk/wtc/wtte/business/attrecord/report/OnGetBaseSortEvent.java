// Stand-in for the extension SDK's event in which plug-ins may set the report's base sort.
package kd.sdk.wtc.wtte.business.attrecord.report;

public class OnGetBaseSortEvent {

    private String defBaseSort;

    public OnGetBaseSortEvent(String defBaseSort) {
        this.defBaseSort = defBaseSort;
    }

    public String getDefBaseSort() {
        return defBaseSort;
    }

    public void setDefBaseSort(String defBaseSort) {
        this.defBaseSort = defBaseSort;
    }
}
