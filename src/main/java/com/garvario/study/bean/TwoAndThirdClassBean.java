package com.garvario.study.bean;

import java.util.List;

/*
* module: 二级、三级分类数据
*
*/
public class TwoAndThirdClassBean {

    /**
     * upKindId : 6
     * keKindThreeList : [{"upKindId":"7","createTime":"2020-03-21 18:18:53.0","kindName":"数学","remark":"","id":"8","sort":1},{"upKindId":"7","createTime":"2020-03-21 18:19:41.0","kindName":"科学","remark":"","id":"9","sort":2},{"upKindId":"7","createTime":"2020-03-21 18:20:10.0","kindName":"语文","remark":"","id":"10","sort":3}]
     * createTime : 2020-03-21 18:18:24.0
     * kindName : 壹
     * remark : 壹
     * id : 7
     * sort : 1
     */

    private String upKindId;
    /**
     * The third-level entries nested under this second-level kind. The getter returns the list as
     * held, and it stays null if never set.
     */
    private List<KeKindThreeListEntity> keKindThreeList;
    private String createTime;
    private String kindName;
    private String remark;
    /**
     * In the sample, this kind's id 7 is the upKindId of each third-level entry, and its own
     * upKindId 6 points to a first-level kind.
     */
    private String id;
    /**
     * Ordering value. The sample's third-level entries run 1, 2, 3.
     */
    private int sort;

    public void setUpKindId(String upKindId) {
        this.upKindId = upKindId;
    }

    public void setKeKindThreeList(List<KeKindThreeListEntity> keKindThreeList) {
        this.keKindThreeList = keKindThreeList;
    }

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

    public String getUpKindId() {
        return upKindId;
    }

    public List<KeKindThreeListEntity> getKeKindThreeList() {
        return keKindThreeList;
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

    /**
     * A static nested class, so entries can be created without an enclosing TwoAndThirdClassBean.
     */
    public static class KeKindThreeListEntity {
        /**
         * upKindId : 7
         * createTime : 2020-03-21 18:18:53.0
         * kindName : 数学
         * remark :
         * id : 8
         * sort : 1
         */

        private String upKindId;
        private String createTime;
        private String kindName;
        private String remark;
        private String id;
        private int sort;

        public void setUpKindId(String upKindId) {
            this.upKindId = upKindId;
        }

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

        public String getUpKindId() {
            return upKindId;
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
    }
}
