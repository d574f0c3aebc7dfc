// Stand-in for the host platform's report operation column: the operations shown in each row.
package kd.bos.report;

import java.util.List;

import kd.bos.entity.report.AbstractReportColumn;
import kd.bos.form.operatecol.OperationColItem;

public class ReportOperationColumn extends AbstractReportColumn {

    private List<OperationColItem> operationColItems;

    public List<OperationColItem> getOperationColItems() {
        return operationColItems;
    }

    public void setOperationColItems(List<OperationColItem> operationColItems) {
        this.operationColItems = operationColItems;
    }
}
