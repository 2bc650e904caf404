/*
 * Compound row that inflates a layout holding a left and a right text view, fills them from the
 * view's XML attributes, and lets code replace either text later.
 */
package com.briravel.fac.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briravel.fac.huoyunda.R;

public class CustomLabelView extends RelativeLayout{

    TextView tvLeft;
    TextView tvRight;

    public CustomLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_custom_label, this);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.CustomLabelView);
        if(typedArray != null) {
            // Indexes 0 and 1 follow the attribute order in the CustomLabelView styleable; an
            // empty or absent value leaves the layout's own text in place.
            String leftText = typedArray.getString(0);
            if(!TextUtils.isEmpty(leftText)) {
                tvLeft.setText(leftText);
            }
            String rightText = typedArray.getString(1);
            if(!TextUtils.isEmpty(rightText)) {
                tvRight.setText(rightText);
            }
            // Recycling must come after both reads, since the array is not used again.
            typedArray.recycle();
        }
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }
}
