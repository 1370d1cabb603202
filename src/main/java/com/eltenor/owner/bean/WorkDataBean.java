/*
 * Groups the parts of a work order's data: base info, detail, a list of button entries and a list
 * of process entries, each a private field with accessors.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class WorkDataBean implements Serializable {

    private BaseInfoBean base;
    private WorkDetailBean detail;
    /**
     * The lists start null and are returned by reference, so callers must null-check them before
     * iterating.
     */
    private List<BtnBean> btn;
    private List<ProcessBean> process;

    public BaseInfoBean getBase() {
        return base;
    }

    public List<BtnBean> getBtn() {
        return btn;
    }

    public WorkDetailBean getDetail() {
        return detail;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setBase(BaseInfoBean base) {
        this.base = base;
    }

    public void setBtn(List<BtnBean> btn) {
        this.btn = btn;
    }

    public void setDetail(WorkDetailBean detail) {
        this.detail = detail;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    @Override
    public String toString() {
        // Each part is rendered through its own toString.
        return "JobDetailBean{" +
                "base=" + base +
                ", detail=" + detail +
                ", btn=" + btn +
                ", process=" + process +
                '}';
    }
}
