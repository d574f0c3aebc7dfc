// Stand-in for the host platform's form view: shows forms and notifications on a page.
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;

public interface IFormView {

    void showForm(FormShowParameter parameter);

    void showTipNotification(String message);

    void showErrorNotification(String message);

    String getPageId();

    IDataModel getModel();
}
