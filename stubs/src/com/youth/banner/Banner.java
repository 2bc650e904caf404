// Stand-in for the youth Banner library (com.youth.banner), which no registry serves:
// a ViewPager-free image carousel. start() builds one page per image through the app's
// ImageLoader, only the current page is visible, pages advance every delayTime ms while auto-play
// runs, a horizontal swipe moves one page, and a tap calls OnBannerListener.OnBannerClick(index).
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final FrameLayout pageHolder;
    private final LinearLayout dotIndicator;
    private final TextView numIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;

    private ImageLoaderInterface imageLoader;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private int delayTime = 2000;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private OnBannerListener bannerListener;

    private int current;
    /** Auto-play was requested (start()/startAutoPlay()) and not stopped. */
    private boolean playing;
    private float downX, downY;
    private boolean dragging;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (playing && pages.size() > 1) {
                showPage(current + 1);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pageHolder = new FrameLayout(context);
        addView(pageHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        dotIndicator = new LinearLayout(context);
        dotIndicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        dotIndicator.setPadding(pad, pad, pad, pad);
        addView(dotIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        numIndicator = new TextView(context);
        numIndicator.setTextColor(0xFFFFFFFF);
        numIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numBg = new GradientDrawable();
        numBg.setColor(0x80000000);
        numBg.setCornerRadius(dp(10));
        numIndicator.setBackground(numBg);
        LayoutParams numLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        numLp.setMargins(pad, pad, pad, pad);
        addView(numIndicator, numLp);
        updateIndicator();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics());
    }

    public Banner setImages(List<?> urls) {
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface loader) {
        imageLoader = loader;
        return this;
    }

    /**
     * Delays under 100 ms are raised to 100 in this stub, whereas the youth Banner library keeps
     * the value it is given.
     */
    public Banner setDelayTime(int delay) {
        delayTime = Math.max(100, delay);
        return this;
    }

    public Banner setBannerStyle(int style) {
        bannerStyle = style;
        updateIndicator();
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) dotIndicator.getLayoutParams();
        int horizontal;
        switch (gravity) {
            case BannerConfig.LEFT:
                horizontal = Gravity.START;
                break;
            case BannerConfig.RIGHT:
                horizontal = Gravity.END;
                break;
            default:
                horizontal = Gravity.CENTER_HORIZONTAL;
                break;
        }
        lp.gravity = Gravity.BOTTOM | horizontal;
        dotIndicator.setLayoutParams(lp);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    /** Builds the pages from the images given so far and starts auto-play. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        handler.removeCallbacks(advance);
        pageHolder.removeAllViews();
        pages.clear();
        Context context = getContext();
        for (Object url : imageUrls) {
            View page = imageLoader != null ? imageLoader.createImageView(context) : null;
            if (page == null) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = iv;
            }
            pageHolder.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(page);
            if (imageLoader != null) {
                imageLoader.displayImage(context, url, page);
            }
        }
        current = 0;
        showPage(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(advance);
        if (pages.size() > 1) {
            handler.postDelayed(advance, delayTime);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    /**
     * Pages change at once by switching visibility, with no slide animation, unlike the youth
     * Banner library, which shows its pages in a ViewPager that animates each change.
     */
    private void showPage(int index) {
        int n = pages.size();
        if (n == 0) {
            current = 0;
            updateIndicator();
            return;
        }
        current = ((index % n) + n) % n;
        for (int i = 0; i < n; i++) {
            // INVISIBLE (not GONE) keeps hidden pages laid out so loaders can size them.
            pages.get(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int n = pages.size();
        boolean dots = n > 1 && bannerStyle == BannerConfig.CIRCLE_INDICATOR;
        boolean num = n > 1 && bannerStyle == BannerConfig.NUM_INDICATOR;
        dotIndicator.setVisibility(dots ? VISIBLE : GONE);
        numIndicator.setVisibility(num ? VISIBLE : GONE);
        if (dots) {
            if (dotIndicator.getChildCount() != n) {
                dotIndicator.removeAllViews();
                int size = dp(6);
                for (int i = 0; i < n; i++) {
                    View dot = new View(getContext());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                    lp.leftMargin = lp.rightMargin = dp(3);
                    dotIndicator.addView(dot, lp);
                }
            }
            for (int i = 0; i < n; i++) {
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
                dotIndicator.getChildAt(i).setBackground(d);
            }
        }
        if (num) {
            numIndicator.setText((current + 1) + "/" + n);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The banner handles taps and swipes itself; pages are plain image views.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                handler.removeCallbacks(advance);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (dragging) {
                    if (Math.abs(dx) > Math.max(touchSlop, getWidth() / 8f)) {
                        showPage(dx < 0 ? current + 1 : current - 1);
                    }
                } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                    performClick();
                }
                dragging = false;
                if (playing) {
                    startAutoPlay();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (playing) {
                    startAutoPlay();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (bannerListener != null && !pages.isEmpty()) {
            bannerListener.OnBannerClick(current);
            return true;
        }
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
