/*
 * Reads jihua_db.json from assets once and parses it with fastjson into LotteryDbBean rows. Each
 * row becomes a LotteryBean, and the list goes to a SmartTable. The root view is cached in mView,
 * so later onCreateView calls return it without re-reading the file or adding rows twice. toBean
 * derives the number distribution and three count groups from one comma-separated string. count
 * fills exactly one column per group.
 */
package com.quaranor.jihua.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.quaranor.base.BaseFragment;
import com.quaranor.jihua.bean.DaxiaoBean;
import com.quaranor.jihua.bean.FenbuBean;
import com.quaranor.jihua.bean.JishuBean;
import com.quaranor.jihua.bean.LotteryBean;
import com.quaranor.jihua.bean.LotteryDbBean;
import com.quaranor.jihua.bean.Maoma;
import com.quaranor.jihua.bean.ZhishuBean;
import com.quaranor.moban4.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The draw table: each period of jihua_db.json with its five numbers, which of 01–11 came, and
 * how many of the five are odd, 06 or more, prime (the column of that count, 0–5, shows it).
 */
public class LotteryFragment extends BaseFragment {

    @BindView(R.id.lottery_table)
    SmartTable<LotteryBean> table;
    View mView;
    List<LotteryBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.jihua_lottery_fragment, container, false);
            ButterKnife.bind(this, mView);
            // If the asset cannot be opened, readAsset returns "[]", and the table gets an empty
            // list.
            for (LotteryDbBean dbBean : JSON.parseArray(readAsset(getContext(), "jihua_db.json"), LotteryDbBean.class)) {
                list.add(toBean(dbBean));
            }
            table.setData(list);
        }
        return mView;
    }

    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // The \A pattern matches only at the start of input, so the single token is the whole
            // file. An empty file makes next throw NoSuchElementException, which this catch does
            // not handle.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            return "[]";
        }
    }

    static LotteryBean toBean(LotteryDbBean dbBean) {
        // Needs at least five numbers from 1 to 11. Fewer than five makes ma[4] throw, a value
        // outside 1–11 makes fen[n - 1] throw, and text that is not a number makes parseInt throw.
        String[] ma = dbBean.getMaoma().split(",");
        // Eleven slots, one for each number 01–11. A slot stays empty unless its number was drawn.
        String[] fen = {"", "", "", "", "", "", "", "", "", "", ""};
        int odd = 0, big = 0, prime = 0;
        for (String m : ma) {
            int n = Integer.parseInt(m.trim());
            // The trimmed text is stored, so "03" keeps its leading zero in slot index 2.
            fen[n - 1] = m.trim();
            if (n % 2 == 1) odd++;
            if (n >= 6) big++;
            // Trace for "03,07,11,02,06": odd counts 3, 7 and 11, giving 3. big counts 7, 11 and
            // 6, giving 3. prime counts 3, 7, 11 and 2, giving 4.
            if (n == 2 || n == 3 || n == 5 || n == 7 || n == 11) prime++;
        }
        LotteryBean bean = new LotteryBean();
        bean.setQihao(dbBean.getQihao());
        Maoma maoma = new Maoma();
        // Only the first five entries are shown, but the counts above include every entry in the
        // string.
        maoma.setMao1(ma[0]);
        maoma.setMao2(ma[1]);
        maoma.setMao3(ma[2]);
        maoma.setMao4(ma[3]);
        maoma.setMao5(ma[4]);
        bean.setMaoma(maoma);
        FenbuBean fenbu = new FenbuBean();
        fenbu.setFen1(fen[0]);
        fenbu.setFen2(fen[1]);
        fenbu.setFen3(fen[2]);
        fenbu.setFen4(fen[3]);
        fenbu.setFen5(fen[4]);
        fenbu.setFen6(fen[5]);
        fenbu.setFen7(fen[6]);
        fenbu.setFen8(fen[7]);
        fenbu.setFen9(fen[8]);
        fenbu.setFen10(fen[9]);
        fenbu.setFen11(fen[10]);
        bean.setFenbu(fenbu);
        JishuBean jishu = new JishuBean();
        // Columns are zero-based counts. With odd = 3, only setJishu4 receives "3" and the other
        // five receive "".
        jishu.setJishu1(count(odd, 0));
        jishu.setJishu2(count(odd, 1));
        jishu.setJishu3(count(odd, 2));
        jishu.setJishu4(count(odd, 3));
        jishu.setJishu5(count(odd, 4));
        jishu.setJishu6(count(odd, 5));
        bean.setJishu(jishu);
        DaxiaoBean daxiao = new DaxiaoBean();
        daxiao.setDaxiao1(count(big, 0));
        daxiao.setDaxiao2(count(big, 1));
        daxiao.setDaxiao3(count(big, 2));
        daxiao.setDaxiao4(count(big, 3));
        daxiao.setDaxiao5(count(big, 4));
        daxiao.setDaxiao6(count(big, 5));
        bean.setDaoxiao(daxiao);
        ZhishuBean zhishu = new ZhishuBean();
        zhishu.setZhishu1(count(prime, 0));
        zhishu.setZhishu2(count(prime, 1));
        zhishu.setZhishu3(count(prime, 2));
        zhishu.setZhishu4(count(prime, 3));
        zhishu.setZhishu5(count(prime, 4));
        zhishu.setZhishu6(count(prime, 5));
        bean.setZhishu(zhishu);
        return bean;
    }

    /** The column for count col shows the count when it is the one; the others stay empty. */
    static String count(int count, int col) {
        // A count above 5 matches no column, so the whole group stays empty. With exactly five
        // numbers, counts stay within 0–5.
        return count == col ? String.valueOf(count) : "";
    }
}
