// Stand-in for the extension SDK's event in which plug-ins may set the report's detail filters.
package kd.sdk.wtc.wtte.business.attrecord.report;

import java.util.List;

import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;

public class OnGetDetailQFiltersEvent {

    private List<QFilter> defaultDetailQFilterList;

    public OnGetDetailQFiltersEvent(List<QFilter> defaultDetailQFilterList, ReportQueryParam reportQueryParam) {
        this.defaultDetailQFilterList = defaultDetailQFilterList;
    }

    public List<QFilter> getDefaultDetailQFilterList() {
        return defaultDetailQFilterList;
    }

    public void setDefaultDetailQFilterList(List<QFilter> defaultDetailQFilterList) {
        this.defaultDetailQFilterList = defaultDetailQFilterList;
    }
}
