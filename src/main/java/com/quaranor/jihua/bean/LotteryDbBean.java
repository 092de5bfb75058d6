/*
 * Flat counterpart of LotteryBean in which the issue and each of the five number groups is one
 * String. It carries no SmartTable or LitePal annotations and does not extend DataSupport.
 */
package com.quaranor.jihua.bean;

public class LotteryDbBean {

    private String qihao;

    private String maoma;

    private String fenbu;

    private String jishu;

    /**
     * Named daxiao, whereas the matching LotteryBean field is daoxiao, so code copying between the
     * two must pair them by hand.
     */
    private String daxiao;

    private String zhishu;

    public String getQihao() {
        return qihao;
    }

    public void setQihao(String qihao) {
        this.qihao = qihao;
    }

    public String getMaoma() {
        return maoma;
    }

    public void setMaoma(String maoma) {
        this.maoma = maoma;
    }

    public String getFenbu() {
        return fenbu;
    }

    public void setFenbu(String fenbu) {
        this.fenbu = fenbu;
    }

    public String getJishu() {
        return jishu;
    }

    public void setJishu(String jishu) {
        this.jishu = jishu;
    }

    public String getDaxiao() {
        return daxiao;
    }

    public void setDaxiao(String daxiao) {
        this.daxiao = daxiao;
    }

    public String getZhishu() {
        return zhishu;
    }

    public void setZhishu(String zhishu) {
        this.zhishu = zhishu;
    }
}
