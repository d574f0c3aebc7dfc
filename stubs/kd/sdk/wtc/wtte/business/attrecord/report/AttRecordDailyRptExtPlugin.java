// Stand-in for the extension SDK's daily attendance report plug-in.
package kd.sdk.wtc.wtte.business.attrecord.report;

public interface AttRecordDailyRptExtPlugin extends AttRecordRptExtPlugin {
}
