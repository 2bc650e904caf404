/*
 * Rebuilds an incoming SMS from the raw PDU array in the broadcast extras, then reads the sender
 * from the first part and joins every part's body into one string.
 */
package com.briravel.fac.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

public class MsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //获取短信内容，返回的为pdus，返回一个序列化的List，每个object对应一个message，
        // 所有此处通过遍历获得的object来转化成message创建的shortmessage 对象序列
        Object[] objects = (Object[]) intent.getExtras().get("pdus");
        //构建短信对象阵列
        SmsMessage[] messages = new SmsMessage[objects.length];
        //遍历
        for (int i = 0; i < objects.length; i++) {
            byte[] messageByte = (byte[]) objects[i];
            messages[i] = SmsMessage.createFromPdu(messageByte);//接收返回短信
        }
        //获取发信人，向阵列的第一个发信人即为短信发送者
        String msgAddress = messages[0].getOriginatingAddress();
        String msgBody = "";//短信内容
        // Bodies are joined in PDU array order, so a message split into three PDUs becomes one
        // continuous text.
        for (int index = 0; index < objects.length; index++) {
            msgBody += messages[index].getMessageBody();
        }
    }
}
