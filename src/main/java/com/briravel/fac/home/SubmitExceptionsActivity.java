/*
 * Lets a user report a problem on an order: they choose one of six exception categories, attach up
 * to two photos, and post the report. initView reads the order number from the launching intent
 * and fills a three-column grid, and tapping a cell records its 1-based position in pos. Tapping
 * imageView1 or imageView2 sets type to 1 or 2 and opens the photo picker. onActivityResult shows
 * the compressed image in the matching slot and uploads it, and the upload callback stores the
 * returned URL or file id in photo1 or photo2 according to type. report requires a category and at
 * least one uploaded photo before posting.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.SubmitExceptionsAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.FileBean;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SubmitExceptionsActivity extends BaseActivity {

  @BindView(R.id.weather)
  ImageView weather;
  @BindView(butterknife.R.id.title)
  TextView title;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.editText)
  EditText editText;
  @BindView(R.id.imageView1)
  ImageView imageView1;
  @BindView(R.id.imageView2)
  ImageView imageView2;
  @BindView(R.id.btn_submit)
  AppCompatButton btnSubmit;
  private SubmitExceptionsAdapter submitExceptionsAdapter;
  /**
   * Holds the 1-based category index as text and is set only by a grid tap. It stays null until
   * the user picks one, which blocks report.
   */
  private String pos;
  /**
   * Holds the photo slot, 1 or 2, for the current pick and upload. It is read again when the
   * upload response arrives, so it reflects the slot tapped last.
   */
  private int type;
  /**
   * Each holds an uploaded image reference: the server URL, or the file id when the URL is null.
   */
  private String photo1;
  private String photo2;
  /**
   * Holds the order number from the "order" intent extra, which is sent as ydOrderNo. It is null
   * if the extra is missing.
   */
  private String order;

  @Override
  protected int getLayout() {
    return R.layout.activity_submit_exceptions;
  }

  @Override
  protected void initView() {
    title.setText("提交异常");
    order = getIntent().getStringExtra("order");
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    submitExceptionsAdapter = new SubmitExceptionsAdapter(getException());
    mRecyclerView.setAdapter(submitExceptionsAdapter);
    submitExceptionsAdapter.setOnItemClickLitener(new OnItemClickLitener() {
      @Override
      public void onItemClick(View view, int position) {
        submitExceptionsAdapter.setSelection(position);
        // Adapter positions are 0-based but the submitted type is 1-based, so tapping the third
        // cell (position 2) sends "3".
        pos = String.valueOf(position + 1);
      }

      @Override
      public void onItemLongClick(View view, int position) {

      }
    });

  }

  /**
   * The order of this list defines the category codes: the first entry maps to type 1 and the last
   * to type 6.
   */
  private List<String> getException() {
    List<String> list = new ArrayList<>();
    list.add("货物异常");
    list.add("车辆异常");
    list.add("装载异常");
    list.add("天气异常");
    list.add("交通异常");
    list.add("其他异常");
    return list;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }


  @OnClick(R.id.weather)
  public void onViewClicked() {
    finish();
  }

  private void report() {
    if (TextUtils.isEmpty(pos)) {
      ToastUtils.show("请选择异常类型");
      return;
    }
    // Either photo is enough. With only photo2 uploaded the check passes and photo1 is sent as
    // null.
    if (TextUtils.isEmpty(photo1) && TextUtils.isEmpty(photo2)) {
      ToastUtils.show("请上传一张异常图片");
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("type", pos);
    map.put("photo1", photo1);
    map.put("photo2", photo2);
    map.put("ydOrderNo", order);
    OkUtil.postRequest(Urls.REPORTDRIVEREXCEPTION, SubmitExceptionsActivity.this, map, new DialogCallback<MsgBean>(SubmitExceptionsActivity.this) {

      @Override
      public void onSuccess(Response<MsgBean> response) {
        // Code 600 clears saved preferences and opens login without finishing this screen. Any code
        // other than 600 and 0 shows a failure message.
        if (response.body().getCode() == 600) {
          ToastUtils.show("该帐号已在其他设备登录");
          SPUtils.clearSP(SubmitExceptionsActivity.this);
          Intent intent = new Intent(SubmitExceptionsActivity.this, LoginActivity.class);
          startActivity(intent);
          return;
        }
        if (response.body().getCode() == 0) {
          ToastUtils.show("提交成功");
          // Posts a MessageEvent so EventBus subscribers can react before this screen closes.
          EventBus.getDefault().post(new MessageEvent("zxc"));
          finish();
        } else {
          ToastUtils.show("提交失败");
        }
      }

    });
  }


  @OnClick({R.id.weather, R.id.btn_submit, R.id.imageView1, R.id.imageView2})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Weather is also handled by the no-argument onViewClicked, which the binding calls first,
      // so this branch does nothing.
      case R.id.weather:
        break;
      case R.id.imageView1:
        type = 1;
        Utils.checkPermissionAndInitPhoto(this);
        break;
      case R.id.imageView2:
        type = 2;
        Utils.checkPermissionAndInitPhoto(this);
        break;
      case R.id.btn_submit:
        report();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent date) {
    super.onActivityResult(requestCode, resultCode, date);
    // Cancelled picks arrive with another result code and leave the image slot and photo fields
    // unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Only request code 188 is handled. Results for any other code are ignored.
        case 188:
          // 图片选择结果回调
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(date);

          // Only the first selected item is used, and only if it was compressed. An uncompressed
          // pick is neither shown nor uploaded.
          if (selectList.get(0).isCompressed()) {
            Bitmap loacalBitmap = Utils.getLoacalBitmap(selectList.get(0).getCompressPath()); //压缩后的图片
            if (type == 1) {
              imageView1.setImageBitmap(loacalBitmap);
            } else if (type == 2) {
              imageView2.setImageBitmap(loacalBitmap);
            }
            // The bitmap is written back to a file for upload, so the uploaded image is the
            // compressed one shown in the slot.
            File file = Utils.getFile(loacalBitmap, this);
            commonVerify(file);
          }
          break;
      }
    }
  }

  private void commonVerify(File compressPath) {
    // Sends the file under the form field "files" and expects an array back. Only element 0 of
    // that array is read.
    OkUtil.postRequestFile(Urls.MULITIUPLOAD, this, "files", compressPath, new DialogCallback<FileBean[]>(this) {
      @Override
      public void onSuccess(Response<FileBean[]> response) {
        // Any type other than 1 writes to photo2.
        if (type == 1) {
          if (response.body()[0].getUrl() != null) {
            photo1 = response.body()[0].getUrl();
          } else {
            photo1 = response.body()[0].getFileid();
          }
        } else {
          if (response.body()[0].getUrl() != null) {
            photo2 = response.body()[0].getUrl();
          } else {
            photo2 = response.body()[0].getFileid();
          }
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Deletes the picker's cached files when the screen is destroyed.
    PictureFileUtils.deleteAllCacheDirFile(this);
  }
}
