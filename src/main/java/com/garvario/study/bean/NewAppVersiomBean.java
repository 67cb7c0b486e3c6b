/*
 * Holds the server's answer to a version check: a numeric serviceVersion, a text version label,
 * whether the update is needed, its description, who published it and a url. It only stores values
 * set by callers or a parser and returns them unchanged.
 */
package com.garvario.study.bean;

/*
* module: 检查新版本
*
*/
public class NewAppVersiomBean {

    /**
     * serviceVersion : 1
     * phoneSystem : 1
     * isNeed : false
     * client : 0
     * updateTime : 2019-09-05 09:09:37
     * id : 20190905090937
     * userName :
     * updateContent : 增加了一些新功能  发现bug
     * userId : 0
     * version : v1
     * url :
     */

    private int serviceVersion;
    private String phoneSystem;
    /**
     * The accessors are named setIsNeed and isIsNeed rather than setNeed and isNeed, so any tool
     * that matches bean names must expect that form.
     */
    private boolean isNeed;
    /**
     * An int code, while phoneSystem is a String; the sample gives 0 and 1 without saying what
     * they mean.
     */
    private int client;
    private String updateTime;
    private String id;
    private String userName;
    private String updateContent;
    private String userId;
    private String version;
    private String url;

    public void setServiceVersion(int serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setIsNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getServiceVersion() {
        return serviceVersion;
    }

    public String getPhoneSystem() {
        return phoneSystem;
    }

    public boolean isIsNeed() {
        return isNeed;
    }

    public int getClient() {
        return client;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
