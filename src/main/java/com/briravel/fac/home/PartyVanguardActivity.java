/*
 * Runs the party vanguard screen: a banner carousel, a tab strip over a NoScrollViewPager holding
 * PartyNewsFragment and PartyMemberFragment, and a certification button. initView sets the title
 * and status bar, configures the banner and starts its image request, builds the pager, and then
 * fetches the user's certification status. onRestart fetches that status again. The status field
 * is written only by the getPartyInfo callback and read by onViewClicked, which either shows a
 * toast or opens PartyCheckActivity in add or edit mode.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.briravel.fac.adapter.PartyPagerAdapter;
import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.BannerBean;
import com.briravel.fac.callback.JsonCallback;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.GlideImageLoader;
import com.briravel.fac.utils.OkUtil;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;
import com.briravel.fac.view.NoScrollViewPager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyVanguardActivity extends BaseActivity {
    /**
     * Despite its name, a click on this view closes the screen.
     */
    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.party_ready)
    Button btnReady;
    @BindView(R.id.party_banner)
    Banner banner;
    @BindView(R.id.tab_news)
    SlidingTabLayout news;
    @BindView(R.id.party_view_pager)
    NoScrollViewPager viewPager;

    /**
     * Parallel to fragments: entry i labels page i, and the order of insertion sets the tab order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private PartyPagerAdapter adapter;
    /**
     * Data from the last banner response; only the image URLs are used.
     */
    private List<BannerBean.DataBean> bannerBean;
    /**
     * Stays -1 until getPartyInfo succeeds, so a tap before then opens the form in add mode.
     */
    private int status = -1;//-1:未填写党员信息,0:审核中,1:已通过,2:未通过

    @Override
    protected int getLayout() {
        return R.layout.activity_party;
    }

    @Override
    protected void initView() {
        title.setText("党员先锋");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.partyColor), 0);// 状态栏纯色，不沉浸式

        // The banner is configured before its request goes out, so the style is in place when the
        // callback calls start().
        setBannerStyle();
        getBanner();

        PartyNewsFragment fragmentNews = new PartyNewsFragment();
        PartyMemberFragment fragmentMember = new PartyMemberFragment();
        fragments.add(fragmentNews);
        fragments.add(fragmentMember);
        titles.add("党建要闻");
        titles.add("党员风采");
        // The news fragment is added first, so it is the first tab.
        adapter = new PartyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // The pager must already have its adapter here, because the tab strip reads the pages from
        // it.
        news.setViewPager(viewPager);

        //获取党员信息
        getPartyInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the certification form may have changed the status.
        getPartyInfo();
    }

    @OnClick({R.id.weather, R.id.party_ready})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.party_ready:
                //认证按钮
                if (status == 1) {
                    ToastUtils.show("已通过党员认证");
                    return;
                }
                if (status == 0) {
                    ToastUtils.show("当前信息正在审核，请耐心等待");
                    return;
                }

                Intent intent = new Intent(this, PartyCheckActivity.class);
                if (status == -1) {
                    intent.putExtra("commitType", "add");
                }
                if (status == 2) {
                    intent.putExtra("commitType", "edit");
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Configuration only; the slide interval is 3000 ms, and the images are supplied later by
     * getBanner.
     */
    private void setBannerStyle() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
    }

    private void getBanner() {
        Map<String, String> params = new HashMap<>();
        // The parameters are passed as strings.
        params.put("location", "8");//轮播图位置
        params.put("type", "2");
        OkUtil.postRequest(Urls.BANNER, this, params, new JsonCallback<BannerBean>(this) {

            @Override
            protected void dealDialog() {

            }

            @Override
            public void onSuccess(Response<BannerBean> response) {
                // This local variable hides the banner field, which is why the view is reached
                // through PartyVanguardActivity.this below.
                BannerBean banner = response.body();
                bannerBean = banner.getData();
                // Collects the image URLs in server order; an empty data list gives the carousel
                // no images.
                int size = bannerBean.size();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(bannerBean.get(i).getImage());
                }
                //设置图片资源
                PartyVanguardActivity.this.banner.setImages(list);
                //banner设置方法全部调用完毕时最后调用
                PartyVanguardActivity.this.banner.start();
            }
        });
    }

    /**
     * Posts with only the bearer header. Code 0 updates status from data, 600 clears the
     * preferences and opens the login screen, and other codes show msg. A failed request leaves
     * status as it was.
     */
    private void getPartyInfo() {
        String token = SPUtils.getValue(this, "token", "");
        OkGo.<String>post(Urls.PARTY_INFO)//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.NO_CACHE)//
                .headers("Authorization", "Bearer " + token)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String aa = response.body();
                        Log.i("jeff", "党员信息：" + aa);
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        String data = jsonObject.getString("data");
                        int jsonCode = jsonObject.getInteger("code");
                        if (jsonCode == 600) {
                            ToastUtils.show("该帐号已在其他设备登录");
                            //清除sp的token
                            SPUtils.clearSP(PartyVanguardActivity.this);
                            //跳转到Login页面
                            startActivity(new Intent(PartyVanguardActivity.this, LoginActivity.class));
                        } else if (jsonCode != 0) {
                            ToastUtils.show(jsonObject.getString("msg"));
                        } else {
                            JSONObject dataObject = JSON.parseObject(data);
                            //data可能为空
                            if (dataObject != null) {
                                // getIntValue gives 0 when status is missing, which the button
                                // treats as under review. A null data object keeps the previous
                                // value.
                                status = dataObject.getIntValue("status");
                                Log.d("jeff", "审核状态：" + status);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
