/*
 * Six text cells shown under the header "质数" in a LotteryBean row rendered by SmartTable, each
 * with a plain getter and setter.
 */
package com.quaranor.jihua.bean;

import com.bin.david.form.annotation.SmartColumn;

public class ZhishuBean {

    /**
     * Ids 30 to 35 follow DaxiaoBean's 24 to 29 and are the highest in the LotteryBean table, so
     * zhishu6 at id 35 matches the row's total of 35 columns; new columns can be appended here
     * from id 36 without renumbering.
     */
    @SmartColumn(id = 30 ,name = "质数")
    private String zhishu1;
    @SmartColumn(id = 31 ,name = "质数")
    private String zhishu2;
    @SmartColumn(id = 32 ,name = "质数")
    private String zhishu3;
    @SmartColumn(id = 33 ,name = "质数")
    private String zhishu4;
    @SmartColumn(id = 34 ,name = "质数")
    private String zhishu5;
    @SmartColumn(id = 35 ,name = "质数")
    private String zhishu6;

    public String getZhishu1() {
        return zhishu1;
    }

    public void setZhishu1(String zhishu1) {
        this.zhishu1 = zhishu1;
    }

    public String getZhishu2() {
        return zhishu2;
    }

    public void setZhishu2(String zhishu2) {
        this.zhishu2 = zhishu2;
    }

    public String getZhishu3() {
        return zhishu3;
    }

    public void setZhishu3(String zhishu3) {
        this.zhishu3 = zhishu3;
    }

    public String getZhishu4() {
        return zhishu4;
    }

    public void setZhishu4(String zhishu4) {
        this.zhishu4 = zhishu4;
    }

    public String getZhishu5() {
        return zhishu5;
    }

    public void setZhishu5(String zhishu5) {
        this.zhishu5 = zhishu5;
    }

    public String getZhishu6() {
        return zhishu6;
    }

    public void setZhishu6(String zhishu6) {
        this.zhishu6 = zhishu6;
    }
}
