/*
 * Gets the current time from an NTP server on a background thread and passes it to a listener as a
 * Beijing-time string. It also checks whether such a string falls within a 9-to-17 hour window.
 * getNetworkBeijingTime returns at once, and onTimeReceived or onError is called later from the
 * worker thread, so callers that touch UI must switch threads themselves. The string it delivers
 * uses the same yyyy-MM-dd HH:mm:ss pattern that isTimeInRange parses.
 */
package com.briravel.fac.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * 网络时间异步获取工具类
 */
public class NetworkTimeUtils {
    // 阿里云NTP服务器（国内推荐）
    public static final String TIME_SERVER_1 = "ntp.aliyun.com";
    // 腾讯云NTP服务器（备用）
    public static final String TIME_SERVER_2 = "time3.cloud.tencent.com";

    // 回调接口，用于返回北京时间结果
    public interface OnTimeFetchListener {
        void onTimeReceived(String beijingTime); // 成功回调：返回格式化的北京时间字符串
        void onError(Exception e); // 失败回调：返回异常信息
    }

    /**
     * 异步获取网络北京时间
     * @param listener 结果回调接口
     * @param timeServer 使用的NTP服务器
     */
    public static void getNetworkBeijingTime(OnTimeFetchListener listener, String timeServer) {
        // The "freight.ntp" setting (a host name or address, with ":port" if not 123) replaces the
        // given time server.
        final String[] targetServer = System.getProperty("freight.ntp", timeServer).split(":");

        // 开启子线程执行网络操作，避免阻塞主线程
        new Thread(() -> {
            // Host lookup, the query and port parsing all run on this thread, and their failures
            // are reported through onError.
            try {
                // 1. 初始化NTP客户端并设置超时时间
                NTPUDPClient client = new NTPUDPClient();
                client.setDefaultTimeout(5000); // 超时5秒

                // 2. 连接服务器获取时间
                InetAddress inetAddress = InetAddress.getByName(targetServer[0]);
                TimeInfo timeInfo;
                try {
                    // A target such as "host:1123" splits into two parts and queries port 1123,
                    // while a bare host queries the standard NTP port 123. A non-numeric port
                    // throws NumberFormatException.
                    timeInfo = client.getTime(inetAddress, targetServer.length > 1 ? Integer.parseInt(targetServer[1]) : 123);
                } finally {
                    // Closing in finally releases the UDP socket even when the query fails after
                    // the five-second timeout.
                    client.close();
                }

                // 3. 转换为北京时间（时区+8）
                long beijingTime = timeInfo.getMessage().getTransmitTimeStamp().getTime();

                // The transmit timestamp is absolute epoch milliseconds; the +8 hours comes only
                // from formatting in the Asia/Shanghai zone, not from changing the number.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 确保时区正确为北京时间

                // 4. 回调成功结果
                listener.onTimeReceived(format.format(new Date(beijingTime)));
            } catch (IOException | NumberFormatException e) {
                // 5. 回调失败结果
                listener.onError(e);
            }
        }).start();
    }

    /**
     * 检查时间是否在上午9:00至下午5:00之间
     * @param datetimeStr 时间字符串，格式为"yyyy-MM-dd HH:mm:ss"
     * @return true表示在时间范围内，false表示不在
     */
    public static boolean isTimeInRange(String datetimeStr) {
        // Parsing uses the device's default time zone and getHours reads in that same zone, so the
        // hour checked is the one written in the string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            // Malformed input returns false instead of throwing.
            date = format.parse(datetimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (date == null) {
            return false;
        }
        // Hour 9 is in and hour 17 is out: a string ending 16:59:59 gives 16 and returns true,
        // while one ending 17:00:00 gives 17 and returns false. Minutes are not checked.
        int hour = date.getHours();
        // 判断时间是否在上午9:00（9）至下午5:00（17）之间
        return hour >= 9 && hour < 17;
    }

}
