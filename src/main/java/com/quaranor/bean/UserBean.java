/*
 * A LitePal-mapped record: each field is a column, and DataSupport lets an instance save or update
 * itself. Rows are located by phone through where("phone = ?"). The xuexi and gongzuo pairs each
 * keep a Time and a Dec string. The plain getters and setters do no checks.
 */
package com.quaranor.bean;

import org.litepal.crud.DataSupport;

/**
 * A user, stored through LitePal and found by phone. sex and job are the checked radio ids, -1 while
 * none is checked.
 */
public class UserBean extends DataSupport {
    /**
     * Nothing here makes phone unique. Readers use findFirst, so if several rows share a phone,
     * only the first is seen.
     */
    private String phone;
    private String name;
    /**
     * Holds a file path. MeFragment and EditInfoActivity load it with new File(icon), and show the
     * default image when it is empty.
     */
    private String icon;
    /**
     * -1 is the starting value, so a new bean reads as no option checked until setSex is called;
     * job works the same way.
     */
    private int sex = -1;
    private String birthday;
    private int job = -1;
    private String email;
    private String xuexiTime;
    private String xuexiDec;
    private String gongzuoTime;
    private String gongzuoDec;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getXuexiTime() {
        return xuexiTime;
    }

    public void setXuexiTime(String xuexiTime) {
        this.xuexiTime = xuexiTime;
    }

    public String getXuexiDec() {
        return xuexiDec;
    }

    public void setXuexiDec(String xuexiDec) {
        this.xuexiDec = xuexiDec;
    }

    public String getGongzuoTime() {
        return gongzuoTime;
    }

    public void setGongzuoTime(String gongzuoTime) {
        this.gongzuoTime = gongzuoTime;
    }

    public String getGongzuoDec() {
        return gongzuoDec;
    }

    public void setGongzuoDec(String gongzuoDec) {
        this.gongzuoDec = gongzuoDec;
    }
}
