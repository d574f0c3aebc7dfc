// Stand-in for the attendance base module's calculation sub-task: its task id, id and start date.
package kd.wtc.wtbs.business.caltask.common;

import java.io.Serializable;
import java.util.Date;

public class WTCCalSubTaskEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;
    private Long id;
    private Date startDate;

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
