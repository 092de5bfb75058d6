/*
 * Runs a local chat screen: messages live in list and are drawn by ChatAdapter. Six seconds after
 * creation the handler appends a fixed greeting as a chatType 1 message, and sending appends the
 * typed text as chatType 0. The other buttons close the screen, copy a fixed string with
 * Tools.copy, or save a drawable on a background thread and then call Tools.towx on the main
 * thread. initData must run before any message is added, since the send path and the handler both
 * use list and adapter.
 */
package com.quaranor.moban6.view.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.adapter.ChatAdapter;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.bean.MessageBean;
import com.quaranor.moban4.R;
import com.quaranor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class KefuActivity extends BaseTitleActivity {
  ChatAdapter adapter;
  List<MessageBean> list;
  @BindView(R.id.kefu_edit) EditText editText;
  @BindView(R.id.kefu_listview) ListView listView;
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.moban6_kefu_activity);
    ButterKnife.bind(this);
    initData();
  }

  @OnClick({R.id.kefu_bk, R.id.kefu_send, R.id.kefu_copy, R.id.kefu_sao}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.kefu_bk:
        finish();
        break;
      case R.id.kefu_send:
        String edit = editText.getText().toString();
        // Blank input adds nothing and leaves the field untouched; after a send the field is
        // cleared.
        if (!TextUtils.isEmpty(edit)) {
          MessageBean bean = new MessageBean();
          // 0 marks text typed here; the handler uses 1 for its greeting.
          bean.setChatType(0);
          bean.setData(edit);
          list.add(bean);
          adapter.notifyDataSetChanged();
          editText.setText("");
        }
        break;
      case R.id.kefu_copy:
        Tools.copy(this, "support_wx001");
        break;
      case R.id.kefu_sao:
        // The save runs off the main thread, and Tools.towx is posted back with runOnUiThread so
        // it starts only after the save returns.
        new Thread(new Runnable() {
          @Override public void run() {
            Tools.saveImage(KefuActivity.this, R.drawable.ma);
            runOnUiThread(new Runnable() {
              @Override public void run() {
                Tools.towx(KefuActivity.this);
              }
            });
          }
        }).start();
        break;
    }
  }

  @SuppressLint("HandlerLeak")
  Handler handler = new Handler(){
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what){
        case 0:
          MessageBean bean = new MessageBean();
          bean.setChatType(1);
          bean.setData("十分感谢您使用易兼职，有什么需要小易来帮忙的吗~");
          list.add(bean);
          adapter.notifyDataSetChanged();
          break;
      }
    }
  };

  void initData(){
    list = new ArrayList<>();
    adapter = new ChatAdapter(list, this);
    listView.setHeaderDividersEnabled(false);
    listView.setFooterDividersEnabled(false);
    listView.setAdapter(adapter);
    // Queues the greeting; 0 is the only message code handleMessage acts on.
    handler.sendEmptyMessageDelayed(0, 6000);
  }

  /**
   * The Glide get() call blocks until the bitmap loads, so this must run off the main thread; any
   * failure is printed and nothing is saved.
   */
  void downloadImage(final Context context, String url) {
    try {
      Bitmap bitmap = Glide.with(context).load(url).asBitmap().into(200, 200).get();
      if (bitmap != null) {
        Tools.saveImageToGallery(context, bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
