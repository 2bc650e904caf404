/*
 * Shows a list of document cards for updating, reloaded each time the screen resumes. Each reload
 * reads the stored contract flag and token, fetches the update list with a bearer header, and
 * turns every JSON entry into a CardAllMsgBean through parseJson. The collected list then goes to
 * CardListAdapter. The cardList field is shared by the response callback and parseJson, so it is
 * cleared before each fill. Code 600 clears stored preferences and opens the login screen, while
 * other non-zero codes only show the server message.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.CardListAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.CardAllMsgBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import java.util.ArrayList;
import java.util.List;

public class UpdateCardListActivity extends BaseActivity {

    /**
     * Staging list that parseJson fills during one response; it is passed to the adapter with
     * addAll after the loop and kept until the next successful response clears it.
     */
    List<CardAllMsgBean> cardList = new ArrayList<>();

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.weather)
    ImageView weather;

    private CardListAdapter cardListAdapter;

    @BindView(R.id.card_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from preferences on every resume; zero, which is also the default when unset, adds an
     * extra card of type 9 at the end of the list.
     */
    private int contractSignStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_card_list;
    }

    @Override
    protected void initView() {
        title.setText("信息更新");
        // The layout manager and adapter are set once here; later responses only clear and refill
        // the same adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cardListAdapter = new CardListAdapter(this);
        mRecyclerView.setAdapter(cardListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initView reloads the list whenever the user returns
        // from another screen, so both the flag and the cards stay current.
        contractSignStatus = SPUtils.getValue(this, "contractSignStatus", 0);
        getUpdateInfoList();
    }

    @OnClick({R.id.weather})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.weather:
                finish();
                break;
        }
    }

    private void getUpdateInfoList() {
        // The token stored in preferences is sent as a bearer Authorization header.
        String token = SPUtils.getValue(this,"token", "");
        Log.d("jeff", "token loaded, empty = " + token.isEmpty());

        // Tagging with the activity lets its requests be cancelled by tag, and NO_CACHE sends
        // every call to the network.
        OkGo.<String>get(Urls.UPDATE_INFO_LIST).tag(this)
                .cacheKey("cacheGetKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers("Authorization", "Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("jeff", "UPDATE_INFO = " + response.body());

                        JSONObject joResult= JSON.parseObject(response.body());
                        String data = joResult.getString("data");
                        int code = joResult.getInteger("code");
                        // Code 600 wipes all stored preferences, including the token, and opens
                        // LoginActivity; this screen itself is not finished here.
                        if (code == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            SPUtils.clearSP(UpdateCardListActivity.this);
                            UpdateCardListActivity.this.startActivity(new Intent(UpdateCardListActivity.this, LoginActivity.class));
                        }else if (code != 0) {
                            String msg = joResult.getString("msg");
                            ToastUtils.show(msg);
                        }else {
                            JSONArray ja = JSON.parseArray(data);

                            // Both lists are cleared before parsing so a repeated resume does not
                            // append duplicates; with an empty data array the adapter shows only
                            // the optional type-9 card.
                            cardList.clear();
                            cardListAdapter.clear();
                            for (int i = 0; i < ja.size(); i++) {
                                JSONObject jo = ja.getJSONObject(i);
                                Log.d("jeff", "type = " + jo.getString("type"));
                                parseJson(jo);
                            }

                            // The type-9 card carries nothing but its type and is appended after
                            // all server entries, so with three server entries it becomes the
                            // fourth item.
                            if (contractSignStatus == 0) {
                                CardAllMsgBean smrz = new CardAllMsgBean();
                                smrz.setType("9");
                                cardList.add(smrz);
                            }

                            Log.d("jeff", "card list size = " + cardList.size());
                            // addAll runs once after the loop, so the adapter receives the
                            // finished list rather than each card as it is parsed.
                            cardListAdapter.addAll(cardList);

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("jeff", "error:" + response.message());
                        super.onError(response);
                    }
                });
    }

    /**
     * Maps one server entry to a CardAllMsgBean. The type string picks which group of setters
     * receives the entry's fields, and each group stores the entry id through its own Type setter
     * and the shared description key through its Reason setter. Types other than 1 to 8 still
     * produce a bean holding only the type. The bean is appended to cardList, so call order
     * decides list order.
     */
    private void parseJson(JSONObject jo) {
        //"身份证", "驾驶证", "从业资格证", "行驶证", "挂车行驶证", "道路运输证", "挂车道路运输证", "实名认证"
        String type = jo.getString("type");
        CardAllMsgBean cardBean = new CardAllMsgBean();
        cardBean.setType(type);
        if (type.equals("1")) {
            cardBean.setSfzType(jo.getString("id"));
            cardBean.setSfzName(jo.getString("name"));
            cardBean.setSfzID(jo.getString("idcard"));
            cardBean.setSfzBackImg(jo.getString("cardbackground"));
            cardBean.setSfzFrontImg(jo.getString("cardfront"));
            cardBean.setSfzDateEnd(jo.getString("timelimit"));
            cardBean.setSfzDateStart(jo.getString("timelimitBegin"));
            cardBean.setSfzReason(jo.getString("description"));
        } else if (type.equals("2")) {
            cardBean.setJszType(jo.getString("id"));
            cardBean.setJszFrontImg(jo.getString("driveimage"));
            cardBean.setJszBackImg(jo.getString("drivebackgroundimage"));
            cardBean.setJszName(jo.getString("name"));
            cardBean.setJszDateStart(jo.getString("jszkssj"));
            cardBean.setJszDateEnd(jo.getString("jszjssj"));
            cardBean.setJszGov(jo.getString("jszfzjg"));
            cardBean.setJszReason(jo.getString("description"));

        } else if (type.equals("3")) {
            cardBean.setZgzType(jo.getString("id"));
            cardBean.setZgzName(jo.getString("name"));
            cardBean.setZgzNum(jo.getString("cyzgnumber"));
            cardBean.setZgzDateStart(jo.getString("cyzgBegin"));
            cardBean.setZgzDateEnd(jo.getString("cyzgEnd"));
            cardBean.setZgzFrontImg(jo.getString("cyzgzimage"));
            cardBean.setZgzReason(jo.getString("description"));

        } else if (type.equals("4")) {
            cardBean.setXszType(jo.getString("id"));
            cardBean.setXszFrontImg(jo.getString("xszimage"));
            cardBean.setXszBackImg(jo.getString("xszbackgroundimage"));
            cardBean.setXszCarNo(jo.getString("carnumber"));
            cardBean.setXszRegisterDate(jo.getString("xszzcrq"));
            cardBean.setXszGetDate(jo.getString("xszfzrq"));
            cardBean.setXszEnableDate(jo.getString("xszyxq"));
            cardBean.setXszReason(jo.getString("description"));

        } else if (type.equals("5")) {
            // Types 5 and 7 read trailer-prefixed keys but the same description key as the other
            // types.
            cardBean.setXszTrailerType(jo.getString("id"));
            cardBean.setXszTrailerFrontImg(jo.getString("trailerXszimage"));
            cardBean.setXszTrailerBackImg(jo.getString("trailerXszbackgroundimage"));
            cardBean.setXszTrailerCarNo(jo.getString("trailerCarnumber"));
            cardBean.setXszTrailerRegisterDate(jo.getString("trailerXszzcrq"));
            cardBean.setXszTrailerGetDate(jo.getString("trailerXszfzrq"));
            cardBean.setXszTrailerEnableDate(jo.getString("trailerXszyxq"));
            cardBean.setXszTrailerReason(jo.getString("description"));

        } else if (type.equals("6")) {

            cardBean.setYyzType(jo.getString("id"));
            cardBean.setYyzImg(jo.getString("dlysimage"));
            cardBean.setYyzCarNo(jo.getString("carnumber"));
            cardBean.setYyzRoadNo(jo.getString("dlysnumber"));
            cardBean.setYyzAllowNo(jo.getString("dlysjyxknumber"));
            cardBean.setYyzGov(jo.getString("dlysfzjg"));
            cardBean.setYyzDateStart(jo.getString("dlysBegin"));
            cardBean.setYyzDateEnd(jo.getString("dlysEnd"));
            cardBean.setYyzReason(jo.getString("description"));

        } else if (type.equals("7")) {
            cardBean.setYyzTrailerType(jo.getString("id"));
            cardBean.setYyzTrailerImg(jo.getString("trailerDlysimage"));
            cardBean.setYyzTrailerCarNo(jo.getString("trailerCarnumber"));
            cardBean.setYyzTrailerRoadNo(jo.getString("trailerDlysnumber"));
            cardBean.setYyzTrailerAllowNo(jo.getString("trailerDlysjyxknumber"));
            cardBean.setYyzTrailerGov(jo.getString("trailerDlysfzjg"));
            cardBean.setYyzTrailerDateStart(jo.getString("trailerDlysBegin"));
            cardBean.setYyzTrailerDateEnd(jo.getString("trailerDlysEnd"));
            cardBean.setYyzTrailerReason(jo.getString("description"));

        } else if (type.equals("8")) {
            // Type 8 stores only the id; no other field of the entry is read.
            cardBean.setSmrzType(jo.getString("id"));
        }
        // A bean is added for every entry, including unknown types, so the list length equals the
        // array length plus the optional type-9 card.
        cardList.add(cardBean);
    }

}
