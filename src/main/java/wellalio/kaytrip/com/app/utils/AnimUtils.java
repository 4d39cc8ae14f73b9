/*
 * Plays a one-shot fly-to-cart effect: a small badge is added to a RelativeLayout and moved along
 * a curve from a button toward the cart icon while it fades and spins. When the animation stops,
 * the badge is removed.
 */
package wellalio.kaytrip.com.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import wellalio.kaytrip.com.R;

/**
 * 动画
 */
public class AnimUtils {
    //购物车
    public static void AddToShopAnim(View view, View cartView, Context context, RelativeLayout mainView) {
        int[] start_location = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        int[] end_location = new int[2];// 一个整型数组，用来存储购物车图标的X、Y坐标
        // Both positions are window coordinates and are used directly as path coordinates inside
        // mainView.
        view.getLocationInWindow(start_location);// 获取当前加入购物车的按钮位置
        cartView.getLocationInWindow(end_location);// 获取最底部购物车的位置
        Path path = new Path();
        path.moveTo(start_location[0], start_location[1]-300);// 开始位置
        // The quadratic curve bends through (cart x, button y) and ends 100 px right of and 300 px
        // above the cart, matching the 300 px lift at the start.
        path.quadTo(end_location[0], start_location[1], end_location[0]+100, end_location[1]-300);

       TextView dot = new TextView(context);
        dot.setBackgroundResource(R.mipmap.btn_jia);
        dot.setText("1");
        dot.setTextColor(Color.WHITE);
        dot.setGravity(Gravity.CENTER);
        mainView.addView(dot,new RelativeLayout.LayoutParams(dip2px(context,30f),dip2px(context,30f)));

        ViewAnimator.animate(dot)
                .path(path)
                .alpha(1f, 0)
                .rotation(-360f)
                .accelerate()
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Removing the badge on stop keeps each call from leaving a view behind in
                        // mainView.
                        mainView.removeView(dot);
                    }
                })
                .start();
    }

    private static int dip2px(Context context, double dip) {
        double density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 30 dp at density 2.75 is 82.5
        // + 0.5 = 83 px.
        return (int) (dip * density + 0.5);
    }
}
