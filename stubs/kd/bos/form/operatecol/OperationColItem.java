// Stand-in for the host platform's item of an operation column: its id, key and shown name.
package kd.bos.form.operatecol;

import kd.bos.dataentity.entity.LocaleString;

public class OperationColItem {

    private String id;
    private String operationKey;
    private LocaleString operationName;

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationKey() {
        return operationKey;
    }

    public void setOperationKey(String operationKey) {
        this.operationKey = operationKey;
    }

    public void setOperationName(LocaleString operationName) {
        this.operationName = operationName;
    }

    public LocaleString getOperationName() {
        return operationName;
    }
}
