/*
 * City picker with two modes, chosen by the code extra. In mode 0 it registers itself with
 * TimeJobApp, parses the bundled places.plist on a worker thread into CityInfoBean entries, each a
 * state plus its cities, and lists them. Tapping a state opens a new instance in mode 1 that
 * carries that state's name and cities. In mode 1 the list shows those cities: an entry containing
 * 深圳 calls killActivity with the class name and finishes, and any other entry gets a notice
 * dialog. The recursive parse methods share the cb and list fields.
 */
package com.quaranor.moban6.view.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.DialogCallBack;
import com.quaranor.TimeJobApp;
import com.quaranor.adapter.CityInfoAdapter;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.CityInfoBean;
import com.quaranor.moban4.R;
import com.quaranor.plist.xml.plist.PListXMLHandler;
import com.quaranor.plist.xml.plist.PListXMLParser;
import com.quaranor.plist.xml.plist.domain.Array;
import com.quaranor.plist.xml.plist.domain.Data;
import com.quaranor.plist.xml.plist.domain.Date;
import com.quaranor.plist.xml.plist.domain.Dict;
import com.quaranor.plist.xml.plist.domain.False;
import com.quaranor.plist.xml.plist.domain.PListObject;
import com.quaranor.plist.xml.plist.domain.Real;
import com.quaranor.plist.xml.plist.domain.True;
import com.quaranor.utils.DialogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityInfoListActivity extends BaseTitleActivity {
    @BindView(R.id.cityinfolist_listview)
    ListView listView;
    CityInfoAdapter adapter;
    List<CityInfoBean> list;
    /**
     * Bean being filled by the parser. parseDict creates it at the first non-state key and resets
     * it to null after a state key, so the next dict begins a new bean.
     */
    CityInfoBean cb;

    /**
     * 0 selects the state list and 1 the city list. Any other value leaves the list with no
     * adapter or listener.
     */
    int code;
    List<String> cities;
    String states;

    Dialog dialog;
    String tag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_activity_cityinfolist);
        ButterKnife.bind(this);
        initData();
    }

    @OnClick(R.id.city_bk)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_bk:
                finish();
                break;
        }
    }

    public void initData() {
        // Mode 1 passes this same class name to killActivity that mode 0 passes to addActivity.
        tag=getClass().getName();
        code = getIntent().getIntExtra("code", 0);
        if (code == 0) {
            TimeJobApp.getInstance().addActivity(getClass().getName(),this);
            list = new ArrayList<>();
            adapter = new CityInfoAdapter(this, list);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions line up with list because the adapter is built over that same list
                    // object.
                    CityInfoBean bean = list.get(position);
                    Intent intent = new Intent(CityInfoListActivity.this, CityInfoListActivity.class);
                    intent.putExtra("code", 1);
                    intent.putExtra("states", bean.getState());
                    // Cities are copied into an ArrayList because putStringArrayListExtra takes
                    // that type.
                    intent.putStringArrayListExtra("list", new ArrayList<>(bean.getCities()));
                    startActivity(intent);
                }
            });
            pareList();
        } else if (code == 1) {
            states = getIntent().getStringExtra("states");
            cities = getIntent().getStringArrayListExtra("list");
            adapter = new CityInfoAdapter(this, cities, true);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A substring test, so any name that contains 深圳 counts.
                    if (cities.get(position).contains("深圳")) {
                        TimeJobApp.getInstance().killActivity(tag);
                        finish();
                    } else
                        DialogUtils.showHitDialog(CityInfoListActivity.this, "暂不支持该地区", "取消", "知道了", new DialogCallBack() {
                            @Override
                            public void callback(View v) {

                            }
                        });
                    // Runs in both branches, so the tapped row is marked as chosen even when the
                    // dialog is shown.
                    adapter.setChoosePosition(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    void pareList() {
        // The dialog is dismissed on the UI thread once parsing has finished.
        dialog= DialogUtils.showLoading(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PListXMLParser parser = new PListXMLParser();
                parser.setHandler(new PListXMLHandler());
                try {
                    // Exceptions from opening or parsing the asset are only printed, and the code
                    // goes on to read whatever the handler holds.
                    parser.parse(getAssets().open("places.plist"));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                PListXMLHandler handler = (PListXMLHandler) parser.getHandler();
                PListObject rootPListObject = handler.getPlist().getRootElement();
                // The walk fills list through parseDict on this worker thread.
                parsePListObject(rootPListObject, true);

                // Dismissing the dialog and attaching the adapter both touch views, so they have
                // to run on the UI thread.
                CityInfoListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // attached only now, so the list view never sees the list while it fills
                        listView.setAdapter(adapter);
                    }
                });
            }
        }).start();
    }

    /**
     * Dispatches on node type. Dicts and arrays recurse; a string becomes a city of cb when
     * isCities is true or its state when false, and is dropped while cb is null. Other types add
     * nothing to list.
     */
    void parsePListObject(PListObject object, boolean isCities) {
        if (object instanceof Dict)
            parseDict((Dict) object);
        else if (object instanceof Array)
            parseArray((Array) object);
        else if (object instanceof Date)
            parseDate((Date) object);
        else if (object instanceof com.quaranor.plist.xml.plist.domain.String) {
            com.quaranor.plist.xml.plist.domain.String s = (com.quaranor.plist.xml.plist.domain.String) object;
            if (cb != null)
                if (isCities)
                    cb.getCities().add(s.getValue());
                else
                    cb.setState(s.getValue());
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.Integer) {
            com.quaranor.plist.xml.plist.domain.Integer integer = (com.quaranor.plist.xml.plist.domain.Integer) object;
        } else if (object instanceof Real) {
            Real real = (Real) object;
        } else if (object instanceof False) {
            False falseObj = (False) object;
        } else if (object instanceof True) {
            True trueObj = (True) object;
        } else if (object instanceof Data) {
            Data data = (Data) object;
        }
    }

    private void parseDate(Date object) {
        //时间数据
        java.util.Date d = object.getValue();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.format(d);
    }

    /**
     * Every element is parsed with isCities true, so strings inside an array become cities of the
     * current bean.
     */
    private void parseArray(Array object) {
        //数组数据
        for (int i = 0; i < object.size(); i++) {
            PListObject o = object.get(i);
            parsePListObject(o, true);
        }
    }

    /**
     * Follows the map's key iteration order. For example, keys met as cities then state create a
     * bean at cities, add each city string to it, then set its state and null cb. A state string
     * is stored only if an earlier key has already created cb.
     */
    private void parseDict(Dict object) {
        Map<String, PListObject> configMap = object.getConfigMap();
        for (String key : configMap.keySet()) {
            if (key.equals("state")) {
                parsePListObject(configMap.get(key), false);
                // Nulling after the state marks this bean as complete, so the next non-state key
                // starts a new one.
                cb = null;
            } else {
                if (cb == null) {
                    cb = new CityInfoBean();
                    cb.setCities(new ArrayList<String>());
                    // Added to list when created, before its cities and state are filled in.
                    list.add(cb);
                }
                parsePListObject(configMap.get(key), true);
            }
        }
    }

}
