/*
 * Connects CYHallSourceSearchActivity's view fields to the views in its layout and routes taps on
 * the back icon and the search button into its onViewClicked(View). The constructor does every
 * lookup at once, and unbind undoes them by nulling the fields and detaching both listeners.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class CYHallSourceSearchActivity_ViewBinding implements Unbinder {
    private CYHallSourceSearchActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View weatherView;
    private View btnSearchView;

    /**
     * Uses the window's decor view as the root, so each id is looked up in the whole activity
     * layout.
     */
    public CYHallSourceSearchActivity_ViewBinding(CYHallSourceSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CYHallSourceSearchActivity_ViewBinding(final CYHallSourceSearchActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws here; the description string names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
        target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
        weatherView = view;
        // Debouncing listener, so rapid repeated taps do not run onViewClicked twice; the
        // activity's switch tells the two ids apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.et_fhOrderNo = Utils.findRequiredViewAsType(source, R.id.fh_orderNo, "field 'et_fhOrderNo'", EditText.class);
        target.et_pickupUnit = Utils.findRequiredViewAsType(source, R.id.pickup_unit, "field 'et_pickupUnit'", EditText.class);
        target.et_receiveUnit = Utils.findRequiredViewAsType(source, R.id.receive_unit, "field 'et_receiveUnit'", EditText.class);
        target.et_freightName = Utils.findRequiredViewAsType(source, R.id.freight_name, "field 'et_freightName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CYHallSourceSearchActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weather = null;
        target.title = null;
        target.et_fhOrderNo = null;
        target.et_pickupUnit = null;
        target.et_receiveUnit = null;
        target.et_freightName = null;

        weatherView.setOnClickListener(null);
        weatherView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
