/*
 * Shows a news item's title, date and image, and on tap opens RedWebViewActivity on the item's
 * detail URL with a fixed page title. setData relies on onInitializeView having found the three
 * views.
 */
package com.briravel.fac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;

import com.briravel.fac.base.RedWebViewActivity;
import com.briravel.fac.bean.LawNewsBean;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.Utils;

public class PartyNewsHolder extends BaseViewHolder<LawNewsBean>{
    private TextView title, date;
    private ImageView pic;
    private Context mContext;
    private int types;

    public PartyNewsHolder(ViewGroup parent, int type) {
        super(parent, R.layout.item_law_news);
        mContext = parent.getContext();
    }


    @Override
    public void setData(final LawNewsBean object) {
        super.setData(object);
        title.setText(object.getNews_title());
        date.setText(object.getNews_date());

        // Image loading is handed to Utils.setImageView with the context, the bean's image
        // reference and the target view.
        Utils.setImageView(mContext,object.getNew_images(),pic);
    }


    @Override
    public void onInitializeView() {
        super.onInitializeView();
        title = findViewById(R.id.news_title);
        date = findViewById(R.id.news_date);
        pic = findViewById(R.id.news_image);
    }

    @Override
    public void onItemViewClick(final LawNewsBean object) {
        super.onItemViewClick(object);

        Intent intent=new Intent(mContext, RedWebViewActivity.class);

        // The URL is passed through as the bean gives it; the title extra is the same for every
        // item.
        intent.putExtra("url",object.getDetail_url());
        intent.putExtra("title","活动详情");

        mContext.startActivity(intent);

    }
}
