/*
 * Connects UpdateSMRZActivity's views to its fields and click handler through ButterKnife's
 * Unbinder contract. The constructor looks up each id in the source view and assigns the three
 * bound fields. It attaches a debouncing click listener to five views, each forwarding to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class UpdateSMRZActivity_ViewBinding implements Unbinder {
    private UpdateSMRZActivity target;

    /**
     * The five clickable views are kept so that unbind can detach their listeners.
     */
    private View weatherView;
    private View imgSmrzView;
    private View buttonView;
    private View imgStep1View;
    private View imgStep2View;

    public UpdateSMRZActivity_ViewBinding(UpdateSMRZActivity target) {
        // Defaults to the window's decor view, so the activity's layout must already be set;
        // findRequiredView fails on an id it cannot find.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateSMRZActivity_ViewBinding(final UpdateSMRZActivity target, View source) {
        this.target = target;

        View view;
        // The description text only feeds the error message raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
        target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
        weatherView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not trigger
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_smrz, "field 'imgSmrz' and method 'onViewClicked'");
        target.imgSmrz = Utils.castView(view, R.id.img_smrz, "field 'imgSmrz'", ImageView.class);
        imgSmrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The button, img_step1 and img_step2 have no bound field, only a click listener.
        view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_step1, "method 'onViewClicked'");
        imgStep1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_step2, "method 'onViewClicked'");
        imgStep2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateSMRZActivity target = this.target;
        // target is set to null before anything else, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weather = null;
        target.title = null;
        target.imgSmrz = null;

        // Removing the listeners drops their references to the activity along with the view
        // fields.
        weatherView.setOnClickListener(null);
        weatherView = null;
        imgSmrzView.setOnClickListener(null);
        imgSmrzView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        imgStep1View.setOnClickListener(null);
        imgStep1View = null;
        imgStep2View.setOnClickListener(null);
        imgStep2View = null;
    }
}
