// Stand-in for the extension SDK's event in which plug-ins may set the report's base filters.
package kd.sdk.wtc.wtte.business.attrecord.report;

import java.util.List;

import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;

public class OnGetBaseQFiltersEvent {

    private List<QFilter> defaultBaseQFilterList;

    public OnGetBaseQFiltersEvent(List<QFilter> defaultBaseQFilterList, ReportQueryParam reportQueryParam) {
        this.defaultBaseQFilterList = defaultBaseQFilterList;
    }

    public List<QFilter> getDefaultBaseQFilterList() {
        return defaultBaseQFilterList;
    }

    public void setDefaultBaseQFilterList(List<QFilter> defaultBaseQFilterList) {
        this.defaultBaseQFilterList = defaultBaseQFilterList;
    }
}
