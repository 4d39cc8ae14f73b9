/*
 * Shows a static contact page. It sets only the layout and title, with no presenter, data or
 * input.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import wellalio.kaytrip.com.R;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    /**
     * Left empty because nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("联系我们");
    }

    /**
     * Takes no extras.
     */
    public static void startContactUsActivity(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }
}
