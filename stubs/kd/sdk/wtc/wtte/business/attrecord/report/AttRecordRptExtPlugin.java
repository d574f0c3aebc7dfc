// Stand-in for the extension SDK's attendance record report plug-in: each hook does nothing unless a
// plug-in overrides it.
package kd.sdk.wtc.wtte.business.attrecord.report;

public interface AttRecordRptExtPlugin {

    default void onGetBaseQFilters(OnGetBaseQFiltersEvent event) {
    }

    default void onGetDetailQFilters(OnGetDetailQFiltersEvent event) {
    }

    default void getBaseSort(OnGetBaseSortEvent event) {
    }

    default void getDetailSort(OnGetDetailSortEvent event) {
    }
}
