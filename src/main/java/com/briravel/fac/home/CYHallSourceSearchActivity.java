/*
 * Collects search criteria for freight orders and hands them to CYSearchResultActivity. Four text
 * fields are trimmed and forwarded with companyId and cyId, which this screen only passes through
 * from its own launching intent.
 */
package com.briravel.fac.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravel.fac.base.BaseActivity;
import com.briravel.fac.huoyunda.R;

public class CYHallSourceSearchActivity extends BaseActivity {

    @BindView(R.id.weather)
    ImageView weather;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.fh_orderNo)
    EditText et_fhOrderNo;
    @BindView(R.id.pickup_unit)
    EditText et_pickupUnit;
    @BindView(R.id.receive_unit)
    EditText et_receiveUnit;
    @BindView(R.id.freight_name)
    EditText et_freightName;


    /**
     * Taken from the launching intent; null if that intent has no "companyId" extra, and forwarded
     * as is.
     */
    private String companyId = "";
    /**
     * Defaults to 0 when the launching intent has no "cyId" long extra.
     */
    private long cyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_cy_hall_resource_search;
    }

    @Override
    protected void initView() {
        title.setText("搜索");
        companyId = getIntent().getStringExtra("companyId");
        cyId = getIntent().getLongExtra("cyId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.weather, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weather:
                finish();
                break;
            case R.id.btn_search:
                //跳转搜索结果页
                Intent intent = new Intent(CYHallSourceSearchActivity.this, CYSearchResultActivity.class);
                // Fields are trimmed but may be empty; empty strings are forwarded rather than
                // skipped.
                intent.putExtra("fhOrderNo", et_fhOrderNo.getText().toString().trim());
                intent.putExtra("pickupUnit", et_pickupUnit.getText().toString().trim());
                intent.putExtra("receiveUnit", et_receiveUnit.getText().toString().trim());
                intent.putExtra("freightName", et_freightName.getText().toString().trim());
                intent.putExtra("companyId",companyId);
                // Sent as a string, so 0 becomes "0", because the result screen reads it with
                // getStringExtra.
                intent.putExtra("cyId",""+cyId);
                startActivity(intent);
                break;
        }
    }
}
