/*
 * Static helpers shared by the app's screens: click throttling, date and number parsing and
 * checks, bitmap watermarking, encoding and saving, login and certification gates, Glide image
 * loading, photo picking and single-image preview. The only shared state is requestList, a static
 * map from a caller-chosen key to the last accepted click time, which both throttling methods read
 * and write. The gates read the token, renzheng and userType values through SPUtils and may start
 * LoginActivity, CaptainActivity or DriverStatusActivity on the passed Context. Photo picking runs
 * from checkPermissionAndInitPhoto, optionally through an explaining dialog, into initPhoto, whose
 * result returns to the calling Activity.
 */
package com.briravel.fac.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.previewlibrary.GPreviewBuilder;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.bean.UserViewInfo;
import com.briravel.fac.my.CaptainActivity;
import com.briravel.fac.my.DriverStatusActivity;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Maps a throttle key to the time in milliseconds of the last accepted click; entries are
     * never removed, and both throttle methods share it, so reusing one key in both mixes their
     * windows.
     */
    private static Map requestList = new HashMap();

    private static final int MIN_CLICK_DELAY_TIME = 2000;//防短时间快速多次点击操作

    private static final int LONG_CLICK_DELAY_TIME = 5000;//防长时间快速多次点击操作,主要针对同一接口按钮

    /**
     * Returns true when the click should be ignored. Example: first call with "pay" at t=0 stores
     * 0 and returns false; at t=1500 the gap is not over 2000, so it returns true and keeps 0; at
     * t=2001 it returns false and stores 2001. Rejected clicks do not extend the window.
     */
    public static boolean isFastClick(String key) {
        long currentTime = System.currentTimeMillis();
        if (requestList.containsKey(key)) {
            long lastClickTime = (long) requestList.get(key);
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                requestList.put(key, currentTime);
                return false;
            } else {
                return true;
            }
        } else {
            requestList.put(key, currentTime);
            return false;
        }
    }

    /**
     * Same logic as isFastClick but with the 5000 ms window, on the same map.
     */
    public static boolean isFastClickLongTime(String key) {
        long currentTime = System.currentTimeMillis();
        if (requestList.containsKey(key)) {
            long lastClickTime = (long) requestList.get(key);
            if (currentTime - lastClickTime > LONG_CLICK_DELAY_TIME) {
                requestList.put(key, currentTime);
                return false;
            } else {
                return true;
            }
        } else {
            requestList.put(key, currentTime);
            return false;
        }
    }

    /**
     * Rounds half up to two decimals through Math.round: 3.14159 becomes 314 after scaling, then
     * 3.14.
     */
    public static double formatDouble(double value) {
        return (double) Math.round(value * 100) / 100;
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns milliseconds
     * elapsed since then; a future time gives a negative value.
     */
    public static long calculateTime(String dis) {
        long ts = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("jeff", "current:" + System.currentTimeMillis() + "dis time = " + date.getTime());

        ts = System.currentTimeMillis() - date.getTime();
        Log.d("jeff", "ts=" + ts);

        return ts;
    }

    public static String getCurrentYearMonth() {
        String currentMonth = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        currentMonth = format.format(c.getTime());
        return currentMonth;
    }

    /**
     * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; nothing happens when no view has focus,
     * because the window token comes from that view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    /**
     * Accepts a positive integer without leading zeros or a decimal with one or two fraction
     * digits: "12", "0.5" and "12.34" match, while "0", "012", "1.234" and "-1" do not.
     */
    public static boolean isMoney(String str) {
        String expr = "^(([1-9][0-9]*)|(([0]\\.\\d{1,2}|[1-9][0-9]*\\.\\d{1,2})))$";
        Pattern pattern = Pattern.compile(expr);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 加载本地图片
     *
     * @param url
     * @return
     */
    public static Bitmap getLoacalBitmap(String url) {
        // try-with-resources closes the stream; an unreadable path returns null, and decodeStream
        // may also return null for data that is not an image.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 给图片添加文字水印
     *
     * @param textW  文字
     * @param bitmap 原图
     * @return
     */
    public static Bitmap addTextToImage(Bitmap bitmap, String textW) {
        Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        // Canvas needs a mutable bitmap, so the text is drawn on a mutable copy and the caller's
        // bitmap stays unchanged; a null config falls back to ARGB_8888.
        Bitmap icon = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(icon);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(120);
        p.setTypeface(typeface);
        // Alpha 150 of 255 makes the white text partly transparent.
        p.setAlpha(150);
        //绘制到左侧垂直居中位置
        int textX = 10;
        // This is the text baseline, so the glyphs sit just above the vertical middle, starting 10
        // px from the left.
        int textY = icon.getHeight() / 2;

        canvas.drawText(textW, textX, textY, p);
        return icon;
    }

    /**
     * 图片转成base64字符串
     *
     * @param bitmap
     * @return
     */
    public static String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT inserts line
        // breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bitmapBytes = bos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * True from 9:00 through 16:59 local time; at exactly 17:00 it returns false.
     */
    public static boolean isTimeInRange() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 9 && hour < 17) {
            return true;
        } else {
            return false;
        }
    }

    public static File getFile(Bitmap bmp, Context context) {
        //请求单个权限并回调结果(Activity的参数)
        if (Build.VERSION.SDK_INT >= 23) {
            // The permission request does not block: its callbacks are empty, and compression and
            // writing below go on whatever the user answers.
            PermissionUtil.requestPermission(context, new PermissionCallbackListener() {
                @Override
                public void rationale(RequestExecutor requestExecutor) {
                }

                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        //将Bitmap以JPEG格式、质量50压缩
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);

        //创建文件
        String name = System.currentTimeMillis() + ".jpg";
        // The name comes from the current time in milliseconds, so two calls within the same
        // millisecond target the same file.
        File file = new File("/data/data/com.briravel.fac.huoyunda/" + name);

        try {
            //在file创建一个文件
            file.createNewFile();
            //定义FileOutputStream用于写数据到file中.
            FileOutputStream fos = new FileOutputStream(file);
            //将baos中的数据放到ByteArrayInputStream中
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            //每次从bais中读102400个字节,然后把所读写入fos中,如果bais中的数据大于102400个,等循环再次读取
            byte[] buffer = new byte[1024 * 100];
            // Copies the compressed JPEG (quality 50) into the file in chunks of up to 100 KB.
            int n = 0;
            while ((n = bais.read(buffer)) != -1) {
                fos.write(buffer, 0, n);
            }
            //把fos中缓冲的数据写出
            fos.close();

        } catch (Exception e) {
            // Errors are only printed and the File is still returned, so callers cannot tell from
            // the return value whether it was written.
            e.printStackTrace();
        }
        return file;
    }

    public static boolean isMobile(String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Matches exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more digits.
        p = Pattern.compile("^1[3456789]\\d{9}$"); // 验证手机号
        m = p.matcher(str);
        b = m.matches();
        return b;
    }

    /**
     * Three outcomes: no token opens LoginActivity and returns false; a certified user returns
     * true; otherwise a toast is shown, the stored userType picks CaptainActivity for the value
     * tested below or DriverStatusActivity for any other value including empty, and it returns
     * false.
     */
    public static boolean checkStatus(Context context) {
        String cnstatus = SPUtils.getValue(context, "token", "").toString();
        if (TextUtils.isEmpty(cnstatus)) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        boolean rz = SPUtils.getValue(context, "renzheng", false);
        if (rz) {
            return true;
        } else {
            ToastUtils.show("账号尚未认证，需要认证后才能操作");
            String tp = SPUtils.getValue(context, "userType", "");
            if (tp.equals("车队长")) {
                context.startActivity(new Intent(context, CaptainActivity.class));
            } else {
                context.startActivity(new Intent(context, DriverStatusActivity.class));
            }
            return false;
        }
    }

    /**
     * Like checkStatus without the certification step: only a missing token redirects to login.
     */
    public static boolean checkLogin(Context context) {
        String cnstatus = SPUtils.getValue(context, "token", "").toString();
        if (TextUtils.isEmpty(cnstatus)) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Same token test as checkLogin but with no navigation, for silent checks.
     */
    public static boolean checkLoginStatus(Context context) {
        String cnstatus = SPUtils.getValue(context, "token", "").toString();
        if (TextUtils.isEmpty(cnstatus)) {
            return false;
        }
        return true;
    }

    public static void setImage(Context context, String url, RelativeLayout relativeLayout) {
        // Glide loads asynchronously; the bitmap is set as the layout's background once ready, and
        // nothing is set if loading fails.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                Drawable drawable = new BitmapDrawable(resource);
                relativeLayout.setBackground(drawable);
            }
        });
    }

    public static void setImageView(Context context, String url, ImageView imageView) {
        // Sets the loaded bitmap as the ImageView's background, not its image source, so any src
        // drawable is drawn on top of it.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                Drawable drawable = new BitmapDrawable(resource);
                imageView.setBackground(drawable);
            }
        });
    }

    /**
     * 获取当前APP版本信息
     *
     * @param context
     * @return
     */
    public static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is read, which includes the major part; older
            // releases read the int versionCode. It stays 0 when the package cannot be found.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appVersionCode;
    }


    /**
     * 判断字符串是否为数字与小数
     *
     * @param str
     * @return
     */
    public static boolean StringIsNumber(String str) {
        // Every part of the pattern is optional, so "-3.5" and "12." match while "1e5" does not;
        // "-", "." and "" also match.
        Pattern p = Pattern.compile("-?[0-9]*\\.?[0-9]*");
        Matcher match = p.matcher(str);
        return match.matches();
    }


    private static void initPhoto(Activity context) {
        // Opens a single-choice gallery with compression; the result arrives in the Activity's
        // onActivityResult with request code 188, which the caller must match.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    public static void checkPermissionAndInitPhoto(Activity context) {
        // The dialog appears only when all three permissions are missing; if any one is granted,
        // the picker opens at once. Either way initPhoto runs, from the dialog's button in the
        // first case.
        if (PermissionUtil.lacksPermission(context, Manifest.permission.CAMERA) &&
                PermissionUtil.lacksPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionUtil.lacksPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.d("jeff", "没有授权");
            SelectDialog.show(context, "提示", "为了上传证件信息，需要调用相机进行拍照或者读取相册里保存的证件图片，并且需要对图片进行压缩后存放于存储卡上，需要访问您的相机权限和存储卡读写的权限，您如果拒绝开启，将无法使用上述功能。", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    initPhoto(context);
                }
            });
        } else {
            Log.d("jeff", "已经授权");
            initPhoto(context);
        }
    }


    /**
     * Wraps the single image address in a one-item list and opens the preview at index 0 with a
     * number indicator.
     */
    public static void goPreviews(Activity context, String images) {
        List<UserViewInfo> list = new ArrayList<>();
        list.add(new UserViewInfo(images));
        GPreviewBuilder.from(context)
                .setData(list)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * Converting through Float.toString makes the subtraction work on the decimal text: "0.3"
     * minus "0.1" is exactly 0.2 before it is turned back into a float.
     */
    public static float sub(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * Multiplies the decimal strings of both floats, avoiding binary error until the final float
     * conversion.
     */
    public static float mul(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.multiply(b2).floatValue();
    }

    public static String formatTime(String time) {
        if (time != null) {
            // Turns Chinese year, month and day markers and dots into dashes, so the shape
            // yyyy年M月d日 becomes yyyy-M-d and yyyy.MM.dd becomes yyyy-MM-dd; text containing the
            // long-term marker is replaced outright with the fixed far-future date.
            time = time.replace("年", "-").replace("月", "-").replace("日", "").replace(".", "-");
            if (time.contains("长期")) {
                time = "2099-12-31";
            }
            return time;
        } else {
            return "";
        }

    }


    public static String formatCarNumber(String time) {
        if (time != null) {
            // Keeps the text before the first full-width opening parenthesis; the input must
            // contain one, since the index would otherwise be -1.
            return time.substring(0, time.indexOf("（"));
        } else {
            return "";
        }

    }


    public static String removeChinese(String time) {
        if (time != null) {
            // Removes characters from U+4E00 to U+9FA5, the basic CJK ideograph range; full-width
            // punctuation and other scripts are kept.
            return time.replaceAll("[\\u4e00-\\u9fa5]", "");
        } else {
            return "";
        }

    }

}
