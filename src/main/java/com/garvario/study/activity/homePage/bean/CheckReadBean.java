/*
 * Carries an int type code, a creation time string and a boolean flag through plain setters and
 * getters with no logic between them.
 */
package com.garvario.study.activity.homePage.bean;

public class CheckReadBean {

    private int noteType;
    private String createTime;
    private boolean isHaveNotRead;

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsHaveNotRead(boolean isHaveNotRead) {
        this.isHaveNotRead = isHaveNotRead;
    }

    public int getNoteType() {
        return noteType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * JavaBeans introspection names this property isHaveNotRead, pairing it with setIsHaveNotRead.
     * The flag reads false when never set.
     */
    public boolean isIsHaveNotRead() {
        return isHaveNotRead;
    }
}
