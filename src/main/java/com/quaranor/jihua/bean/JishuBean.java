/*
 * Six text cells shown under the header "奇数" when a LotteryBean row is rendered by SmartTable,
 * each with a plain getter and setter.
 */
package com.quaranor.jihua.bean;

import com.bin.david.form.annotation.SmartColumn;

public class JishuBean {

    /**
     * Ids 18 to 23 continue from FenbuBean's last id 17 and end just before DaxiaoBean's 24;
     * jishu1 maps to 18 and jishu6 to 18 plus 5, which is 23.
     */
    @SmartColumn(id = 18, name = "奇数")
    private String jishu1;
    @SmartColumn(id = 19, name = "奇数")
    private String jishu2;
    @SmartColumn(id = 20, name = "奇数")
    private String jishu3;
    @SmartColumn(id = 21, name = "奇数")
    private String jishu4;
    @SmartColumn(id = 22, name = "奇数")
    private String jishu5;
    @SmartColumn(id = 23, name = "奇数")
    private String jishu6;

    public String getJishu1() {
        return jishu1;
    }

    public void setJishu1(String jishu1) {
        this.jishu1 = jishu1;
    }

    public String getJishu2() {
        return jishu2;
    }

    public void setJishu2(String jishu2) {
        this.jishu2 = jishu2;
    }

    public String getJishu3() {
        return jishu3;
    }

    public void setJishu3(String jishu3) {
        this.jishu3 = jishu3;
    }

    public String getJishu4() {
        return jishu4;
    }

    public void setJishu4(String jishu4) {
        this.jishu4 = jishu4;
    }

    public String getJishu5() {
        return jishu5;
    }

    public void setJishu5(String jishu5) {
        this.jishu5 = jishu5;
    }

    public String getJishu6() {
        return jishu6;
    }

    public void setJishu6(String jishu6) {
        this.jishu6 = jishu6;
    }
}
