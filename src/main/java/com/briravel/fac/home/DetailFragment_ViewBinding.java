/*
 * Connects DetailFragment's annotated fields to views under a given root and routes submit-button
 * taps to onViewClicked. The constructor assigns all 28 fields in order. Only the button is also
 * kept in a field of its own, so that unbind can detach its listener. unbind nulls every field and
 * rejects a second call.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class DetailFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null marks the binding as already released.
	 */
	private DetailFragment target;

	/**
	 * Kept so unbind can remove the click listener after the fragment's own button field has been
	 * nulled.
	 */
	private View btnSubmitView;

	/**
	 * There is no form that takes only the target; the caller passes the root view, and its
	 * subtree must contain every id looked up below.
	 */
	public DetailFragment_ViewBinding(final DetailFragment target, View source) {
		this.target = target;

		View view;
		// Each findRequiredViewAsType throws if its id is absent or the view has a different type;
		// the string names the field in that error.
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		// The button is looked up once and used for both the field and the listener, so its error
		// text names both.
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
		target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
		btnSubmitView = view;
		// ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs
		// on the main thread, which stops a double tap from starting the next screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Passes the clicked view so that onViewClicked can switch on its id.
				target.onViewClicked(p0);
			}
		});
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
		target.tvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_fahuodizhi, "field 'tvFahuodizhi'", TextView.class);
		target.tvFahuoren = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren, "field 'tvFahuoren'", TextView.class);
		target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
		target.tvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_shouhuodizhi, "field 'tvShouhuodizhi'", TextView.class);
		target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
		target.tvJijia = Utils.findRequiredViewAsType(source, R.id.tv_jijia, "field 'tvJijia'", TextView.class);
		target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
		target.tvJiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tvJiazhi'", TextView.class);
		target.tvZhuangchefei = Utils.findRequiredViewAsType(source, R.id.tv_zhuangchefei, "field 'tvZhuangchefei'", TextView.class);
		target.tvXiechefei = Utils.findRequiredViewAsType(source, R.id.tv_xiechefei, "field 'tvXiechefei'", TextView.class);
		target.tvXinxifei = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei, "field 'tvXinxifei'", TextView.class);
		target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
		target.tvQiyoufei = Utils.findRequiredViewAsType(source, R.id.tv_qiyoufei, "field 'tvQiyoufei'", TextView.class);
		target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
		target.tvFhshijian = Utils.findRequiredViewAsType(source, R.id.tv_fhshijian, "field 'tvFhshijian'", TextView.class);
		target.tvFhjiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_fhjiezhishijian, "field 'tvFhjiezhishijian'", TextView.class);
		target.tvShjiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_shjiezhishijian, "field 'tvShjiezhishijian'", TextView.class);
		target.tvZhuanghuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoxianding, "field 'tvZhuanghuoxianding'", TextView.class);
		target.tvXiehuoxianding = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoxianding, "field 'tvXiehuoxianding'", TextView.class);
		target.tvWeituoren = Utils.findRequiredViewAsType(source, R.id.tv_weituoren, "field 'tvWeituoren'", TextView.class);
		target.tvWeituorendianhua = Utils.findRequiredViewAsType(source, R.id.tv_weituorendianhua, "field 'tvWeituorendianhua'", TextView.class);
		target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
		target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
		// Last lookup; if any earlier lookup throws, every field after it stays unset.
		target.llJingjia = Utils.findRequiredViewAsType(source, R.id.ll_jingjia, "field 'llJingjia'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		DetailFragment target = this.target;
		// Calling unbind a second time throws IllegalStateException here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so the binding counts as released from this point on.
		this.target = null;

		target.recyclerview = null;
		target.btnSubmit = null;
		target.tvInfo = null;
		target.tvFahuo = null;
		target.tvFahuodizhi = null;
		target.tvFahuoren = null;
		target.tvShouhuo = null;
		target.tvShouhuodizhi = null;
		target.tvShouhuoren = null;
		target.tvJijia = null;
		target.tvYunfei = null;
		target.tvJiazhi = null;
		target.tvZhuangchefei = null;
		target.tvXiechefei = null;
		target.tvXinxifei = null;
		target.tvBaozhengjin = null;
		target.tvQiyoufei = null;
		target.tvZhifufangshi = null;
		target.tvFhshijian = null;
		target.tvFhjiezhishijian = null;
		target.tvShjiezhishijian = null;
		target.tvZhuanghuoxianding = null;
		target.tvXiehuoxianding = null;
		target.tvWeituoren = null;
		target.tvWeituorendianhua = null;
		target.tvBeizhu = null;
		target.tvDanhao = null;
		target.llJingjia = null;

		// Removing the listener drops the button's reference to this binding and, through it, to
		// the fragment.
		btnSubmitView.setOnClickListener(null);
		btnSubmitView = null;
	}
}
