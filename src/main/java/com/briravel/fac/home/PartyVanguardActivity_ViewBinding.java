/*
 * Connects PartyVanguardActivity's annotated fields to views found under a root view, and sends
 * clicks on the weather and party_ready views to onViewClicked. unbind undoes this. The
 * one-argument constructor uses the window's decor view as the root. The two View fields keep the
 * clickable views so that unbind can remove their listeners.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.view.NoScrollViewPager;
import com.youth.banner.Banner;

public class PartyVanguardActivity_ViewBinding implements Unbinder {
    private PartyVanguardActivity target;

    private View view2131297507;
    private View view2131296893;

    public PartyVanguardActivity_ViewBinding(PartyVanguardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws if the id is missing or the view has the wrong type; the
     * message names the field.
     */
    public PartyVanguardActivity_ViewBinding(final PartyVanguardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
        target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
        view2131297507 = view;
        // The debouncing listener filters rapid repeat clicks before passing the clicked view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.party_ready, "field 'btnReady' and method 'onViewClicked'");
        target.btnReady = Utils.castView(view, R.id.party_ready, "field 'btnReady'", Button.class);
        view2131296893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.party_banner, "field 'banner'", Banner.class);
        target.news = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'news'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.party_view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        PartyVanguardActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weather = null;
        target.title = null;
        target.btnReady = null;
        target.banner = null;
        target.news = null;
        target.viewPager = null;

        // Removing the listeners stops these views from calling back into the finished activity.
        view2131297507.setOnClickListener(null);
        view2131297507 = null;
        view2131296893.setOnClickListener(null);
        view2131296893 = null;
    }
}
