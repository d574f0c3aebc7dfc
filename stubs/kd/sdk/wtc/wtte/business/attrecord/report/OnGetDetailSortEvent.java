// Stand-in for the extension SDK's event in which plug-ins may set the report's detail sort.
package kd.sdk.wtc.wtte.business.attrecord.report;

public class OnGetDetailSortEvent {

    private String defDetailSort;

    public OnGetDetailSortEvent(String defDetailSort) {
        this.defDetailSort = defDetailSort;
    }

    public String getDefDetailSort() {
        return defDetailSort;
    }

    public void setDefDetailSort(String defDetailSort) {
        this.defDetailSort = defDetailSort;
    }
}
