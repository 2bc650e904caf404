// Plain stand-in for the image-preview library's viewer (com.previewlibrary.GPreviewActivity),
// which no registry serves: a swipeable full-screen pager of the images GPreviewBuilder passed,
// with a "n/total" or dot indicator; each page is loaded through the app's IZoomMediaLoader when
// one was set with ZoomMediaLoader.getInstance().init(...), otherwise by this class itself (local
// paths, content:// Uris, or http(s) via OkHttp). Views are built in code; a subclass may return a
// layout from setContentLayout(), and the pager is then added into that layout's root ViewGroup.
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MediaLoadCallback;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GPreviewActivity extends Activity {
    private static final String TAG = "GPreviewActivity";

    private final Handler main = new Handler(Looper.getMainLooper());
    private ArrayList<String> urls = new ArrayList<>();
    private GPreviewBuilder.IndicatorType indicatorType = GPreviewBuilder.IndicatorType.Dot;
    private boolean singleFling;
    private boolean drag;
    private ViewPager pager;
    private TextView indicator;
    private GestureDetector gestures;
    private volatile boolean destroyed;

    /** Layout resource to show the preview in; 0 (the default) builds everything in code. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(GPreviewBuilder.EXTRA_URLS);
        if (given != null) {
            urls = given;
        }
        int index = getIntent().getIntExtra(GPreviewBuilder.EXTRA_INDEX, 0);
        String type = getIntent().getStringExtra(GPreviewBuilder.EXTRA_TYPE);
        if (type != null) {
            try {
                indicatorType = GPreviewBuilder.IndicatorType.valueOf(type);
            } catch (IllegalArgumentException ignored) {
                // keep the default
            }
        }
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_FLING, false);
        drag = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_DRAG, false);

        FrameLayout previewRoot = new FrameLayout(this);
        previewRoot.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Adapter());
        previewRoot.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indLp.bottomMargin = dp(24);
        previewRoot.addView(indicator, indLp);

        int layout = setContentLayout();
        ViewGroup host = null;
        if (layout != 0) {
            setContentView(layout);
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            View first = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            host = first instanceof ViewGroup ? (ViewGroup) first : content;
        }
        if (host != null) {
            host.addView(previewRoot, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            setContentView(previewRoot);
        }

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        if (index < 0 || index >= urls.size()) {
            index = 0;
        }
        // The pager opens straight on the chosen page in this stub. The library instead animates
        // the image in from its thumbnail's on-screen bounds. Here the extras carry only URL
        // strings, so there are no bounds to animate from.
        pager.setCurrentItem(index, false);
        updateIndicator(index);

        gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleFling) {
                    finish();
                    return true;
                }
                return false;
            }

            // With drag enabled, only a downward fling closes the screen here: more than 80dp
            // down, and at least twice as far as sideways. The image never follows the finger. The
            // library's drag-to-close moves and fades the image while it is dragged.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (drag && e1 != null && e2 != null) {
                    float dy = e2.getY() - e1.getY();
                    float dx = e2.getX() - e1.getX();
                    if (dy > dp(80) && Math.abs(dy) > 2 * Math.abs(dx)) {
                        finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestures != null) {
            gestures.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
        super.onDestroy();
    }

    private void updateIndicator(int position) {
        int n = urls.size();
        if (n <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        if (indicatorType == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((position + 1) + "/" + n);
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < n; i++) {
                sb.append(i == position ? '\u25CF' : '\u25CB');
                if (i < n - 1) {
                    sb.append(' ');
                }
            }
            indicator.setText(sb);
        }
    }

    private int dp(int v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics()));
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page here is a plain ImageView scaled with FIT_CENTER, so pinch or double-tap
            // zoom is not available. The library shows every image in a zoomable view.
            FrameLayout page = new FrameLayout(GPreviewActivity.this);
            final ImageView image = new ImageView(GPreviewActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(GPreviewActivity.this);
            page.addView(progress, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            final TextView error = new TextView(GPreviewActivity.this);
            error.setTextColor(Color.WHITE);
            error.setText("图片加载失败");
            error.setVisibility(View.GONE);
            page.addView(error, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(page);

            MediaLoadCallback callback = new MediaLoadCallback() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) {
                        image.setImageDrawable(errorDrawable);
                    } else {
                        error.setVisibility(View.VISIBLE);
                    }
                }
            };
            String url = urls.get(position);
            if (url == null || url.isEmpty()) {
                callback.onLoadFailed(null);
            } else {
                IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
                if (loader != null) {
                    loader.displayImage(GPreviewActivity.this, url, image, callback);
                } else {
                    loadItself(url, image, callback);
                }
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Fallback when the app set no IZoomMediaLoader: decode on a worker thread, show on main. */
    private void loadItself(final String url, final ImageView image, final MediaLoadCallback callback) {
        final Context app = getApplicationContext();
        final int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = null;
                try {
                    byte[] bytes = readAll(app, url);
                    if (bytes != null) {
                        bmp = decodeScaled(bytes, maxSide);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "cannot load " + url, e);
                }
                final Bitmap result = bmp;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        if (result != null) {
                            image.setImageBitmap(result);
                            callback.onResourceReady();
                        } else {
                            callback.onLoadFailed(null);
                        }
                    }
                });
            }
        }, "GPreview-load").start();
    }

    private static byte[] readAll(Context context, String url) throws Exception {
        InputStream in;
        Response response = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            response = client.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new java.io.IOException("HTTP " + response.code() + " for " + url);
            }
            in = body.byteStream();
        } else if (url.startsWith("content://") || url.startsWith("file://")
                || url.startsWith("android.resource://")) {
            in = context.getContentResolver().openInputStream(Uri.parse(url));
        } else {
            in = new java.io.FileInputStream(url);
        }
        if (in == null) {
            return null;
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (response != null) {
                response.close();
            }
        }
    }

    private static Bitmap decodeScaled(byte[] bytes, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (maxSide > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    }
}
