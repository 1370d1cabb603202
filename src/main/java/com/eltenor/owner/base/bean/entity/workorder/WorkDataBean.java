/*
 * Serializable root of a work order's detail. It links the base fields in BaseInfoBean, the info
 * and components in WorkDetailBean, a BtnBean list and a ProcessBean list. It holds no logic of
 * its own; each getter returns the stored reference, or null if it was never set.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import com.eltenor.owner.bean.BtnBean;
import java.io.Serializable;
import java.util.List;

public class WorkDataBean implements Serializable
{
    private BaseInfoBean base;
    private WorkDetailBean detail;
    private List<BtnBean> btn;
    private List<ProcessBean> process;

    public BaseInfoBean getBase()
    {
        return base;
    }

    public void setBase(BaseInfoBean base)
    {
        this.base = base;
    }

    public WorkDetailBean getDetail()
    {
        return detail;
    }

    public void setDetail(WorkDetailBean detail)
    {
        this.detail = detail;
    }

    public List<BtnBean> getBtn()
    {
        return btn;
    }

    public void setBtn(List<BtnBean> btn)
    {
        this.btn = btn;
    }

    public List<ProcessBean> getProcess()
    {
        return process;
    }

    public void setProcess(List<ProcessBean> process)
    {
        this.process = process;
    }
}
