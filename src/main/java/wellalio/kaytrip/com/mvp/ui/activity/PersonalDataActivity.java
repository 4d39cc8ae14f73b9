/*
 * Shows and edits the signed-in user's profile. initData asks the presenter for the user with the
 * token stored under api_token, and loadData fills the form and the gender and city_id state from
 * the reply. Taps pick a birthday, set the gender, open a city picker whose choice arrives through
 * the choose_city event, or open an image picker whose cropped file is uploaded from
 * onActivityResult and then shown by upAvatar. The confirm button validates the form and sends it
 * with the same token, the stored gender and the stored city_id.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerPersonalDataComponent;
import wellalio.kaytrip.com.mvp.contract.PersonalDataContract;
import wellalio.kaytrip.com.mvp.model.entity.UpAvatar;
import wellalio.kaytrip.com.mvp.model.entity.UsersMe;
import wellalio.kaytrip.com.mvp.presenter.PersonalDataPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

////个人资料
public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter> implements PersonalDataContract.View {
    @BindView(R.id.imageHeader)
    ImageView imageHeader;
    @BindView(R.id.editNickName)
    EditText editNickName;
    @BindView(R.id.textMan)
    TextView textMan;
    @BindView(R.id.viewMan)
    View viewMan;
    @BindView(R.id.textWoman)
    TextView textWoman;
    @BindView(R.id.viewWoman)
    View viewWoman;
    @BindView(R.id.textBirthday)
    TextView textBirthday;
    @BindView(R.id.editEmail)
    EditText editEmail;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.textCity)
    TextView textCity;
    @BindView(R.id.editPost)
    EditText editPost;
    @BindView(R.id.editAddress)
    EditText editAddress;
    /**
     * Must be injected before initData, which shows it at once. In this class only hideLoading and
     * upAvatar dismiss it.
     */
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Holds "1" or "2", set by the gender taps or by loadData, and is sent as-is on save. It stays
     * null if neither has set it.
     */
    private String gender;
    /**
     * Starts as the id from loadData and is replaced when a city is chosen, so saving without
     * picking a city resends the loaded id.
     */
    private String city_id;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_data; //返回布局
    }

    /**
     * Builds the component with this activity as the view, then injects mPresenter and
     * loadingDialog through the members injector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // keyboardEnable keeps the soft keyboard from covering the input fields under the
        // immersive status bar.
        ImmersionBar.with(this).keyboardEnable(true).init();
        setTitle("个人资料");
        loadingDialog.setDialog(this, "");
        // The request uses the token saved under api_token at login. loadData is the view method
        // that receives the user data.
        mPresenter.getUser(SPUtils.getInstance().getString("api_token"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();

    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check before it reaches the snackbar, and
        // launchActivity does the same for a null intent.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the request code passed to forResult in the avatar picker below.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Selection is single and crop is enabled, so the first item's cut path is the cropped
            // image to upload.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            File file = new File(result.get(0).getCutPath());
            // Shows an uploading dialog (its text reads "uploading image..") that upAvatar
            // dismisses.
            loadingDialog.setDialog(PersonalDataActivity.this, "图片上传中..");
            mPresenter.upAvatar(file, SPUtils.getInstance().getString("api_token"));
        }
    }

    @OnClick({R.id.textBirthday, R.id.textMan, R.id.textWoman, R.id.viewCity, R.id.viewHeader, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textBirthday:
                // The dialog opens on today's date. Calendar months are zero-based, which is what
                // DatePickerDialog expects.
                final Calendar calendar = Calendar.getInstance(Locale.CHINA);
                DatePickerDialog dialog = new DatePickerDialog(
                        PersonalDataActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // The picker's month is zero-based, so 1 is added: month index 0
                                // with day 5 is written as 1-5 after the year, with no zero
                                // padding.
                                textBirthday.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE)
                );
                // Capping the picker at the current time keeps future dates out of the birthday.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
                break;
            // The two gender taps keep exactly one option selected with its marker visible.
            // loadData applies the same states for codes 1 and 2.
            case R.id.textMan:
                gender = "1";
                textMan.setSelected(true);
                viewMan.setVisibility(View.VISIBLE);
                textWoman.setSelected(false);
                viewWoman.setVisibility(View.GONE);
                break;
            case R.id.textWoman:
                gender = "2";
                textMan.setSelected(false);
                viewMan.setVisibility(View.GONE);
                textWoman.setSelected(true);
                viewWoman.setVisibility(View.VISIBLE);
                break;
            case R.id.viewCity:
                // This class receives a chosen city only through chooseCity on the choose_city
                // event; no activity result is read for it.
                CityPickActivity.startCityPickActivity(PersonalDataActivity.this, false);
                break;
            case R.id.viewHeader:
                // Opens a single-image gallery with camera, PNG output and a 1:1 crop. The result
                // returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".png")
                        .enableCrop(true).withAspectRatio(1, 1).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btnSure:
                //说明:
                //修改个人资料
                if (TextUtils.isEmpty(editNickName.getText())) {
                    ToastUtils.showShort("请输入昵称！");
                    return;
                }
                if (!TextUtils.isEmpty(editEmail.getText()) && !editEmail.getText().toString().contains("@")) {
                    ToastUtils.showShort("邮箱格式不正确！");
                    return;
                }
                loadingDialog.setDialog(PersonalDataActivity.this, "");
                // gender and city_id come from the fields, so they reflect the last tap, load or
                // city event. The other values are read from the inputs as typed.
                mPresenter.setUsers(SPUtils.getInstance().getString("api_token"), "PUT",
                        editNickName.getText().toString(), editEmail.getText().toString(), gender,
                        textBirthday.getText().toString(), editPhone.getText().toString(),
                        city_id, editPost.getText().toString(),editAddress.getText().toString());
                break;
        }
    }

    /**
     * Copies the profile into the form and into gender and city_id, which the save button later
     * sends back.
     */
    @Override
    public void loadData(UsersMe.DataBean bean) {
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,           //传入Application或者Activity的Context类型的变量
                ImageConfigImpl
                        .builder()                            //建造者模式准备所有的配置
                        .url(bean.getAvatar_url())                  //图片资源路径,可以是本地路径,也可以是网络路径
                        .isCenterCrop(true)                   //是否执行CenterCrop效果
                        .isCircle(true)                       //是否执行圆形裁剪效果
                        .placeholder(R.mipmap.user_ziliao_touxiang)                   //图片加载出来前,显示的占位图
                        .imageView(imageHeader)                   //想让哪个ImageView显示这张图片就添加上
                        .build());
        editNickName.setText(bean.getNickname());
        // Gender codes 1 and 2 match the values set by the taps. Any other code clears both
        // options and leaves gender as it was.
        if (bean.getGender() == 1) {
            gender = "1";
            textMan.setSelected(true);
            viewMan.setVisibility(View.VISIBLE);
            textWoman.setSelected(false);
            viewWoman.setVisibility(View.GONE);
        } else if (bean.getGender() == 2) {
            gender = "2";
            textMan.setSelected(false);
            viewMan.setVisibility(View.GONE);
            textWoman.setSelected(true);
            viewWoman.setVisibility(View.VISIBLE);
        } else {
            textMan.setSelected(false);
            viewMan.setVisibility(View.GONE);
            textWoman.setSelected(false);
            viewWoman.setVisibility(View.GONE);
        }
        textBirthday.setText(bean.getBirthday());
        editEmail.setText(bean.getEmail());
        city_id = bean.getCity_id();
        textCity.setText(bean.getCity_name());
        editPhone.setText(bean.getMobile());
        editPost.setText(bean.getPostcode());
        editAddress.setText(bean.getShipping_address());
    }

    @Override
    public void upAvatar(UpAvatar.DataBean bean) {
        //说明:
        //更换头像成功后显示到imageheader
        ToastUtils.showShort("上传头像成功！");
        loadingDialog.dismissDialog();
        // An empty string is posted under the change_data tag, so the tag carries the meaning and
        // the payload does not.
        EventBus.getDefault().post("", "change_data");
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,           //传入Application或者Activity的Context类型的变量
                ImageConfigImpl
                        .builder()                            //建造者模式准备所有的配置
                        .url(bean.getAvatar_url())                  //图片资源路径,可以是本地路径,也可以是网络路径
                        .isCenterCrop(true)                   //是否执行CenterCrop效果
                        .isCircle(true)                       //是否执行圆形裁剪效果
                        .placeholder(R.mipmap.user_ziliao_touxiang)                   //图片加载出来前,显示的占位图
                        .imageView(imageHeader)                   //想让哪个ImageView显示这张图片就添加上
                        .build());
    }

    /**
     * Runs on an event tagged choose_city. It reads the chosen name and id from the
     * city_name_choose and city_id_choose preferences at that moment, so both must be stored
     * before the event is posted.
     */
    @Subscriber(tag = "choose_city")
    private void chooseCity(String str) {
        textCity.setText(SPUtils.getInstance().getString("city_name_choose"));
        city_id = SPUtils.getInstance().getString("city_id_choose");
    }

    /**
     * Starts the screen with no extras, because everything it shows is fetched with the stored
     * token.
     */
    public static void startPersonalDataActivity(Context context) {
        context.startActivity(new Intent(context, PersonalDataActivity.class));
    }
}
