/*
 * Shows the signed-in user's profile page and sends each tap to a follow-up screen based on the
 * account's certification state. On each onResume with a stored token, getUserInfo posts for the
 * profile. It fills the header, badges and pending-update count, and writes many values into
 * SPUtils for other screens; a "carmanage" EventBus message triggers the same refresh. The text of
 * tvStatus doubles as state that the click handlers compare against, so the labels set in
 * getUserInfo must match those handlers' strings exactly. The fields iscertify, authinfoBean and
 * id keep the last successful response for later clicks.
 */
package com.briravel.fac.my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.briravel.fac.base.BaseFragment;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.bean.MsgBean;
import com.briravel.fac.bean.UserInfoBean;
import com.briravel.fac.callback.NoDialogCallback;
import com.briravel.fac.home.GasGrantActivity;
import com.briravel.fac.home.GasStationListActivity;
import com.briravel.fac.home.MyCarListActivity;
import com.briravel.fac.home.UpdateCardListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.PermissionCallbackListener;
import com.briravel.fac.utils.PermissionUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.utils.Utils;
import com.yanzhenjie.permission.RequestExecutor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_head_bg)
    CircleImageView ivHeadBg;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_youqi)
    TextView tvYouqi;
    @BindView(R.id.my_car)
    View myCar;
    @BindView(R.id.my_drivers)
    View myDrivers;
    @BindView(R.id.my_message)
    View myMessage;
    @BindView(R.id.my_way)
    View myWay;
    @BindView(R.id.my_card)
    View myCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Bound to tv_count but named cardNum; getUserInfo declares a local int with the same name, so
     * it reaches this field through MyFragment.this.
     */
    @BindView(R.id.tv_count)
    TextView cardNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.my_card1)
    View myCard1;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.btn_test)
    AppCompatButton btnTest;
    @BindView(R.id.iv_party_badge)
    ImageView ivPartyBadge;
    @BindView(R.id.iv_labour_badge)
    ImageView ivLabourBadge;
    /**
     * Raw certification state from the last successful profile response. getUserInfo maps "0",
     * "1", "2" and "3" to the labels "待认证", "认证中", the role label, and "认证失败". The my_drivers
     * click reads it when the label matches none of its own checks.
     */
    private String iscertify;
    /**
     * Null until a successful profile response arrives. It is sent as the "sijixinxi" extra and
     * read by goCheDuiZhang and the wallet click.
     */
    private UserInfoBean.DataBean.AuthinfoBean authinfoBean;
    private UserInfoBean.DataBean.UserBean userBean;
    /**
     * Assigned only when iscertify is "3", and never cleared afterwards. A later "待认证" response
     * therefore still passes the last failure id to DriverStatusActivity.
     */
    private String id = "";
    /**
     * Saved to SPUtils and used to add one to the pending-update count while it is 0.
     */
    private int contractSignStatus;

    @Override
    protected int setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for exactly
        // its created lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because getUserInfo's callback writes to views. Only the "carmanage"
     * message refreshes the profile; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("carmanage")) {//车辆管理成功刷新
            MyFragment.this.getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call EventBus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Reports the app version only for a logged-in user, and only when Utils.isFastClick
        // returns false for the key "USERVERSIONMY". That key differs from the "USERINFOMY" key
        // used in onResume.
        if (!TextUtils.isEmpty(SPUtils.getValue(getActivity(), "token", ""))) {
            if (!Utils.isFastClick("USERVERSIONMY")) {
                getUserVersion();
            }
        }
    }

    /**
     * Posts platform, package, user type and version code to Urls.USERVERSION; the success
     * callback is empty, so the response has no effect here.
     */
    private void getUserVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("platformPackage", "com.briravel.fac.huoyunda");
        params.put("platformType", "driver");
        // The int version code is turned into a String by concatenating "", because the params map
        // only holds strings.
        params.put("platformVersion", Utils.getAppVersionCode(getActivity()) + "");
        OkUtil.postRequest(Urls.USERVERSION, this, params, new NoDialogCallback<MsgBean>(getActivity()) {
            @Override
            public void onSuccess(Response<MsgBean> response) {
            }
        });
    }

    /**
     * Posts an empty form to Urls.USERINFO without a progress dialog. On success it fills the
     * views, stores values in SPUtils, and sets tvStatus to the label that onViewClicked later
     * branches on.
     */
    private void getUserInfo() {
        OkUtil.postRequest(Urls.USERINFO, this, new HashMap<String, String>(), new NoDialogCallback<UserInfoBean>(getActivity()) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                // Code 600 clears every stored preference, token included, and opens
                // LoginActivity. The return skips the view updates, so the page keeps whatever it
                // showed before.
                if (response.body().getCode() == 600) {
                    ToastUtils.show("该帐号已在其他设备登录");
                    SPUtils.clearSP(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Only code 0 updates state; any other code just toasts the server's message and
                // leaves the fields untouched.
                if (response.body().getCode() == 0) {
                    iscertify = response.body().getData().getIscertify();
                    authinfoBean = response.body().getData().getAuthinfo();
                    contractSignStatus = response.body().getData().getAuthinfo().getContractSignStatus();
                    Log.d("MyFragment", "contractSignStatus="+contractSignStatus);
                    userBean = response.body().getData().getUser();
                    // An empty phone number leaves the previous text in tvPhone rather than
                    // blanking it.
                    if (!TextUtils.isEmpty(userBean.getPhonenumber())) {
                        tvPhone.setText(userBean.getPhonenumber());
                    }
                    Log.d("MyFragment","isPartyMember="+userBean.getIsPartyMember()+", isUnionMember="+userBean.getIsUnionMember());
                    // Only a value of 1 shows a badge. Both badges are set on every refresh, so a
                    // flag that changes on the server takes effect on the next onResume.
                    if (userBean.getIsPartyMember() == 1){
                        ivPartyBadge.setVisibility(View.VISIBLE);
                    } else {
                        ivPartyBadge.setVisibility(View.GONE);
                    }
                    if (userBean.getIsUnionMember() == 1){
                        ivLabourBadge.setVisibility(View.VISIBLE);
                    } else {
                        ivLabourBadge.setVisibility(View.GONE);
                    }
                    // Avatars starting with "http" (which also matches "https") load as given;
                    // anything else is treated as a path under Urls.IMAGE_BASE_URL. An empty
                    // avatar leaves the current image in place.
                    if (!TextUtils.isEmpty(userBean.getAvatar())) {
                        if (userBean.getAvatar().startsWith("http")) {
                            Glide.with(getActivity()).load(userBean.getAvatar()).into(ivHeadBg);
                        } else {
                            Glide.with(getActivity()).load(Urls.IMAGE_BASE_URL + userBean.getAvatar()).into(ivHeadBg);
                        }
                    }

                    String infoUpdateNum = response.body().getData().getInfoUpdateNum();
                    if (infoUpdateNum != null){
                        // Example: infoUpdateNum "2" with contractSignStatus 0 gives 3, shown as
                        // "3条"; with any other status it stays "2条".
                        int cardNum = Integer.parseInt(infoUpdateNum);
                        //合同未签署时，待处理条数加1
                        if (contractSignStatus == 0){
                            cardNum = cardNum + 1;
                        }
                        // The my_info and rl1 clicks compare this text with "0条", so the "条"
                        // suffix and format must stay in step with them.
                        MyFragment.this.cardNum.setText(cardNum + "条");
                    } else {
                        // A missing count shows "0条", the text those clicks treat as nothing
                        // pending.
                        MyFragment.this.cardNum.setText("0条");
                    }

                    // "cardnum" stores the raw server count, not the adjusted count shown on
                    // screen. "rzsbid" and "statusText" are reset on every success and replaced
                    // only in the "3" branch below.
                    SPUtils.putValue(getActivity(), "contractSignStatus", contractSignStatus);
                    SPUtils.putValue(getActivity(), "cardnum", response.body().getData().getInfoUpdateNum());
                    SPUtils.putValue(getActivity(), "idcard", authinfoBean.getIdcard());
                    SPUtils.putValue(getActivity(), "phone", userBean.getPhonenumber());
                    SPUtils.putValue(getActivity(), "rzsbid", "");
                    SPUtils.putValue(getActivity(), "userType", authinfoBean.getAuthtype());
                    SPUtils.putValue(getActivity(), "statusText", "未认证失败");
                    // An iscertify value outside "0" to "3" leaves tvStatus with its previous
                    // text.
                    if (response.body().getData().getIscertify().equals("0")) {
                        tvStatus.setText("待认证");
                    } else if (response.body().getData().getIscertify().equals("2")) {
                        // The "renzheng" flag is set to true only in the certified branch; none of
                        // the other branches here writes it.
                        SPUtils.putValue(getActivity(), "renzheng", true);
                        Logger.d(SPUtils.getValue(getActivity(), "renzheng", false));
                        tvName.setText(response.body().getData().getAuthinfo().getName());
                        // An authtype of "司机" stores the driver and car details. Any other
                        // authtype is shown as "车队长" and makes myCard1 visible, which is otherwise
                        // hidden only on logout.
                        if (response.body().getData().getAuthinfo().getAuthtype().equals("司机")) {
                            SPUtils.putValue(getActivity(), "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(getActivity(), "driverid", response.body().getData().getAuthinfo().getId() + "");
                            SPUtils.putValue(getActivity(), "drivercard", response.body().getData().getAuthinfo().getCar().getCarnumber() + "");
                            SPUtils.putValue(getActivity(), "carstatus", response.body().getData().getAuthinfo().getCar().getAuthstate() + "");
                            SPUtils.putValue(getActivity(), "driverphone", response.body().getData().getUser().getPhonenumber());
                            SPUtils.putValue(getActivity(), "drivercarid", response.body().getData().getAuthinfo().getCar().getId());
                            SPUtils.putValue(getActivity(), "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(getActivity(), "trailerDlysimage", response.body().getData().getAuthinfo().getCar().trailerDlysimage);
                            tvStatus.setText("司机");
                            // setCompoundDrawables draws a drawable at its own bounds, so bounds
                            // must be set first; without them the icon would have zero size.
                            Drawable drawable = getResources().getDrawable(R.mipmap.public_v_driver);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvStatus.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            SPUtils.putValue(getActivity(), "idcard", response.body().getData().getAuthinfo().getIdcard());
                            SPUtils.putValue(getActivity(), "driverid", response.body().getData().getAuthinfo().getId() + "");
                            SPUtils.putValue(getActivity(), "drivername", response.body().getData().getAuthinfo().getName());
                            SPUtils.putValue(getActivity(), "driverphone", response.body().getData().getUser().getPhonenumber());
                            tvStatus.setText("车队长");
                            myCard1.setVisibility(View.VISIBLE);
                            Drawable drawable = getResources().getDrawable(R.mipmap.public_v_car);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvStatus.setCompoundDrawables(drawable, null, null, null);
                        }
                    } else if (response.body().getData().getIscertify().equals("1")) {
                        tvStatus.setText("认证中");
                    } else if (response.body().getData().getIscertify().equals("3")) {
                        tvStatus.setText("认证失败");
                        // Kept both in the field, for the click handlers, and in "rzsbid" for
                        // other screens that resume a failed certification.
                        id = response.body().getData().getAuthinfo().getId() + "";
                        SPUtils.putValue(getActivity(), "rzsbid", id);
                        SPUtils.putValue(getActivity(), "statusText", "认证失败");
                    }
                } else {
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    private void gas() {
        // Runtime location permission applies from API 23; on older versions the permissions are
        // granted at install, so the list opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(getActivity(), new PermissionCallbackListener() {
                        @Override
                        public void onGranted() {
                            // Only a grant opens the station list; onDenied and rationale do
                            // nothing, leaving the user on this page.
                            startActivity(new Intent(getActivity(), GasStationListActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }

                        @Override
                        public void rationale(RequestExecutor executor) {

                        }
                    }
                    , Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            startActivity(new Intent(getActivity(), GasStationListActivity.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-in resume refreshes the profile, throttled by the "USERINFOMY" key. Without a
        // token the views, avatar and status icon are cleared and myCard1 is hidden. An empty
        // tvStatus matches none of the click handlers' label checks.
        if (!TextUtils.isEmpty(SPUtils.getValue(getActivity(), "token", ""))) {
            if (!Utils.isFastClick("USERINFOMY")) {
                getUserInfo();
            }
        } else {
            tvPhone.setText("");
            tvStatus.setText("");
            tvName.setText("");
            myCard1.setVisibility(View.GONE);
            ivHeadBg.setImageResource(R.mipmap.my_head);
            tvStatus.setCompoundDrawables(null, null, null, null);
        }
    }

    @OnClick(R.id.ll_name)
    public void onViewClicked() {
        // Branches on the displayed label, not on the stored fields. Example: "认证失败" for a captain
        // account goes to CaptainActivity through goCheDuiZhang; for any other account it goes to
        // DriverStatusActivity with the stored id.
        if (!Utils.checkLogin(getActivity())) return;
        if (tvStatus.getText().equals("认证中")) {
            ToastUtils.show("正在认证中");
        } else if (tvStatus.getText().equals("司机")) {
            Intent intent = new Intent(getActivity(), SijiZhanshiActivity.class);
            intent.putExtra("sijixinxi", authinfoBean);
            startActivity(intent);
        } else if (tvStatus.getText().equals("车队长")) {
            Intent intent = new Intent(getActivity(), CheduizhangXinxiActivity.class);
            intent.putExtra("sijixinxi", authinfoBean);
            startActivity(intent);
        } else if (tvStatus.getText().equals("待认证")) {
            // The id extra is added only when a failure id has been stored; otherwise
            // DriverStatusActivity opens without it.
            if (TextUtils.isEmpty(id)) {
                startActivity(new Intent(getActivity(), DriverStatusActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), DriverStatusActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }


        } else if (tvStatus.getText().equals("认证失败")) {
            if(goCheDuiZhang())return;
            Intent intent = new Intent(getActivity(), DriverStatusActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);

        }
    }

    //车队长时跳转车队长认证页，已跳转则返回true
    private boolean goCheDuiZhang() {
        // Returns true and opens CaptainActivity only when authinfoBean and its authstate are
        // non-null and the authtype is "车队长". Otherwise it returns false, so callers fall through
        // to DriverStatusActivity.
        if (authinfoBean != null){
            if (authinfoBean.getAuthstate() != null){
                if (authinfoBean.getAuthtype().equals("车队长")) {
                    Intent intent = new Intent(getActivity(), CaptainActivity.class);
                    intent.putExtra("id", authinfoBean.getId() + "");
                    startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Most cases guard first with Utils.checkLogin or Utils.checkStatus and return early when the
     * guard is false; my_info and my_card1 have no guard, and rl1 checks status only when no
     * updates are pending.
     */
    @OnClick({R.id.iv_head_bg, R.id.iv_setting, R.id.my_chedui, R.id.my_car, R.id.my_drivers, R.id.my_info, R.id.my_message, R.id.my_way, R.id.my_card, R.id.rl1, R.id.rl2, R.id.my_card1, R.id.btn_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_info:
                // Trimmed text is compared with "0b" exactly, so any other text, including an
                // empty one, opens the update list.
                if (cardNum.getText().toString().trim().equals("0条")) {
                    ToastUtils.show("暂无信息更新");
                    return;
                }
                startActivity(new Intent(getActivity(), UpdateCardListActivity.class));
                break;
            case R.id.iv_head_bg:
                if (!Utils.checkLogin(getActivity())) return;
                startActivity(new Intent(getActivity(), ChangeHeadActivity.class));
                break;
            case R.id.iv_setting:
                if (!Utils.checkLogin(getActivity())) return;
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.my_car:
                if (!Utils.checkLogin(getActivity())) return;
                // Uncertified or failed accounts go to certification, a driver to the car list,
                // and a captain to the fleet cars. Any other label, such as "认证中", reaches break
                // and nothing opens.
                if (tvStatus.getText().equals("待认证") || tvStatus.getText().equals("认证失败")) {
                    //跳认证页
                    if (goCheDuiZhang()) return;
                    startActivity(new Intent(getActivity(), DriverStatusActivity.class));
                    return;
                }

                if (tvStatus.getText().equals("司机")) {
                    //跳转车辆列表
                    startActivity(new Intent(getActivity(), MyCarListActivity.class));
                    return;
                }

                if (tvStatus.getText().equals("车队长")) {
                    //跳转车队车辆
                    startActivity(new Intent(getActivity(), MyCarActivity.class));
                    return;
                }

                break;
            case R.id.my_drivers:
                if (!Utils.checkLogin(getActivity())) return;

                // The first two checks use the label. After them, iscertify decides: for example,
                // a driver label with iscertify "2" gets the "已认证" toast, and "认证中" with "1" gets
                // the in-progress toast.
                if (tvStatus.getText().equals("待认证") || tvStatus.getText().equals("认证失败")) {
                    //授权说明弹窗，同意跳认证页，拒绝无操作
                    SelectDialog.show(getActivity(), "提示", "我们需要您的授权以进行信息认证", "同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // goCheDuiZhang runs when the user agrees, not when the dialog opens,
                            // so it sees authinfoBean as it is at that moment.
                            if (goCheDuiZhang()) return;

                            startActivity(new Intent(getActivity(), DriverStatusActivity.class));


                        }
                    }, "拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    return;
                }

                if (tvStatus.getText().equals("车队长")) {
                    SelectDialog.show(getActivity(), "提示", "我们需要您的授权以进行信息认证", "同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getActivity(), MyDriverActivity.class));
                        }
                    }, "拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    return;
                }

                if ("1".equals(iscertify)) {
                    ToastUtils.show("正在认证中");
                    return;
                }
                if ("2".equals(iscertify)) {
                    ToastUtils.show("已认证");
                    return;
                }
                // Reached only when the label matched neither of the earlier checks. A "0" or "3"
                // state here opens DriverStatusActivity directly, without the captain check.
                if ("0".equals(iscertify) || "3".equals(iscertify)) {
                    //授权说明弹窗，同意跳认证页，拒绝无操作
                    SelectDialog.show(getActivity(), "提示", "我们需要您的授权以进行信息认证", "同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getActivity(), DriverStatusActivity.class));


                        }
                    }, "拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    return;
                }
                break;
            case R.id.my_card:
                if (!Utils.checkStatus(getActivity())) return;
                ToastUtils.show("敬请期待");
                break;
            case R.id.my_message:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), PingJiaActivity.class));
                break;
            case R.id.my_way:
                if (!Utils.checkStatus(getActivity())) return;
                //常跑路线
                startActivity(new Intent(getActivity(), ChangpaoluxianActivity.class));
                break;
            case R.id.rl1:
                //账户钱包
                if (!cardNum.getText().equals("0条")) {
                    SelectDialog.show(getActivity(), "提示", "存在待更新的证件需要处理", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(getActivity(), UpdateCardListActivity.class));
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    if (!Utils.checkStatus(getActivity())) return;
                    if (authinfoBean.getAuthstate() != null && authinfoBean.getAuthstate().equals("2")) {
                        startActivity(new Intent(getActivity(), MyWalletActivity.class));
                    } else {
                        ToastUtils.show("请完成车辆认证");
                    }
                }
                break;
            case R.id.rl2:
                if (!Utils.checkStatus(getActivity())) return;
                // The explanation dialog appears only when both location permissions are missing.
                // With either one granted, gas runs directly and still asks through PermissionUtil
                // on API 23 and later.
                if (PermissionUtil.lacksPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        && PermissionUtil.lacksPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Log.d("MyFragment", "没有授权");
                    SelectDialog.show(getActivity(), "提示", "为了获取您周边油气站点的信息，需要访问位置信息，您如果拒绝开启，将无法使用上述功能。", "确定"
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    gas();
                                }
                            });
                } else {
                    Log.d("MyFragment", "已经授权");
                    gas();
                }
                break;
            // No login or status guard here; the row is reachable only while myCard1 is visible,
            // which happens only for captain accounts.
            case R.id.my_card1:
                startActivity(new Intent(getActivity(), GasGrantActivity.class));
                break;
            case R.id.my_chedui:
                if (!Utils.checkStatus(getActivity())) return;
                startActivity(new Intent(getActivity(), MyCheDuiActivity.class));
                break;
            // Clears every stored preference, token included, and blanks the profile views before
            // switching endpoints, so the next onResume treats the user as logged out.
            case R.id.btn_test:
                SPUtils.clearSP(getActivity());
                tvPhone.setText("");
                tvStatus.setText("");
                tvName.setText("");
                myCard1.setVisibility(View.GONE);
                tvStatus.setCompoundDrawables(null, null, null, null);
                // The button's text is the only record of which endpoint set is active. Because
                // the Urls fields are static, every later request from any screen uses the new
                // bases. BASE_URL1 and IMAGE_BASE_URL get the same values in both branches.
                if (btnTest.getText().toString().equals("当前地址>>>>>>测试环境（点击切换当前环境）")) {
                    btnTest.setText("当前地址>>>>>>正式环境（点击切换当前环境）");
                    Urls.BASE_URL = "https://www.freight-app.example/app/v1/";
                    Urls.BASE_URL1 = "http://203.0.113.10:8081/";
                    Urls.XIEYI_BASE_URL = "https://www.freight-app.example/";
                    Urls.IMAGE_BASE_URL = "http://203.0.113.10:8081/file/img/";
                } else {
                    btnTest.setText("当前地址>>>>>>测试环境（点击切换当前环境）");
                    Urls.BASE_URL = "http://203.0.113.10:8080/app/v1/";
                    Urls.BASE_URL1 = "http://203.0.113.10:8081/";
                    Urls.XIEYI_BASE_URL = "http://203.0.113.10:8080/";
                    Urls.IMAGE_BASE_URL = "http://203.0.113.10:8081/file/img/";
                }
                Logger.d(Urls.BASE_URL);
                break;
        }
    }
}
