/*
 * Root row type for a SmartTable titled "开奖": one issue column plus five nested beans whose
 * annotated fields are flattened into this table's columns. Column ids run contiguously: 1 here,
 * then 2-6, 7-17, 18-23, 24-29 and 30-35 in Maoma, FenbuBean, JishuBean, DaxiaoBean and
 * ZhishuBean. A fully filled row therefore has 1+5+11+6+6+6 = 35 cells.
 */
package com.quaranor.jihua.bean;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "开奖")
public class LotteryBean {

    @SmartColumn(id = 1, name = "期号")
    private String qihao;
    /**
     * ArrayChild marks a field whose own SmartColumn fields become columns of this table rather
     * than a single cell.
     */
    @SmartColumn(type = ColumnType.ArrayChild)
    private Maoma maoma;
    @SmartColumn(type = ColumnType.ArrayChild)
    private FenbuBean fenbu;
    @SmartColumn(type = ColumnType.ArrayChild)
    private JishuBean jishu;
    @SmartColumn(type = ColumnType.ArrayChild)
    private DaxiaoBean daoxiao;
    @SmartColumn(type = ColumnType.ArrayChild)
    private ZhishuBean zhishu;

    public String getQihao() {
        return qihao;
    }

    public void setQihao(String qihao) {
        this.qihao = qihao;
    }

    public FenbuBean getFenbu() {
        return fenbu;
    }

    public void setFenbu(FenbuBean fenbu) {
        this.fenbu = fenbu;
    }

    public JishuBean getJishu() {
        return jishu;
    }

    public void setJishu(JishuBean jishu) {
        this.jishu = jishu;
    }

    public DaxiaoBean getDaoxiao() {
        return daoxiao;
    }

    public void setDaoxiao(DaxiaoBean daoxiao) {
        this.daoxiao = daoxiao;
    }

    public ZhishuBean getZhishu() {
        return zhishu;
    }

    public void setZhishu(ZhishuBean zhishu) {
        this.zhishu = zhishu;
    }

    public Maoma getMaoma() {
        return maoma;
    }

    public void setMaoma(Maoma maoma) {
        this.maoma = maoma;
    }
}
