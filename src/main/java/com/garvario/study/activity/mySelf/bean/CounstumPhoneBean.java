/*
 * Carries one configuration record (an id, creation time, kind, name, numeric type and string
 * value) as private fields with one setter and one getter each. Nothing is validated or derived,
 * so unset strings read as null and configType reads as 0.
 */
package com.garvario.study.activity.mySelf.bean;

public class CounstumPhoneBean {

    private String id;
    private String createTime;
    private String configKind;
    private String configName;
    /**
     * Any int is stored here; no range is enforced.
     */
    private int configType;
    private String configValue;

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setConfigKind(String configKind) {
        this.configKind = configKind;
    }

    public String getConfigName() {
        return configName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getConfigType() {
        return configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getConfigKind() {
        return configKind;
    }
}
