/*
 * Looks up DriverServiceActivity's weather and title views under a root and stores them in the
 * activity. Debounced taps on weather are forwarded to onViewClicked together with the clicked
 * view. unbind clears both fields and the listener, and it can run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class DriverServiceActivity_ViewBinding implements Unbinder {
	private DriverServiceActivity target;

	private View weatherView;

	public DriverServiceActivity_ViewBinding(DriverServiceActivity target) {
		// Uses the window's decor view as the root, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public DriverServiceActivity_ViewBinding(final DriverServiceActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
		target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
		weatherView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
	}

	@Override
	public void unbind() {
		DriverServiceActivity target = this.target;
		// The first unbind nulls target, so any later call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.weather = null;
		target.title = null;

		// Detaching the listener drops its reference to the activity.
		weatherView.setOnClickListener(null);
		weatherView = null;
	}
}
