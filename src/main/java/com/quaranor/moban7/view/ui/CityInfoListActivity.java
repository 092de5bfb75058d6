/*
 * A two-level place picker read from the places.plist asset. With code 0, the default, it parses
 * the plist on a worker thread into CityInfoBean rows, each holding a state and its cities.
 * Tapping a row reopens this activity with code 1, passing that row's state and cities. With code
 * 1 it lists the passed cities. Picking one that contains "深圳" asks TimeJobApp to end the code 0
 * screen registered under tag and finishes this one; any other city shows a notice. cb carries the
 * bean being filled between the recursive parse calls.
 */
package com.quaranor.moban7.view.ui;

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
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityInfoListActivity extends BaseTitleActivity {
    @BindView(R.id.cityinfolist_listview)
    ListView listView;


    List<CityInfoBean> list;
    CityInfoAdapter adapter;

    /**
     * states and cities come from the intent only in code 1 mode, and list is filled only in code
     * 0 mode.
     */
    String states;
    List<String> cities;
    /**
     * 0 selects the state list and 1 the city list. Any other value sets no adapter and leaves the
     * list empty.
     */
    int code;

    Dialog dialog;
    /**
     * The class name is the key for registering the code 0 screen and later ending it from the
     * code 1 screen. Both screens share the key because they are the same class.
     */
    String tag;

    /**
     * The bean that is receiving cities while a dict is walked. When it is null, the next
     * non-state key starts a new bean.
     */
    CityInfoBean cb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_activity_cityinfolist);
        ButterKnife.bind(this);

        initData();
    }

    @OnClick({R.id.city_bk})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.city_bk) {
            finish();
        }
    }

    public void initData() {
        tag = getClass().getName();
        code = getIntent().getIntExtra("code", 0);
        if (code == 0) {
            // Only the state-list instance registers itself, so killActivity(tag) on the city
            // screen reaches it.
            TimeJobApp.getInstance().addActivity(getClass().getName(), this);
            list = new ArrayList<>();
            adapter = new CityInfoAdapter(CityInfoListActivity.this, list);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // No header view is added, so position indexes list directly.
                    CityInfoBean bean = list.get(position);
                    Intent it = new Intent(CityInfoListActivity.this, CityInfoListActivity.class);
                    it.putExtra("code", 1);
                    it.putExtra("states", bean.getState());
                    it.putStringArrayListExtra("list", new ArrayList<>(bean.getCities()));
                    startActivity(it);
                }
            });
            pareList();

        } else if (code == 1) {
            states = getIntent().getStringExtra("states");
            cities = getIntent().getStringArrayListExtra("list");
            // The adapter is attached at once because the cities arrive complete in the intent.
            adapter = new CityInfoAdapter(CityInfoListActivity.this, cities, true);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Only a name containing "深圳" is accepted. It asks TimeJobApp to end the
                    // screen registered under tag, then finishes this one.
                    if (cities.get(position).contains("深圳")) {
                        TimeJobApp.getInstance().killActivity(tag);
                        finish();
                    } else {
                        DialogUtils.showHitDialog(CityInfoListActivity.this, "暂不支持该地区", "取消", "知道了", new DialogCallBack() {
                            @Override
                            public void callback(View v) {
                            }
                        });
                    }
                    // The tapped row is marked as chosen in both cases, so a declined city still
                    // shows as selected.
                    adapter.setChoosePosition(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Fills list on a worker thread. The adapter is attached on the UI thread only after parsing
     * ends, together with dismissing the dialog.
     */
    void pareList() {
        // The dialog is shown on the calling main thread before the worker starts, and the
        // worker's UI block closes it.
        dialog = DialogUtils.showLoading(CityInfoListActivity.this);
        new Thread(new Runnable() {

            @Override
            public void run() {
                InputStream inputStream;

                PListXMLParser parser = new PListXMLParser();
                PListXMLHandler handler = new PListXMLHandler();
                parser.setHandler(handler);
                try {
                    // The file is read from the app's assets. IO and state errors are only
                    // printed, and reading the root follows either way.
                    inputStream = getAssets().open("places.plist");
                    parser.parse(inputStream);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                PListObject root = ((PListXMLHandler) parser.getHandler()).getPlist().getRootElement();
                parsePListObject(root, true);

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The adapter is attached only now, so the list view never reads list
                        // while the worker is still adding to it.
                        listView.setAdapter(adapter);
                    }
                });
            }
        }).start();
    }

    /**
     * Dispatches on the node type: Dict and Array recurse, and String is the only node type that
     * changes a bean. flag sets the role of a string: true appends it to cb's cities, false makes
     * it cb's state. When cb is null the string is dropped.
     */
    void parsePListObject(PListObject object, boolean flag) {
        if (object instanceof Dict) {
            Dict dict = (Dict) object;
            parseDict(dict);
        } else if (object instanceof Array) {
            Array array = (Array) object;
            parseArray(array);
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.Date) {
            Date date = (Date) object;
            parseDate(date);
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.String) {
            com.quaranor.plist.xml.plist.domain.String s = (com.quaranor.plist.xml.plist.domain.String) object;
            if (cb != null) {
                if (flag) {
                    cb.getCities().add(s.getValue());
                } else {
                    cb.setState(s.getValue());
                }
            }
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.Integer) {
            com.quaranor.plist.xml.plist.domain.Integer i = (com.quaranor.plist.xml.plist.domain.Integer) object;
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.Real) {
            Real r = (Real) object;
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.False) {
            False f = (False) object;
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.True) {
            True t = (True) object;
        } else if (object instanceof com.quaranor.plist.xml.plist.domain.Data) {
            Data d = (Data) object;
        }
    }

    private void parseDate(Date object) {
        java.util.Date date = object.getValue();
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDateFormat.format(date);
    }

    private void parseArray(Array object) {
        for (int i = 0; i < object.size(); i++) {
            // Every array element is parsed with flag true, so any string inside an array counts
            // as a city.
            parsePListObject(object.get(i), true);
        }
    }

    /**
     * A non-state key feeds its value into the current bean, and creates and lists a new bean
     * first when cb is null. The state key sets the bean's state and then clears cb. Trace with
     * the keys in the order cities, state: "cities" creates bean B, adds it to list, and its array
     * adds each name to B. "state" then sets B's state and sets cb to null, so the next dict
     * starts a fresh bean. How the keys group into beans follows the order in which getConfigMap
     * iterates them.
     */
    private void parseDict(Dict object) {
        Map<String, PListObject> configMap = object.getConfigMap();
        for (String key : configMap.keySet()) {
            if (key.equals("state")) {
                parsePListObject(configMap.get(key), false);
                cb = null;
            } else {
                if (cb == null) {
                    cb = new CityInfoBean();
                    cb.setCities(new ArrayList<String>());
                    // The bean is added before its cities are filled. The list view sees it only
                    // once the adapter is attached after parsing.
                    list.add(cb);
                }
                parsePListObject(configMap.get(key), true);
            }
        }
    }
}
