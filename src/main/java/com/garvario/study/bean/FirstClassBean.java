/*
 * Holds one top-level category from the server: name, remark, id and sort order. It adds an
 * isClick flag that is not part of the sample response, which callers set to mark the selected
 * entry.
 */
package com.garvario.study.bean;

/*
* module: 首页一级分类数据
*
*/
public class FirstClassBean {


    /**
     * createTime : 2020-03-21 18:17:37.0
     * kindName : 小升初
     * remark : 备注
     * id : 6
     * sort : 1
     */

    private String createTime;
    private String kindName;
    private String remark;
    private String id;
    private int sort;
    /**
     * Defaults to false and only setClick changes it, so each new bean starts unselected.
     */
    private boolean isClick;
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }



    public String getCreateTime() {
        return createTime;
    }

    public String getKindName() {
        return kindName;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
