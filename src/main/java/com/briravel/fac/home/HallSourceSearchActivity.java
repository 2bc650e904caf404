/*
 * Search form for hall listings. The start and end address fields take no keyboard input; a bottom
 * dialog fills them by drilling from province to city to district lists, each fetched by a POST
 * request. The field `type` records which address field the final pick goes to. The province list
 * loads in initView, and the adapter exists only once that response arrives. The dialog is built
 * on the first tap and reused afterwards. Dismissing it restores the province level. The search
 * button sends the four trimmed field values to SearchResultActivity.
 */
package com.briravel.fac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class HallSourceSearchActivity extends BaseActivity {
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.start_address)
    EditText startAddress;
    @BindView(R.id.end_address)
    EditText endAddress;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.order_number)
    EditText orderNumber;
    /**
     * The list the adapter displays. City and district loads clear and refill this same list, so
     * the one adapter instance keeps showing the current level.
     */
    private List<ShengBean.DataBean> linshiData = new ArrayList<>();
    private Dialog mShareDialog;
    private List<ShengBean.DataBean> shengData;
    private SelectCityAdapter selectCityAdapter;
    /**
     * Set on each address tap and read by every level's final-pick handler, so the last tapped
     * field receives the chosen name.
     */
    private int type;//起点地址1，终点地址2
    private List<ShengBean.DataBean> shiData;
    private List<ShengBean.DataBean> quData;

    @Override
    protected int getLayout() {
        return R.layout.activity_hall_resource_search;
    }

    @Override
    protected void initView() {
        title.setText("搜索");
        getShengData();
        // TYPE_NULL keeps the soft keyboard from editing these fields, so they are filled only
        // from the dialog.
        startAddress.setInputType(InputType.TYPE_NULL);
        endAddress.setInputType(InputType.TYPE_NULL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_search, R.id.start_address, R.id.end_address, R.id.weather})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_address:
                type = 1;
                showDialog();
                break;
            case R.id.end_address:
                type = 2;
                showDialog();
                break;
            case R.id.btn_search:
                Intent intent = new Intent(this, SearchResultActivity.class);
                // Empty fields are passed as empty strings, not omitted.
                intent.putExtra("startAddress", startAddress.getText().toString().trim());
                intent.putExtra("endAddress", endAddress.getText().toString().trim());
                intent.putExtra("companyName", companyName.getText().toString().trim());
                intent.putExtra("orderNumber", orderNumber.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.weather:
                finish();
                break;

        }
    }

    private void showDialog() {
        // The dialog is created once; later taps show the same instance, whose list was reset to
        // provinces on its last dismissal.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.Dialog_FS);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Runs after every dismissal, whether by a final pick, a touch outside, or back. It puts
        // the list back at province level so the next opening starts from the top.
        mShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The provinces may not have loaded yet; in that case there is nothing to restore.
                if (shengData == null || selectCityAdapter == null) {
                    return;
                }
                linshiData.clear();
                // shengData comes from Arrays.asList, which is backed by the response array, so it
                // is copied rather than placed in the adapter's list directly.
                linshiData.addAll(new ArrayList<>(shengData));
                selectCityAdapter.setType(1);
                selectCityAdapter.notifyDataSetChanged();
                // City and district loads replaced the click handler, so the province-level
                // handler is installed again together with the list.
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A province whose id is 90 counts as a final choice: its name fills the
                        // field and no city request is made.
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                startAddress.setText(shengData.get(position).getExtName());
                            } else {
                                endAddress.setText(shengData.get(position).getExtName());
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
        View view = View.inflate(this, R.layout.dialog_select_city, null);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
        // The oversized minimum width makes the content stretch to the full width of the dialog
        // window.
        view.setMinimumWidth(10000);
        window.setContentView(view);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Fixed height of 604dp converted to pixels, for example 1208 px at density 2.0.
        wl.height = dip2px(this, 604f);
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
    }

    private void getShengData() {
        HashMap<String, String> map = new HashMap<>();
        // The province list request sends no parameters.
        OkUtil.postRequest(Urls.PROVINCELIST, this, map, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                // Code 600 means the account is signed in elsewhere. Stored preferences are
                // cleared, the login screen is opened, and the picker is not set up.
                if(response.body().getCode() == 600){
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(HallSourceSearchActivity.this);
                    startActivity(new Intent(HallSourceSearchActivity.this, LoginActivity.class));
                    return;
                }
                // Arrays.asList returns a fixed-size view of the array, so linshiData gets its own
                // ArrayList copy that can later be cleared and refilled.
                shengData = Arrays.asList(response.body().getData());
                linshiData = new ArrayList<>(shengData);
                // The adapter starts at type 1, the province level.
                selectCityAdapter = new SelectCityAdapter(linshiData, HallSourceSearchActivity.this, 1);
                // The user may have opened the dialog before this response arrived; the new
                // adapter is attached to that dialog's recycler here.
                if (mShareDialog != null) {
                    ((RecyclerView) mShareDialog.findViewById(R.id.recycler_view)).setAdapter(selectCityAdapter);
                }
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (shengData.get(position).getId() == 90) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                startAddress.setText(shengData.get(position).getExtName());
                            } else {
                                endAddress.setText(shengData.get(position).getExtName());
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
    }

    private void getShiData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Assumes selectCityAdapter already exists, which holds because this request is only made
        // from a province-level click handler.
        OkUtil.postRequest(Urls.CITYLIST, this, map, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                shiData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(shiData));
                // Switches the adapter to the city level and refreshes it, then swaps in the city
                // click handler.
                selectCityAdapter.setType(2);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position 0 of the city list is treated as a final choice; any other
                        // position loads that city's districts.
                        if (position == 0) {
                            mShareDialog.dismiss();
                            if (type == 1) {
                                startAddress.setText(shiData.get(position).getExtName());
                            } else {
                                endAddress.setText(shiData.get(position).getExtName());
                            }
                        } else {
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

    private void getQuData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postRequest(Urls.AREALIST, this, map, new DialogCallback<ShengBean>(this) {
            @Override
            public void onSuccess(Response<ShengBean> response) {
                quData = Arrays.asList(response.body().getData());
                linshiData.clear();
                linshiData.addAll(new ArrayList<>(quData));
                // Type 3 is the district level. Every district tap is final, so this handler has
                // no further request.
                selectCityAdapter.setType(3);
                selectCityAdapter.notifyDataSetChanged();
                selectCityAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Dismissing the dialog also fires the dismiss listener, which resets the
                        // list to provinces for the next opening.
                        mShareDialog.dismiss();
                        if (type == 1) {
                            startAddress.setText(quData.get(position).getExtName());
                        } else {
                            endAddress.setText(quData.get(position).getExtName());
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
        // pixel; for example, 10dp at density 1.75 gives 17.5 + 0.5 = 18 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
