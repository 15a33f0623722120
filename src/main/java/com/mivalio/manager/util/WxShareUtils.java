/*
 * Sends a bitmap to WeChat as an image message with a 150-pixel-wide thumbnail, through the api
 * held on MyApplication; a null bitmap only shows a toast.
 */
package com.mivalio.manager.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.mivalio.manager.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * 微信图片分享：type "1" 发给好友，"2" 发到朋友圈
 */
public class WxShareUtils {

    public static void sharePic(Context context, Bitmap bitmap, String type) {
        if (bitmap == null) {
            Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Keeps the aspect ratio: 1080x1920 gives 150*1920/1080 = 266, and the max calls keep both
        // the divisor and the result at least 1.
        int thumbHeight = Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        msg.thumbData = HzqUtils.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 150, thumbHeight, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction distinct.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = "2".equals(type) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.api.sendReq(req);
    }
}
