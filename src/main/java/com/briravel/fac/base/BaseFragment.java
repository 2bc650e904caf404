/*
 * Inflates a layout chosen by the subclass, binds its annotated views with ButterKnife, and then
 * runs the subclass's view setup followed by its data loading once the view exists. The Unbinder
 * returned by binding is released in onDestroyView, so the fragment stops holding views from a
 * destroyed hierarchy.
 */
package com.briravel.fac.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the subclass's layout, binds its views, then calls initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so it is already available inside initView
     * and initData.
     */
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the layout params are resolved
        // against it.
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on the views already being set
        // up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();
}
