/*
 * Five text cells shown under the header "号码" in a LotteryBean row rendered by SmartTable, with a
 * plain getter and setter per cell.
 */
package com.quaranor.jihua.bean;

import com.bin.david.form.annotation.SmartColumn;

public class Maoma {

    /**
     * Ids 2 to 6 sit directly after the issue column's id 1 and before FenbuBean's 7, making them
     * the lowest ids among the nested groups.
     */
    @SmartColumn(id = 2 ,name = "号码")
    private String mao1;
    @SmartColumn(id = 3 ,name = "号码")
    private String mao2;
    @SmartColumn(id = 4 ,name = "号码")
    private String mao3;
    @SmartColumn(id = 5 ,name = "号码")
    private String mao4;
    @SmartColumn(id = 6 ,name = "号码")
    private String mao5;

    public String getMao1() {
        return mao1;
    }

    public void setMao1(String mao1) {
        this.mao1 = mao1;
    }

    public String getMao2() {
        return mao2;
    }

    public void setMao2(String mao2) {
        this.mao2 = mao2;
    }

    public String getMao3() {
        return mao3;
    }

    public void setMao3(String mao3) {
        this.mao3 = mao3;
    }

    public String getMao4() {
        return mao4;
    }

    public void setMao4(String mao4) {
        this.mao4 = mao4;
    }

    public String getMao5() {
        return mao5;
    }

    public void setMao5(String mao5) {
        this.mao5 = mao5;
    }
}
