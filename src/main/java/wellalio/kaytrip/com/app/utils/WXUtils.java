/*
 * Shares a WeChat mini-program card to a chat, loading its thumbnail through Glide and shrinking
 * it as JPEG before sending; a separate helper turns a bitmap into square JPEG bytes. In
 * shareWeChat the message is built first, and the request is assembled and sent only inside the
 * Glide callback, after compressImage has produced the thumbnail.
 */
package wellalio.kaytrip.com.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 工具类
 */
public class WXUtils {

    //把bitmap裁剪成正方形并转为byte[]
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int W, H;
        // The square side is the shorter dimension and the crop is taken from the top-left corner:
        // a 300 x 500 bitmap yields its top 300 x 300 square.
        if (bmp.getHeight() > bmp.getWidth()) {
            H = bmp.getWidth();
            W = bmp.getWidth();
        } else {
            W = bmp.getHeight();
            H = bmp.getHeight();
        }
        Bitmap tmpbmp = Bitmap.createBitmap(W, H, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(tmpbmp);
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, W, H), new Rect(0, 0, W, H), null);
            if (needRecycle) {
                bmp.recycle();
            }
            // The loop body runs again only if closing the stream throws; otherwise the first pass
            // returns the bytes.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            tmpbmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            tmpbmp.recycle();

            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                W = bmp.getHeight();
                H = bmp.getHeight();
            }
        }
    }


    /**
     * 压缩图片大小至100k以内
     * @param image 源文件
     * @return 压缩后的图片
     */
    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 90;
        // 质量不能低于0，否则compress会抛出异常
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        // The last bytes written are decoded back into a new Bitmap, which is what setThumbImage
        // receives.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds so each request gets its own transaction id,
        // such as miniProgram followed by the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void shareWeChat(String url,String title, String description, Context context, String bitmapUrl, IWXAPI wxapi) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://www.miniapp.example";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";
        // The caller's url becomes the page path opened inside the mini program.
        miniProgramObj.path = url;
        WXMediaMessage message = new WXMediaMessage(miniProgramObj);
        message.title = title;
        message.description = description;
        Glide.with(context).asBitmap().load(bitmapUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                message.setThumbImage(compressImage(resource));

                SendMessageToWX.Req mReq = new SendMessageToWX.Req();
                mReq.transaction = buildTransaction("miniProgram");
                mReq.message = message;
                // WXSceneSession sends the card to a chat conversation.
                mReq.scene = SendMessageToWX.Req.WXSceneSession;
                wxapi.sendReq(mReq);
            }
        });

    }
}
