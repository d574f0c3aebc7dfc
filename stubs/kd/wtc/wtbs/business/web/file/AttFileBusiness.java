// Stand-in for the attendance base module's attendance file forms: opens a file's bill form in a view.
package kd.wtc.wtbs.business.web.file;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.plugin.IFormPlugin;

public class AttFileBusiness {

    private AttFileBusiness() {
    }

    public static void showAttFileDetailForm(IFormView view, IFormPlugin plugin, String callBackId, Object fileId) {
        BillShowParameter parameter = new BillShowParameter();
        parameter.setFormId(AttFileQueryServiceImpl.ATT_FILE);
        parameter.setPkId(fileId);
        parameter.setStatus(OperationStatus.VIEW);
        parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        view.showForm(parameter);
    }
}
