/*
 * Runs the account flows end to end under Robolectric. Each test builds the real activities, types
 * into their fields, taps their views and then checks the resulting toasts, started intents and
 * SharedPreferences values, while the app talks to a test server. Every test begins with
 * options(), which clears SharedPreferences and runs the start screen; new accounts get random
 * 17-prefixed numbers. SMS codes come from the server's log records collected in a static queue.
 * Taps go through tap(), which resets ButterKnife's shared debounce flag, and navigation is read
 * back one started intent at a time through next().
 */
package wellalio.kaytrip.com;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wellalio.kaytrip.com.mvp.model.entity.CitiesBean;
import wellalio.kaytrip.com.mvp.ui.activity.ChangePwdActivity;
import wellalio.kaytrip.com.mvp.ui.activity.CityPickActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ContactUsActivity;
import wellalio.kaytrip.com.mvp.ui.activity.FeedbackActivity;
import wellalio.kaytrip.com.mvp.ui.activity.LoginActivity;
import wellalio.kaytrip.com.mvp.ui.activity.LoginCodeActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MainActivity;
import wellalio.kaytrip.com.mvp.ui.activity.MyEvaluateListActivity;
import wellalio.kaytrip.com.mvp.ui.activity.PersonalDataActivity;
import wellalio.kaytrip.com.mvp.ui.activity.RegisterCodeActivity;
import wellalio.kaytrip.com.mvp.ui.activity.ShopDetailActivity;
import wellalio.kaytrip.com.mvp.ui.activity.StartActivity;
import wellalio.kaytrip.com.mvp.ui.activity.SystemSetupActivity;
import wellalio.kaytrip.com.mvp.ui.fragment.CollectionFragment;
import wellalio.kaytrip.com.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs through their screens against the replacement server. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest extends AppTestSupport {
    /** The texts the server's SMS stand-in logs (the server runs outside the sandbox; the log manager is shared). */
    private static final Queue<String> SMS = new ConcurrentLinkedQueue<>();
    /**
     * Feeds freshNumber; it is unseeded, so the numbers differ between runs.
     */
    private static final Random RANDOM = new Random();

    static {
        // Registered once when the class loads, so the queue collects messages from every test in
        // the run; String.valueOf turns a null message into the text "null" instead of failing.
        Logger.getLogger("stubs.server").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                SMS.add(String.valueOf(record.getMessage()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private final Application app = RuntimeEnvironment.getApplication();

    // ---- my tab -------------------------------------------------------------------------

    @Test
    public void myTabShowsTheGuestThenTheAccountAfterLogin() {
        // Before login the tab shows the guest text and the contact row, but not the
        // change-password row or the edit icon.
        options();
        MainActivity main = myTab();
        idleUntil(() -> texts(main).containsAll(Arrays.asList("未登录", "联系我们")));
        assertFalse(texts(main).contains("修改密码"));
        assertEquals(View.GONE, main.findViewById(R.id.imageEdit).getVisibility());

        tap(main, R.id.viewLogin);
        // Tapping the login area starts LoginActivity, which is built from that intent.
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.editPhone, "15112345678");
        type(login, R.id.editPassword, "123456");
        ((CompoundButton) login.findViewById(R.id.checkPolicy)).setChecked(true);
        tap(login, R.id.btnLogin);
        // A successful login finishes the login screen; the my tab then refreshes to the account's
        // data without being rebuilt.
        idleUntil(login::isFinishing);

        idleUntil(() -> texts(main).contains("开元食味会员"));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("小明", "我的积分", "我的评价", "修改密码", "联系我们")));
        // Walks up from the label to the row that owns the click listener and checks that this
        // row's own viewHeader is hidden.
        View points = withText(main.getWindow().getDecorView(), "我的积分");
        while (!points.hasOnClickListeners()) points = (View) points.getParent();
        assertEquals("only the contact row has the gap above it", View.GONE, points.findViewById(R.id.viewHeader).getVisibility());
        // Each of the three entry points starts an activity; next() takes the intents in order, so
        // each assertion sees only the one just started.
        tap(main, R.id.imageEdit);
        assertEquals(PersonalDataActivity.class.getName(), next().getComponent().getClassName());
        tap(main, R.id.imageHeader);
        assertEquals(PersonalDataActivity.class.getName(), next().getComponent().getClassName());
        tap(main, R.id.imageSet);
        assertEquals(SystemSetupActivity.class.getName(), next().getComponent().getClassName());
    }

    // ---- password login ------------------------------------------------------------------

    @Test
    public void passwordLoginTakesTheDialCodeFromTheOptionsAndNeedsThePolicy() {
        options();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The header starts at +49 after options().
        assertEquals("+49", text(login, R.id.textPhoneHeader));
        type(login, R.id.editPhone, "15112345678");
        type(login, R.id.editPassword, "123456");
        // The account is under +49, so with +43 picked the server rejects the same number and
        // password.
        dialCode(login, "奥地利  +43");
        assertEquals("+43", text(login, R.id.textPhoneHeader));

        // The policy checkbox is checked first; without it the login stops at this toast.
        clickToast(login, R.id.btnLogin, "请同意服务条款和隐私政策！");
        ((CompoundButton) login.findViewById(R.id.checkPolicy)).setChecked(true);
        clickToast(login, R.id.btnLogin, "账号或密码错误");
        assertFalse(login.isFinishing());

        dialCode(login, "德国  +49");
        clickToast(login, R.id.btnLogin, "登录成功！");
        idleUntil(login::isFinishing);
        assertFalse(token().isEmpty());
    }

    // ---- SMS-code login --------------------------------------------------------------------

    @Test
    public void codeLoginLogsInAKnownNumberAndSendsANewOneToRegister() {
        options();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.textUsePhone);
        LoginCodeActivity code = open(LoginCodeActivity.class);
        // The send button stays disabled until a number is typed, and again during the countdown
        // that follows a send.
        assertFalse(code.findViewById(R.id.btnCode).isEnabled());
        type(code, R.id.editPhone, "15112345678");
        clickToast(code, R.id.btnCode, "发送成功！");
        assertFalse(code.findViewById(R.id.btnCode).isEnabled());
        assertTrue(text(code, R.id.btnCode).startsWith("还剩"));
        // The code is the one the server logged for +49 and this number.
        type(code, R.id.editPassword, sms("49", "15112345678"));
        clickToast(code, R.id.btnLogin, "登录成功！");
        idleUntil(code::isFinishing);
        assertFalse(token().isEmpty());
        assertTrue("loginSuccessCode closes the password screen", login.isFinishing());

        // An unknown number does not log in: the code login starts the registration screen
        // instead, carrying the dial code, the number and a non-empty signature.
        String number = freshNumber();
        Intent register = toRegister(number);
        assertEquals(RegisterCodeActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("43", register.getStringExtra("country_code"));
        assertEquals(number, register.getStringExtra("phone"));
        assertFalse(register.getStringExtra("signature").isEmpty());
    }

    // ---- register --------------------------------------------------------------------------

    @Test
    public void registerSetsThePasswordOfTheNewNumber() {
        options();
        String number = freshNumber();
        RegisterCodeActivity register = Robolectric.buildActivity(RegisterCodeActivity.class, toRegister(number)).setup().get();
        assertEquals("43", text(register, R.id.textCountryCode));
        assertEquals(number, text(register, R.id.textPhone));
        // Five characters fail the 6 to 16 length rule.
        type(register, R.id.editPassword, "12345");
        clickToast(register, R.id.btnSure, "密码为6-16位");
        type(register, R.id.editPassword, "kay12345");
        clickToast(register, R.id.btnSure, "登录成功！");
        idleUntil(register::isFinishing);
        assertFalse(token().isEmpty());

        // The new account logs in with its number and password.
        SPUtils.getInstance().remove("api_token");
        // With the token cleared, a password login proves the account was stored with kay12345
        // under +43.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        dialCode(login, "奥地利  +43");
        type(login, R.id.editPhone, number);
        type(login, R.id.editPassword, "kay12345");
        ((CompoundButton) login.findViewById(R.id.checkPolicy)).setChecked(true);
        tap(login, R.id.btnLogin);
        idleUntil(login::isFinishing);
    }

    // ---- edit profile ----------------------------------------------------------------------

    @Test
    public void editProfileSavesNameGenderBirthdayAndCity() {
        options();
        String number = newUser();
        MainActivity main = myTab();
        PersonalDataActivity data = openProfile(main);
        assertEquals("个人资料", data.getTitle().toString());
        // A new account's nickname defaults to 用户 plus the number's last four digits, e.g.
        // 17123456789 gives 用户6789.
        assertEquals("用户" + number.substring(number.length() - 4), text(data, R.id.editNickName));

        type(data, R.id.editNickName, "小张");
        tap(data, R.id.textWoman);
        tap(data, R.id.textBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 is March, shown as 1992-3-7 before saving and
        // as 1992-03-07 when read back.
        picker.updateDate(1992, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1992-3-7", text(data, R.id.textBirthday));

        // A different home city is stored first, so the later check proves that picking a city
        // here leaves city_name_local alone; the pick intent carries is_change false.
        SPUtils.getInstance().put("city_name_local", "München");
        tap(data, R.id.viewCity);
        Intent pick = next();
        assertFalse(pick.getBooleanExtra("is_change", true));
        CityPickActivity cities = Robolectric.buildActivity(CityPickActivity.class, pick).setup().get();
        idleUntil(() -> texts(cities).contains("Berlin"));
        ListView berlin = listWith(cities, "Berlin");
        // The row is found by its CitiesBean name_local; the profile then shows 柏林 for it.
        berlin.performItemClick(null, position(berlin, "Berlin"), 0);
        assertTrue(cities.isFinishing());
        assertEquals("柏林", text(data, R.id.textCity));
        // The profile's city is not the home screen's.
        assertEquals("München", SPUtils.getInstance().getString("city_name_local"));

        // An address without @ is rejected before saving.
        type(data, R.id.editEmail, "zhang.example.com");
        clickToast(data, R.id.btnSure, "邮箱格式不正确！");
        type(data, R.id.editEmail, "zhang@example.com");
        type(data, R.id.editPost, "10115");
        type(data, R.id.editAddress, "Unter den Linden 1");
        clickToast(data, R.id.btnSure, "修改成功！");
        idleUntil(data::isFinishing);

        // Saving finishes the profile and the my tab picks up the new nickname; reopening the
        // profile reads every field back.
        idleUntil(() -> texts(main).contains("小张"));
        PersonalDataActivity again = openProfile(main);
        assertEquals("小张", text(again, R.id.editNickName));
        assertTrue(again.findViewById(R.id.textWoman).isSelected());
        assertFalse(again.findViewById(R.id.textMan).isSelected());
        assertEquals("1992-03-07", text(again, R.id.textBirthday));
        assertEquals("柏林", text(again, R.id.textCity));
        assertEquals("zhang@example.com", text(again, R.id.editEmail));
        assertEquals("10115", text(again, R.id.editPost));
        assertEquals("Unter den Linden 1", text(again, R.id.editAddress));
    }

    // ---- change or set password ------------------------------------------------------------

    @Test
    public void changePasswordAsksForTheOldOneAndSetPasswordDoesNot() {
        options();
        String number = newUser();
        MainActivity main = myTab();
        // newUser's account has a password, so the old-password field is shown.
        ChangePwdActivity change = openFromMenu(main, "修改密码", ChangePwdActivity.class);
        assertEquals(View.VISIBLE, change.findViewById(R.id.textOldPwd).getVisibility());
        type(change, R.id.editOldPwd, "12345");
        tap(change, R.id.btnSure);
        // A five-character old password sets an error on the TextInputLayout instead of showing a
        // toast.
        assertEquals("密码为6到16位！", ((TextInputLayout) change.findViewById(R.id.textOldPwd)).getError());
        type(change, R.id.editOldPwd, "wrong999");
        type(change, R.id.editNewPwd, "newpass1");
        type(change, R.id.editNewPwdS, "newpass2");
        // The checks run in this order: first the confirmation must match, then the old password
        // must be right.
        clickToast(change, R.id.btnSure, "确认密码有误！");
        type(change, R.id.editNewPwdS, "newpass1");
        clickToast(change, R.id.btnSure, "密码有误！");
        assertFalse(change.isFinishing());
        // kay12345 is newUser's password; success finishes the screen, and the new password then
        // logs in.
        type(change, R.id.editOldPwd, "kay12345");
        tap(change, R.id.btnSure);
        idleUntil(change::isFinishing);
        passwordLogin("43", number, "newpass1");

        // The seeded user +86 13800138000 has no password yet: no old-password field.
        SPUtils.getInstance().remove("api_token");
        // The code login signs the seeded user in without any password.
        codeLogin("中国  +86", "86", "13800138000");
        MainActivity second = myTab();
        ChangePwdActivity set = openFromMenu(second, "修改密码", ChangePwdActivity.class);
        assertEquals(View.GONE, set.findViewById(R.id.textOldPwd).getVisibility());
        type(set, R.id.editNewPwd, "first123");
        type(set, R.id.editNewPwdS, "first123");
        tap(set, R.id.btnSure);
        idleUntil(set::isFinishing);
        passwordLogin("86", "13800138000", "first123");
    }

    // ---- my reviews ------------------------------------------------------------------------

    @Test
    public void myReviewsListTheUsersReviewsAndOpenTheirShop() {
        options();
        passwordLogin("49", "15112345678", "123456");
        MainActivity main = myTab();
        MyEvaluateListActivity list = openFromMenu(main, "我的评价", MyEvaluateListActivity.class);
        assertEquals("我的评价", list.getTitle().toString());
        // Only the logged-in user's reviews appear; clicking one opens its shop, with the shop id
        // passed as a string extra.
        idleUntil(() -> texts(list).contains("水煮牛肉偏咸。"));
        assertTrue(texts(list).contains("烧鹅很香，早茶点心也不错。"));
        assertFalse("another user's review", texts(list).contains("服务很好。"));
        click(list, "水煮牛肉偏咸。");
        Intent shop = next();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("4", shop.getStringExtra("id"));
    }

    // ---- contact us ------------------------------------------------------------------------

    @Test
    public void contactUsOpensFromTheMyTab() {
        options();
        MainActivity main = myTab();
        idleUntil(() -> texts(main).contains("联系我们"));
        ContactUsActivity contact = openFromMenu(main, "联系我们", ContactUsActivity.class);
        assertEquals("联系我们", contact.getTitle().toString());
    }

    // ---- settings and logout ---------------------------------------------------------------

    @Test
    public void logoutReachesTheMyTabTheOrdersAndTheFavourites() {
        options();
        passwordLogin("49", "15112345678", "123456");
        MainActivity main = myTab();
        idleUntil(() -> texts(main).contains("开元食味会员"));
        // CollectionFragment is hosted in a bare FragmentActivity so its state can be watched
        // alongside the my tab; while logged in it shows a shop or the empty text, never the login
        // prompt.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CollectionFragment.newInstance()).commitNow();
        idleUntil(() -> texts(host).contains("金龙酒家") || texts(host).contains("空空的..."));
        assertFalse(texts(host).contains("去登录"));

        tap(main, R.id.imageSet);
        SystemSetupActivity setup = open(SystemSetupActivity.class);
        // The exit tap finishes the settings screen at once and removes the token; the my tab and
        // the favourites then switch to their logged-out texts.
        tap(setup, R.id.btnExit);
        assertTrue(setup.isFinishing());
        assertTrue(token().isEmpty());
        idleUntil(() -> texts(main).contains("未登录"));
        assertFalse(texts(main).contains("修改密码"));
        idleUntil(() -> texts(host).contains("去登录"));

        // Tab 2 also shows the login prompt after logout.
        tab(main, 2);
        idleUntil(() -> texts(main).contains("去登录"));
    }

    // ---- feedback --------------------------------------------------------------------------

    @Test
    public void feedbackOpensFromItsStartCall() {
        options();
        // The static start call is given the main activity as its context.
        FeedbackActivity.startFeedbackActivity(myTab());
        FeedbackActivity feedback = open(FeedbackActivity.class);
        assertEquals("意见反馈", feedback.getTitle().toString());
    }

    // ---- WeChat login ----------------------------------------------------------------------

    @Test
    public void weChatLoginHandsOverToWeChatAndShowsTheRefusedSignIn() {
        options();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The WeChat button also needs the policy checkbox.
        clickToast(login, R.id.imageWX, "请同意服务条款和隐私政策！");
        ((CompoundButton) login.findViewById(R.id.checkPolicy)).setChecked(true);
        tap(login, R.id.imageWX);
        // Tapping it stores the WeChat app id in SharedPreferences, which WXEntryActivity reads
        // when it is created.
        idleUntil(() -> "wx0000000000local".equals(SPUtils.getInstance().getString("app_id")));

        // WeChat answers through the SDK's own channel, from its package to the app's entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        // A successful auth response (errCode 0 is ERR_OK) with a code, so WXEntryActivity
        // forwards it; the app then reports that the sign-in was refused.
        resp.code = "code-from-wechat";
        resp.state = "LoginState";
        resp.errCode = 0;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The wrapper reports WeChat's package name as the sender so the SDK accepts the message;
        // send must succeed, and open() then takes the intent it started.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // Toasts are cleared just before the entry activity handles the response, so the toast
        // awaited comes from that callback.
        ShadowToast.reset();
        WXEntryActivity entry = open(WXEntryActivity.class);
        assertTrue(entry.isFinishing());
        idleUntil(() -> toast() != null);
        assertEquals("无法连接微信登录服务，请使用手机号登录", toast());
        // The refused code leaves the login screen open and stores no token.
        assertFalse(login.isFinishing());
        assertTrue(token().isEmpty());
    }

    // ---- change avatar ---------------------------------------------------------------------

    @Test
    public void changeAvatarUploadsThePickedPictureAndShowsIt() throws Exception {
        options();
        newUser();
        MainActivity main = myTab();
        PersonalDataActivity data = openProfile(main);
        tap(data, R.id.viewHeader);
        // The header tap asks for a picture with ACTION_GET_CONTENT under request code 188.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(188, pick.requestCode);

        // A 60×40 all-red PNG in the cache directory is returned as the picked file, so a red
        // centre pixel later shows that the uploaded picture came back.
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView header = data.findViewById(R.id.imageHeader);
        Drawable placeholder = header.getDrawable();
        ShadowToast.reset();
        // Delivering the result for the same intent starts the upload.
        shadowOf(data).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleUntil(() -> toast() != null);
        assertEquals("上传头像成功！", toast());
        // The my tab reloads (change_data) and shows the red picture from the server; the profile
        // replaces its placeholder (its circle crop draws blank under Robolectric, so no pixel test there).
        idleUntil(() -> red(main.findViewById(R.id.imageHeader)) && header.getDrawable() != placeholder);

        // Without the salt the start stores, the upload goes just the same.
        SPUtils.getInstance().remove("client_salt");
        // The second pick repeats the flow after client_salt is removed and expects the same
        // toast.
        tap(data, R.id.viewHeader);
        ShadowToast.reset();
        shadowOf(data).receiveResult(shadowOf(data).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        idleUntil(() -> toast() != null);
        assertEquals("上传头像成功！", toast());
    }

    // ---- checks the login screens make before asking the server ----------------------------------

    @Test
    public void loginScreensCheckTheirFieldsFirst() {
        options();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The account check comes before the password check.
        clickToast(login, R.id.btnLogin, "请输入账号！");
        type(login, R.id.editPhone, "15112345678");
        clickToast(login, R.id.btnLogin, "请输入密码！");

        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        type(code, R.id.editPhone, "1");
        // Any non-empty number enables the send button, and clearing the field disables it again.
        assertTrue(code.findViewById(R.id.btnCode).isEnabled());
        type(code, R.id.editPhone, "");
        assertFalse(code.findViewById(R.id.btnCode).isEnabled());
        clickToast(code, R.id.btnLogin, "请输入手机号！");
        type(code, R.id.editPhone, "15112345678");
        clickToast(code, R.id.btnLogin, "请输入验证码！");

        String number = freshNumber();
        LoginCodeActivity wrong = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        type(wrong, R.id.editPhone, number);
        clickToast(wrong, R.id.btnCode, "发送成功！");
        String sent = sms("49", number);
        // Chooses a code that differs from the one sent: 000000, or 111111 if 000000 was the code
        // sent.
        type(wrong, R.id.editPassword, sent.equals("000000") ? "111111" : "000000");
        clickToast(wrong, R.id.btnLogin, "验证码错误");
        assertFalse(wrong.isFinishing());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The app's start as far as the options: client_salt and the dial codes in SP. */
    private void options() {
        // Clearing SharedPreferences keeps any token or choice from leaking out of an earlier
        // test; Agree_policy is set before the start screen runs.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("Agree_policy", true);
        Robolectric.buildActivity(StartActivity.class).setup();
        // The start screen is done once it starts the next activity; that intent and any toast are
        // then dropped, so next() and toast() see only what the test itself causes.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).clearNextStartedActivities();
        ShadowToast.reset();
    }

    private MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the my tab; intents started while MainActivity came up are dropped.
        tab(main, 3);
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private static void tab(MainActivity main, int index) {
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(index);
        // Idling lets the new tab's content load before the caller reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T openFromMenu(MainActivity main, String item, Class<T> type) {
        // Waits for the row text, clicks its clickable ancestor and builds the activity that click
        // starts.
        idleUntil(() -> texts(main).contains(item));
        click(main, item);
        return open(type);
    }

    /** My tab's edit link, once the account shows. */
    private PersonalDataActivity openProfile(MainActivity main) {
        // The member label shows that the account has loaded before the edit icon is tapped, and
        // the filled nickname shows that the profile has loaded.
        idleUntil(() -> texts(main).contains("开元食味会员"));
        tap(main, R.id.imageEdit);
        PersonalDataActivity data = open(PersonalDataActivity.class);
        idleUntil(() -> !text(data, R.id.editNickName).isEmpty());
        return data;
    }

    /** Builds the activity the app started last, which must be of this type. */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call moves one step on.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    private static String token() {
        // Empty when no token is stored.
        return SPUtils.getInstance().getString("api_token");
    }

    private static String freshNumber() {
        // The result always has 11 digits: e.g. nextInt 23456789 gives 123456789 and the number
        // 17123456789.
        return "17" + (100000000 + RANDOM.nextInt(900000000));
    }

    /** LoginActivity with +cc, the number and the password: the token is saved. */
    private void passwordLogin(String cc, String number, String password) {
        // Starting logged out means the wait below can end only on this login's token or on its
        // error toast.
        SPUtils.getInstance().remove("api_token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only +43 and +86 can be picked here; any other code must already be the header's value,
        // as +49 is after options().
        if (!text(login, R.id.textPhoneHeader).equals("+" + cc)) {
            dialCode(login, cc.equals("43") ? "奥地利  +43" : "中国  +86");
        }
        type(login, R.id.editPhone, number);
        type(login, R.id.editPassword, password);
        ((CompoundButton) login.findViewById(R.id.checkPolicy)).setChecked(true);
        tap(login, R.id.btnLogin);
        idleUntil(() -> !token().isEmpty() || "账号或密码错误".equals(toast()));
        assertFalse("password login of " + number, token().isEmpty());
        shadowOf(app).clearNextStartedActivities();
    }

    /** LoginCodeActivity with the dial code picked from the list, the number and the code the server texts. */
    private LoginCodeActivity codeLogin(String country, String cc, String number) {
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        dialCode(code, country);
        type(code, R.id.editPhone, number);
        // A failed send shows up as a wrong toast in this assertion.
        clickToast(code, R.id.btnCode, "发送成功！");
        type(code, R.id.editPassword, sms(cc, number));
        tap(code, R.id.btnLogin);
        // Waits for the screen to finish, either by logging in or by handing over to registration.
        idleUntil(code::isFinishing);
        return code;
    }

    /** The code login of a number with no account: the intent of the registration screen. */
    private Intent toRegister(String number) {
        // Earlier intents are dropped so next() returns the one the code login starts.
        shadowOf(app).clearNextStartedActivities();
        codeLogin("奥地利  +43", "43", number);
        return next();
    }

    /** A new account, +43 and a fresh number with password kay12345, logged in; answers the number. */
    private String newUser() {
        String number = freshNumber();
        RegisterCodeActivity register = Robolectric.buildActivity(RegisterCodeActivity.class, toRegister(number)).setup().get();
        type(register, R.id.editPassword, "kay12345");
        tap(register, R.id.btnSure);
        idleUntil(register::isFinishing);
        assertFalse(token().isEmpty());
        shadowOf(app).clearNextStartedActivities();
        return number;
    }

    /** The captcha the server texted to +cc number. */
    private static String sms(String cc, String number) {
        // Matches the first six-digit run after "SMS to +cc number:"; e.g. a record "SMS to +49
        // 15112345678: code 123456" yields 123456. cc and number go into the pattern unquoted, so
        // they must be plain digits.
        Pattern p = Pattern.compile("SMS to \\+" + cc + " " + number + ":.*?(\\d{6})");
        // A one-element array lets the lambda store the match.
        String[] code = new String[1];
        idleUntil(() -> {
            // Every logged message is scanned on each pass and a later match overwrites an earlier
            // one, so the newest code sent to the number wins.
            for (String s : SMS) {
                Matcher m = p.matcher(s);
                if (m.find()) code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Opens the dial-code list of a login screen and picks a row. */
    private static void dialCode(Activity screen, String row) {
        tap(screen, R.id.textPhoneHeader);
        ListView list = listWith(screen, row);
        // The list's parent must hold the title 请选择 as its first child, which confirms this is the
        // dial-code picker.
        assertEquals("请选择", ((TextView) ((ViewGroup) list.getParent()).getChildAt(0)).getText().toString());
        list.performItemClick(null, position(list, row), 0);
        // Picking a row closes the picker, so the list is no longer found.
        assertTrue(listWith(screen, row) == null);
    }

    private static ListView listWith(Activity screen, String row) {
        return find(screen.getWindow().getDecorView(), row);
    }

    private static ListView find(View view, String row) {
        // Depth-first search for the first ListView whose adapter holds the row.
        if (view instanceof ListView && position((ListView) view, row) >= 0) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i), row);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int position(ListView list, String row) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // CitiesBean rows match on name_local, other items on their string form; the result is
            // -1 if no row matches.
            String name = item instanceof CitiesBean ? ((CitiesBean) item).getName_local() : String.valueOf(item);
            if (row.equals(name)) return i;
        }
        return -1;
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void click(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Idles first so pending posts, including the debounce re-enable, run before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static View withText(View view, String text) {
        // Views that are invisible or gone are skipped together with their children, so hidden
        // rows never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view once the looper is idle (ButterKnife drops a click until its last one's post has run). */
    private static void tap(Activity screen, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            // The re-enabling post of a tap in an earlier test is lost with that test's looper.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            // The flag is static, so setting it on null re-enables clicks for every
            // DebouncingOnClickListener.
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(id).performClick();
    }

    /** Clicks the view and waits for the toast it brings. */
    private static void clickToast(Activity screen, int id, String expected) {
        // Resetting first means the wait below ends only on a toast shown after this tap.
        ShadowToast.reset();
        tap(screen, id);
        idleUntil(() -> toast() != null);
        assertEquals(expected, toast());
    }

    private static boolean red(ImageView image) {
        // Only a BitmapDrawable can be checked; any other drawable counts as not red.
        if (!(image.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Samples the centre pixel only.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (blankj's ToastUtils may put it into a view of its own). */
    private static String toast() {
        // Idles so that a toast posted by a finished request is shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // An empty text from the shadow falls back to the first TextView in the toast's own view.
        if (text != null && !text.isEmpty()) return text;
        View view = toast.getView();
        TextView found = view instanceof TextView ? (TextView) view : view == null ? null : firstText(view);
        return found == null ? null : found.getText().toString();
    }

    private static TextView firstText(View view) {
        // Depth-first, returning the view itself when it is a TextView.
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
