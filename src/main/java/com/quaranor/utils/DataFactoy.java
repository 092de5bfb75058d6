package com.quaranor.utils;

import com.alibaba.fastjson.JSON;
import com.quaranor.TimeJobApp;
import com.quaranor.jihua.bean.LotteryDbBean;
import com.quaranor.jihua.view.ui.LotteryFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The plan texts that CenterChildFragment shows, one per plan and sub-tab, worked out once from the
 * shipped draw history (jihua_db.json). Each line is a three-period cycle of the last 18 periods with
 * its codes, the N numbers drawn most often in all periods before it (ties: the smaller number), and
 * the first period of the cycle in which the play's rule holds, or 错. Rules: 任选二–五, at least 2–5
 * of the five numbers are codes; 前二/后二组选 and 前三组选/后三直选, the first/last two or three all are.
 */
public class DataFactoy {

    /** The draws, oldest first. */
    private static final List<LotteryDbBean> draws = JSON.parseArray(
            LotteryFragment.readAsset(TimeJobApp.getInstance(), "jihua_db.json"), LotteryDbBean.class);

    static {
        Collections.reverse(draws);
    }

    public static final String drawScheduleOne = plan("任选二", 5, 0, 5, 2);

    public static final String drawScheduleTwo = plan("任选二", 4, 0, 5, 2);

    public static final String drawScheduleThree = plan("任选三", 6, 0, 5, 3);

    public static final String drawScheduleFour = plan("任选三", 3, 0, 5, 3);

    public static final String drawScheduleFive = plan("任选四", 7, 0, 5, 4);

    public static final String drawScheduleSix = plan("任选四", 4, 0, 5, 4);

    public static final String drawScheduleSeven = plan("任选五", 7, 0, 5, 5);

    public static final String drawScheduleEight = plan("任选五", 5, 0, 5, 5);

    public static final String drawScheduleNine = plan("前二组选", 7, 0, 2, 2);

    public static final String drawScheduleTen = plan("后二组选", 7, 3, 5, 2);

    public static final String drawScheduleEleven = plan("前三组选", 8, 0, 3, 3);

    public static final String drawScheduleTwelve = plan("后三直选", 8, 2, 5, 3);

    /**
     * The heading, then a line per cycle. A period hits when at least need of its numbers at
     * positions from (inclusive) to to (exclusive) are among the n codes.
     */
    static String plan(String play, int n, int from, int to, int need) {
        StringBuilder text = new StringBuilder(play).append(" 定").append(n).append("码周期3");
        for (int start = draws.size() - 18; start < draws.size(); start += 3) {
            int[] times = new int[12];
            for (int i = 0; i < start; i++) {
                for (String m : draws.get(i).getMaoma().split(",")) {
                    times[Integer.parseInt(m.trim())]++;
                }
            }
            List<Integer> codes = new ArrayList<>();
            while (codes.size() < n) {
                int best = 0;
                for (int k = 1; k <= 11; k++) {
                    if (!codes.contains(k) && (best == 0 || times[k] > times[best])) {
                        best = k;
                    }
                }
                codes.add(best);
            }
            Collections.sort(codes);
            String hit = "错";
            for (int k = 0; k < 3 && hit.equals("错"); k++) {
                String[] ma = draws.get(start + k).getMaoma().split(",");
                int in = 0;
                for (int i = from; i < to; i++) {
                    if (codes.contains(Integer.parseInt(ma[i].trim()))) {
                        in++;
                    }
                }
                if (in >= need) {
                    hit = (k + 1) + "期中";
                }
            }
            String last = draws.get(start + 2).getQihao();
            text.append('\n').append(draws.get(start).getQihao()).append('~')
                    .append(last.substring(last.indexOf('-') + 1)).append("期 【");
            for (int code : codes) {
                text.append(String.format("%02d ", code));
            }
            text.setLength(text.length() - 1);
            text.append("】 ").append(hit);
        }
        return text.toString();
    }
}
