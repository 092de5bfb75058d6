/*
 * Lets the user pick a city in two steps using one activity class. With extra code 0, the default,
 * it parses the places.plist asset on a worker thread into CityInfoBean entries, each a state and
 * its cities, and lists them; tapping one restarts this class with code 1, the state and its city
 * names. In code 1 it lists those cities; picking one whose name contains 深圳 asks TimeJobApp to
 * kill the activity registered under this class name and then finishes, while any other shows a
 * hint dialog.
 */
package com.quaranor.moban4.view.ui;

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
    List<String> cities;
    String states;
    /**
     * 0 when the extra is absent, so a plain launch shows the state list; any value other than 0
     * or 1 leaves the list with no adapter and no listener.
     */
    int code;
    Dialog dialog;
    /**
     * Same class name in both modes, so the code 1 instance passes the key the code 0 instance
     * registered under.
     */
    String tag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cityinfolist);
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.city_bk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_bk:
                finish();
                break;
        }
    }

    public void initData() {
        tag = getClass().getName();
        code = getIntent().getIntExtra("code", 0);
        if (code == 0) {
            TimeJobApp.getInstance().addActivity(getClass().getName(), this);
            list = new ArrayList<>();
            adapter = new CityInfoAdapter(this, list);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions match list order, which is the order beans were appended during
                    // parsing.
                    CityInfoBean bean = list.get(position);
                    Intent intent = new Intent(CityInfoListActivity.this, CityInfoListActivity.class);
                    intent.putExtra("code", 1);
                    intent.putExtra("states", bean.getState());
                    // A fresh ArrayList is built from the bean's cities because the extra is put
                    // as an ArrayList.
                    intent.putStringArrayListExtra("list", new ArrayList<String>(bean.getCities()));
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
                    // Matching uses contains, so any name that includes the text counts.
                    if (cities.get(position).contains("深圳")){
                        TimeJobApp.getInstance().killActivity(tag);
                        finish();
                    }else{
                        DialogUtils.showHitDialog(CityInfoListActivity.this,"暂不支持该地区"
                        , "取消", "知道了", new DialogCallBack() {
                            @Override
                            public void callback(View view) {

                            }
                        });
                    }
                    // The tapped row is marked chosen and redrawn in every branch, including after
                    // finish is requested.
                    adapter.setChoosePosition(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Parses on a worker thread and fills list there. The dialog dismissal and attaching the
     * adapter are posted to the UI thread once parsing ends, so the list never shows it half filled.
     */
    void pareList() {
        dialog = DialogUtils.showLoading(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PListXMLParser parser = new PListXMLParser();
                parser.setHandler(new PListXMLHandler());
                try {
                    parser.parse(getAssets().open("places.plist"));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                PListXMLHandler p = (PListXMLHandler) parser.getHandler();
                PListObject rootDict = p.getPlist().getRootElement();
                // Starts at the root with isCity true, so top-level strings are treated as city
                // names.
                parsePListObject(rootDict, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        listView.setAdapter(adapter);
                    }
                });
            }
        }).start();
    }

    /**
     * The bean being filled, shared across the recursive calls: created by parseDict on the first
     * non-state key, given a state name, then cleared so the next dict starts a new bean.
     */
    CityInfoBean cb;

    /**
     * Dispatches on the node type; Dict, Array and String nodes are the ones that change cb and
     * list. A String goes into the current bean's cities when isCity is true, or becomes its state
     * when false, and is dropped when no bean is open.
     */
    void parsePListObject(PListObject root, boolean isCity) {

        if (root instanceof Dict)
            parseDict((Dict) root);
        else if (root instanceof Array)
            parseArray((Array) root);
        else if (root instanceof Date)
            parseDate((Date) root);
        else if (root instanceof com.quaranor.plist.xml.plist.domain.String) {
            if (cb != null) {
                com.quaranor.plist.xml.plist.domain.String ro = (com.quaranor.plist.xml.plist.domain.String) root;
                if (isCity)
                    cb.getCities().add(ro.getValue());
                else cb.setState(ro.getValue());
            }
        } else if (root instanceof com.quaranor.plist.xml.plist.domain.Integer) {
            com.quaranor.plist.xml.plist.domain.Integer ro = (com.quaranor.plist.xml.plist.domain.Integer) root;
        } else if (root instanceof Real) {
            Real ro = (Real) root;
        } else if (root instanceof False) {
            False ro = (False) root;
        } else if (root instanceof True) {
            True ro = (True) root;
        } else if (root instanceof Data) {
            Data ro = (Data) root;
        }
    }

    private void parseDate(Date ro) {
        java.util.Date d = ro.getValue();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = formatter.format(d);
    }

    private void parseArray(Array ro) {
        // Every element is parsed with isCity true, so strings inside an array always become city
        // names.
        for (int i = 0; i < ro.size(); i++) {
            PListObject obj = ro.get(i);
            parsePListObject(obj, true);
        }

    }

    /**
     * Keys are handled in the map's iteration order. A non-state key opens a bean if none is open
     * and adds its strings as cities; the state key names the open bean and closes it. For
     * example, cities [A, B] then state S yields one bean S with [A, B]; if state came first with
     * no open bean, S would be dropped.
     */
    private void parseDict(Dict ro) {
        Map<String, PListObject> configMap = ro.getConfigMap();
        for (String key : configMap.keySet()) {

            if (key.equals("state")) {
                PListObject plo = configMap.get(key);
                parsePListObject(plo, false);
                cb = null;
            } else {

                if (cb == null) {
                    cb = new CityInfoBean();
                    ArrayList<String> cities = new ArrayList<String>();
                    cb.setCities(cities);
                    list.add(cb);
                }
                PListObject plo = configMap.get(key);
                parsePListObject(plo, true);
            }
        }
    }
}
