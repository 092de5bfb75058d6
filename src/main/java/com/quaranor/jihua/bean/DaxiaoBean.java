/*
 * Six text cells shown under the header "大小" when a LotteryBean row is laid out by SmartTable,
 * each field being its own column.
 */
package com.quaranor.jihua.bean;

import com.bin.david.form.annotation.SmartColumn;

public class DaxiaoBean {

    /**
     * Ids 24 to 29 pick up after JishuBean's 18 to 23 and stop before ZhishuBean's 30 to 35, so
     * every column in the LotteryBean table keeps a distinct id; the later beans must be
     * renumbered if a column is added here.
     */
    @SmartColumn(id = 24, name = "大小")
    private String daxiao1;
    @SmartColumn(id = 25, name = "大小")
    private String daxiao2;
    @SmartColumn(id = 26, name = "大小")
    private String daxiao3;
    @SmartColumn(id = 27, name = "大小")
    private String daxiao4;
    @SmartColumn(id = 28, name = "大小")
    private String daxiao5;
    @SmartColumn(id = 29, name = "大小")
    private String daxiao6;

    public String getDaxiao1() {
        return daxiao1;
    }

    public void setDaxiao1(String daxiao1) {
        this.daxiao1 = daxiao1;
    }

    public String getDaxiao2() {
        return daxiao2;
    }

    public void setDaxiao2(String daxiao2) {
        this.daxiao2 = daxiao2;
    }

    public String getDaxiao3() {
        return daxiao3;
    }

    public void setDaxiao3(String daxiao3) {
        this.daxiao3 = daxiao3;
    }

    public String getDaxiao4() {
        return daxiao4;
    }

    public void setDaxiao4(String daxiao4) {
        this.daxiao4 = daxiao4;
    }

    public String getDaxiao5() {
        return daxiao5;
    }

    public void setDaxiao5(String daxiao5) {
        this.daxiao5 = daxiao5;
    }

    public String getDaxiao6() {
        return daxiao6;
    }

    public void setDaxiao6(String daxiao6) {
        this.daxiao6 = daxiao6;
    }
}
