package com.quaranor.moban8.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

/**
 * One check-in: the user with this phone kept this goal on this day (yyyy-MM-dd).
 */
public class DakaBean extends DataSupport {
    private String phone;
    private String goal;
    private String date;

    public String getGoal() {
        return goal;
    }

    public String getDate() {
        return date;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Checks the goal in for today; false when it was already checked in today.
     */
    public static boolean daka(String phone, String goal) {
        String today = today();
        if (DataSupport.where("phone = ? and goal = ? and date = ?", phone, goal, today).findFirst(DakaBean.class) != null) {
            return false;
        }
        DakaBean bean = new DakaBean();
        bean.phone = phone;
        bean.goal = goal;
        bean.date = today;
        return bean.saveOrUpdate("phone = ? and goal = ? and date = ?", phone, goal, today);
    }

    public static List<DakaBean> findAll(String phone) {
        return DataSupport.where("phone = ?", phone).find(DakaBean.class);
    }
}
