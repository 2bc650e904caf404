/*
 * Wires DemoActivity's views by hand. The constructor looks up weather and title under the given
 * root, stores them in the activity's fields and routes taps on weather to onViewClicked. unbind
 * reverses this, and it can run only once.
 */
package com.briravel.fac.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briravel.fac.huoyunda.R;

public class DemoActivity_ViewBinding implements Unbinder {
	private DemoActivity target;

	private View weatherView;

	public DemoActivity_ViewBinding(DemoActivity target) {
		// Uses the window's decor view as the root, so the content view must already be set when
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	public DemoActivity_ViewBinding(final DemoActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onViewClicked'");
		target.weather = Utils.castView(view, R.id.weather, "field 'weather'", ImageView.class);
		weatherView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
	}

	@Override
	public void unbind() {
		DemoActivity target = this.target;
		// The first unbind nulls target, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.weather = null;
		target.title = null;

		weatherView.setOnClickListener(null);
		weatherView = null;
	}
}
