/*
 * Lets the user pick a start and a destination region from a bottom dialog that drills down from
 * provinces to cities to districts, then sends the pair as a frequent route to be added, or edited
 * when the screen was opened with existing route extras. The screen fetches the province list when
 * it opens. Each level's request refills the single list the adapter displays and registers a new
 * click handler, so taps are read against whichever level was loaded last. The field type decides
 * whether a pick fills the start or the destination. Closing the dialog resets it to the province
 * level, and a successful submit posts a "luxian" event and closes the screen.
 */
package com.briravel.fac.my;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.SelectCityAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.ShengBean;
import com.briravel.fac.callback.DialogCallback;
import com.briravel.fac.callback.OnItemClickLitener;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TianJiaChangpaoluxianActivity extends BaseActivity {


    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Built lazily by showDialog. The dismiss listener sets it back to null when the adapter did
     * not exist yet, so a later open builds a dialog that has the adapter.
     */
    private Dialog mShareDialog;
    /**
     * Null until the province request succeeds; every later level reuses this one adapter through
     * setType and notifyDataSetChanged.
     */
    private SelectCityAdapter selectCityAdapter;
    /**
     * The last list loaded for each level. Click handlers index these with the adapter position,
     * which matches because the displayed list is filled from the same list in the same order.
     */
    private List<ShengBean.DataBean> shengData, shiData, quData;
    /**
     * 1 sends the next pick to the start field tv1; any other value (2 here) sends it to the
     * destination tv2.
     */
    private int type;
    /**
     * Both addresses start empty so the submit check rejects a route until both are picked; id is
     * set only in edit mode.
     */
    private String pickupAddress = "", receiveAddress = "",id;
    /**
     * Mutable list shown by the adapter. After the adapter is built with it, each level clears and
     * refills this same instance instead of assigning a new list.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_tianjiachangpaoluxian;
    }

    @Override
    protected void initView() {

        // A "start" extra switches to edit mode. The button label set here is what add() later
        // compares to choose the edit endpoint and send the id.
        if (getIntent().getStringExtra("start") != null) {
            title.setText("修改路线");
            btnSubmit.setText("修改");
            pickupAddress = getIntent().getStringExtra("start");
            receiveAddress = getIntent().getStringExtra("end");
            id = getIntent().getStringExtra("id");
            tv1.setText(pickupAddress);
            tv2.setText(receiveAddress);
        } else {
            title.setText("添加路线");
        }
        getShengData();
    }

    private void getShengData() {
        Map<String, String> map = new HashMap<>();
        // The province request sends no parameters.
        OkUtil.postRequest(Urls.PROVINCELIST, TianJiaChangpaoluxianActivity.this, map, new DialogCallback<ShengBean>(TianJiaChangpaoluxianActivity.this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                // Code 600 clears the stored preferences and opens LoginActivity, returning before
                // any adapter is built.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(TianJiaChangpaoluxianActivity.this);
                    startActivity(new Intent(TianJiaChangpaoluxianActivity.this, LoginActivity.class));
                    return;
                }
                // Arrays.asList returns a fixed-size list whose clear() throws, so a mutable
                // ArrayList copy is what the adapter gets and later levels clear.
                shengData = Arrays.asList(response.body().getData());
                linshiData = new ArrayList<>(shengData);
                // The last argument 1 is the same level value that the dismiss listener restores
                // with setType(1) for provinces.
                selectCityAdapter = new SelectCityAdapter(linshiData, TianJiaChangpaoluxianActivity.this, 1);
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // the province with id 90 is taken as is, without a city step
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                tv1.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            } else {
                                tv2.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                        } else {
                            // Any other province keeps the dialog open and loads its cities,
                            // passing the numeric id as a string.
                            getShiData(shengData.get(position).getId() + "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click method to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.weather, R.id.tv_1, R.id.tv_2, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.tv_1:
                // type is set before the dialog opens, so a pick made several levels down still
                // reaches the field that was tapped.
                type = 1;
                showDialog();
                break;
            case R.id.tv_2:
                type = 2;
                showDialog();
                break;
            case R.id.btn_submit:
                // Submitting needs both addresses. In edit mode both are already filled from the
                // extras, so the user may submit without choosing again.
                if (TextUtils.isEmpty(pickupAddress)) {
                    ToastUtils.show("请选择出发地");
                    return;
                }
                if (TextUtils.isEmpty(receiveAddress)) {
                    ToastUtils.show("请选择目的地");
                    return;
                }
                add();
                break;

        }
    }

    /**
     * The dialog is created once and reused; each show starts at the province level because the
     * dismiss listener reset it.
     */
    private void showDialog() {
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void add() {
            // Adding is the default; the branch below swaps in the edit endpoint.
            String url = Urls.OFTENROUTEADD;

            Map<String, String> map = new HashMap<>();
                map.put("srcAddress", pickupAddress);
                map.put("destAddress", receiveAddress);
                // Edit mode is detected from the button label set in initView, not from id, and
                // only then is the route id sent.
                if(btnSubmit.getText().toString().equals("修改")){
                    map.put("id", id);
                    url = Urls.OFTENROUTEEDIT;
                }
            OkUtil.postRequest(url, TianJiaChangpaoluxianActivity.this, map, new DialogCallback<MsgBean>(TianJiaChangpaoluxianActivity.this) {
                @Override
                public void onSuccess(Response<MsgBean> response) {
                    if (response.body().getCode() == 600) {
                        ToastUtils.show("该帐号已在其他设备登录");
                        SPUtils.clearSP(TianJiaChangpaoluxianActivity.this);
                        startActivity(new Intent(TianJiaChangpaoluxianActivity.this, LoginActivity.class));
                        return;
                    }
                    // The server message is shown for every code except 600, but only code 0 posts
                    // the event and closes the screen, so on other codes the user stays with the
                    // choices kept.
                    ToastUtils.show(response.body().getMsg());
                    if (response.body().getCode() == 0) {
                        EventBus.getDefault().post(new MessageEvent("luxian"));
                        finish();
                    }
                }
            });

    }

    private void initShareDialog() {
        // Cancelable by back or by touching outside, and anchored to the bottom of the screen.
        mShareDialog = new Dialog(this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // However deep the user went, dismissing puts the province list and the province click
        // handler back, so the next open starts from provinces.
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (selectCityAdapter == null) {
                    // The province list has not arrived yet, so build the dialog again next time.
                    mShareDialog = null;
                    return;
                }
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                // Registered again because the city and district steps replaced the handler on the
                // shared adapter.
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                tv1.setText(shengData.get(position).getExtName());
                                pickupAddress = shengData.get(position).getExtName().toString();
                            } else {
                                tv2.setText(shengData.get(position).getExtName());
                                receiveAddress = shengData.get(position).getExtName().toString();
                            }
                        } else {
                            getShiData(shengData.get(position).getId() + "");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
        // If provinces have not loaded, the adapter set here is null and the grid is empty; the
        // dismiss listener then drops this dialog so it gets rebuilt.
        View view = View.inflate(this, R.layout.dialog_select_city1, null);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(TianJiaChangpaoluxianActivity.this, 3));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
        // The large minimum width makes the content span the window, whose width is set to the
        // full display width below.
        view.setMinimumWidth(10000);
        window.setContentView(view);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Height is fixed at 604 dp, converted to pixels for the current screen density.
        wl.height = TianJiaChangpaoluxianActivity.dip2px(this, 604);
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
    }

    /**
     * Converts dp to pixels rounded to nearest by adding 0.5 before truncating; at density 3.0,
     * 604 dp gives 604 * 3 + 0.5 = 1812.5, stored as 1812.
     */
    public static int dip2px(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px * scale + 0.5f);
    }

    /**
     * Loads the cities of the given province id into the shared list, switches the adapter to
     * level 2 and installs the city click handler.
     */
    private void getShiData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postRequest(Urls.CITYLIST, TianJiaChangpaoluxianActivity.this, map, new DialogCallback<ShengBean>(TianJiaChangpaoluxianActivity.this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                // The response code is not checked here; whatever array comes back becomes the
                // city list.
                shiData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // the first entry is taken as is, the others lead to their districts
                        if (position == 0) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                pickupAddress = shiData.get(position).getExtName();
                                tv1.setText(shiData.get(position).getExtName());
                            } else {
                                receiveAddress = shiData.get(position).getExtName();
                                tv2.setText(shiData.get(position).getExtName());
                            }
                        } else {
                            // Any other city loads its districts while the dialog stays open.
                            getQuData(shiData.get(position).getId() + "");
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

            }
        });

    }

    /**
     * Loads districts for the given city id into the shared list with level 3; every district tap
     * ends the choice and closes the dialog.
     */
    private void getQuData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postRequest(Urls.AREALIST, TianJiaChangpaoluxianActivity.this, map, new DialogCallback<ShengBean>(TianJiaChangpaoluxianActivity.this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mShareDialog.dismiss();
                        if (type == 1) {
                            pickupAddress = quData.get(position).getExtName();
                            tv1.setText(quData.get(position).getExtName());
                        } else {
                            receiveAddress = quData.get(position).getExtName();
                            tv2.setText(quData.get(position).getExtName());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }
}
