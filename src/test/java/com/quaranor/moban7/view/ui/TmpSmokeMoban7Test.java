package com.quaranor.moban7.view.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.quaranor.bean.JobBean;
import com.quaranor.bean.RdataBean;
import com.quaranor.moban4.view.ui.RebInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpSmokeMoban7Test {
    @Test
    public void all() throws Exception {
        Robolectric.setupActivity(SystemActivity.class);
        Robolectric.setupActivity(GuideActivity.class);
        Robolectric.setupActivity(AssessmentActivity.class);
        Robolectric.setupActivity(FeedbackActivity.class);
        Robolectric.setupActivity(HealthActivity.class);
        Robolectric.setupActivity(SettingActivity.class).findViewById(com.quaranor.moban4.R.id.setting_switch).performClick();
        Robolectric.setupActivity(CollectingActivity.class);
        RdataBean r = new RdataBean(); r.setMid(5); r.setTitle("T"); r.setIsBaoming(1); r.saveOrUpdate("mid = ?", "5");
        ApplyActivity ap = Robolectric.setupActivity(ApplyActivity.class);
        for (int i = 0; i < 50 && ap.list.isEmpty(); i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }
        assertEquals(1, ap.list.size());
        ap.listView.performItemClick(null, 1, 1);
        Intent it = shadowOf(ap).getNextStartedActivity();
        assertEquals(RebInfoActivity.class.getName(), it.getComponent().getClassName());
        CityInfoListActivity c = Robolectric.setupActivity(CityInfoListActivity.class);
        for (int i = 0; i < 50 && c.list.isEmpty(); i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }
        System.out.println("STATES " + c.list.size());
        JobBean jb = new JobBean();
        Bundle b = new Bundle(); b.putParcelable("data", jb);
        Robolectric.buildActivity(JobInfoActivity.class, new Intent().putExtras(b)).setup();
    }
}
