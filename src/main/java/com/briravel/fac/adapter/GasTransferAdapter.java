package com.briravel.fac.adapter;

import android.content.Context;

import com.briravel.fac.bean.WithdrawBean;

import java.util.List;

/**
 * The fuel-money transfer list: the same rows, selection and totals as the withdrawal list.
 */
public class GasTransferAdapter extends WithdrawAdapter1 {

    public GasTransferAdapter(List<WithdrawBean.RowsBean> list, Context context) {
        super(list, context);
    }
}
