/*
 * Eleven text cells shown under the header "分布" when a LotteryBean row is rendered by SmartTable;
 * the class holds only the values, with a getter and setter for each.
 */
package com.quaranor.jihua.bean;

import com.bin.david.form.annotation.SmartColumn;

public class FenbuBean {

    /**
     * Ids run from 7 for fen1 to 17 for fen11 (7 plus 10), directly after Maoma's 2 to 6 and
     * before JishuBean's 18, so a LotteryBean row's ids stay distinct and contiguous.
     */
    @SmartColumn(id = 7 ,name = "分布")
    private String fen1;
    @SmartColumn(id = 8 ,name = "分布")
    private String fen2;
    @SmartColumn(id = 9 ,name = "分布")
    private String fen3;
    @SmartColumn(id = 10 ,name = "分布")
    private String fen4;
    @SmartColumn(id = 11 ,name = "分布")
    private String fen5;
    @SmartColumn(id = 12 ,name = "分布")
    private String fen6;
    @SmartColumn(id = 13 ,name = "分布")
    private String fen7;
    @SmartColumn(id = 14 ,name = "分布")
    private String fen8;
    @SmartColumn(id = 15 ,name = "分布")
    private String fen9;
    @SmartColumn(id = 16 ,name = "分布")
    private String fen10;
    /**
     * fen11 closes the range at 17; a twelfth column would need id 18, which JishuBean already
     * uses, so that bean and all later ones would have to shift up by one.
     */
    @SmartColumn(id = 17 ,name = "分布")
    private String fen11;

    /**
     * Plain accessors: values are stored and returned as given, with no checks on null or format.
     */
    public String getFen1() {
        return fen1;
    }

    public void setFen1(String fen1) {
        this.fen1 = fen1;
    }

    public String getFen2() {
        return fen2;
    }

    public void setFen2(String fen2) {
        this.fen2 = fen2;
    }

    public String getFen3() {
        return fen3;
    }

    public void setFen3(String fen3) {
        this.fen3 = fen3;
    }

    public String getFen4() {
        return fen4;
    }

    public void setFen4(String fen4) {
        this.fen4 = fen4;
    }

    public String getFen5() {
        return fen5;
    }

    public void setFen5(String fen5) {
        this.fen5 = fen5;
    }

    public String getFen6() {
        return fen6;
    }

    public void setFen6(String fen6) {
        this.fen6 = fen6;
    }

    public String getFen7() {
        return fen7;
    }

    public void setFen7(String fen7) {
        this.fen7 = fen7;
    }

    public String getFen8() {
        return fen8;
    }

    public void setFen8(String fen8) {
        this.fen8 = fen8;
    }

    public String getFen9() {
        return fen9;
    }

    public void setFen9(String fen9) {
        this.fen9 = fen9;
    }

    public String getFen10() {
        return fen10;
    }

    public void setFen10(String fen10) {
        this.fen10 = fen10;
    }

    public String getFen11() {
        return fen11;
    }

    public void setFen11(String fen11) {
        this.fen11 = fen11;
    }
}
