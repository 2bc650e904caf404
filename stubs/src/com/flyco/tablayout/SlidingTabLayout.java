// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry serves:
// a horizontally scrolling strip of TextView tabs with an underline indicator. Tapping a tab
// switches the attached androidx ViewPager, and the strip follows the pager's page changes.
// Titles come from the PagerAdapter's getPageTitle unless given to setViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The colors here are fixed, and the AttributeSet is only passed on to HorizontalScrollView.
     * So the tl_ styling attributes that the library reads from XML (indicator color, text colors
     * and size, tab padding) have no effect in this stub.
     */
    private static final int COLOR_SELECTED = 0xFF222222;
    private static final int COLOR_UNSELECTED = 0xFF888888;
    private static final int COLOR_INDICATOR = 0xFF057DFF;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private String[] fixedTitles;
    private final List<String> titles = new ArrayList<>();
    private int currentTab;
    /** Position and offset reported by onPageScrolled, used to slide the indicator. */
    private int scrollPosition;
    private float scrollOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorPaint.setColor(COLOR_INDICATOR);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics());
    }

    /** Attaches the pager; tab titles come from its adapter's getPageTitle. */
    public void setViewPager(ViewPager vp) {
        attach(vp, null);
    }

    /** Attaches the pager with explicit titles (one per page). */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be empty");
        }
        if (vp != null && vp.getAdapter() != null && titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count");
        }
        attach(vp, titles.clone());
    }

    private void attach(ViewPager vp, String[] givenTitles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter is null");
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = vp;
        fixedTitles = givenTitles;
        observedAdapter = vp.getAdapter();
        observedAdapter.registerDataSetObserver(adapterObserver);
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles / adapter. */
    private void notifyDataSetChanged() {
        titles.clear();
        if (fixedTitles != null) {
            for (String t : fixedTitles) {
                titles.add(t == null ? "" : t);
            }
        } else if (viewPager != null && viewPager.getAdapter() != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence t = adapter.getPageTitle(i);
                titles.add(t == null ? "" : t.toString());
            }
        }
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setSingleLine(true);
            tab.setPadding(dp(16), 0, dp(16), 0);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(index);
                }
            });
            // Every tab gets weight 1 and an equal share of the width, as if tl_tab_space_equal
            // were set. The library by default sizes each tab to its text plus padding.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        int start = viewPager != null ? viewPager.getCurrentItem() : 0;
        scrollPosition = start;
        scrollOffset = 0f;
        selectTab(start);
    }

    public void setCurrentTab(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
        selectTab(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void selectTab(int index) {
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            currentTab = 0;
            return;
        }
        currentTab = Math.max(0, Math.min(index, count - 1));
        scrollPosition = currentTab;
        scrollOffset = 0f;
        for (int i = 0; i < count; i++) {
            View child = tabsContainer.getChildAt(i);
            child.setSelected(i == currentTab);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == currentTab ? COLOR_SELECTED : COLOR_UNSELECTED);
            }
        }
        final View tab = tabsContainer.getChildAt(currentTab);
        post(new Runnable() {
            @Override
            public void run() {
                int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                smoothScrollTo(Math.max(0, target), 0);
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0 || isInEditMode()) {
            return;
        }
        int pos = Math.max(0, Math.min(scrollPosition, count - 1));
        View tab = tabsContainer.getChildAt(pos);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (scrollOffset > 0f && pos + 1 < count) {
            View next = tabsContainer.getChildAt(pos + 1);
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        float inset = (right - left) / 4f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(tabsContainer.getLeft() + left + inset, bottom - indicatorHeight,
                tabsContainer.getLeft() + right - inset, bottom, indicatorPaint);
    }
}
