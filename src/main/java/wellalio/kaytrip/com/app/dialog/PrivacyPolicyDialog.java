/*
 * Presents a centred consent popup whose text explains how personal data is handled and links to
 * the full privacy guide in an in-app web page. Cancel dismisses the popup and exits the app.
 * Confirm dismisses it, saves Agree_policy as true in SPUtils and posts an EventBus event with the
 * tag Agree_policy. Both buttons go through one click handler that switches on the view id.
 */
package wellalio.kaytrip.com.app.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.ui.activity.MyWebViewActivity;

import org.simple.eventbus.EventBus;

public class PrivacyPolicyDialog extends CenterPopupView {

    @BindView(R.id.tv_content)
    TextView tvContent;


    public PrivacyPolicyDialog(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be bound before the text is built, since tvContent is null until then.
        ButterKnife.bind(this);
        // appendLine() with no text adds an empty line between paragraphs, while appendLine(text)
        // adds the text followed by a line break.
        SpanUtils
                .with(tvContent)
                .append("欢迎您使用佳肴汇!我们将通过《佳肴汇隐私保护指引》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。")
                .appendLine()
                .appendLine("为了向您提供美食收藏、美食评价等服务，我们需要收集您的操作日志等个人信息;")
                .appendLine()
                .appendLine("您可以在个人中心页面访问、更正、删除您的个人信息并管理您的授权;")
                .appendLine()
                .appendLine("我们会采用业界领先的安全技术保护好您的个人信息。")
                .appendLine()
                .append("您可以通过阅读完整版").append("《佳肴汇隐私保护指引》").setForegroundColor(ContextCompat.getColor(getContext(), R.color.textSeven)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        MyWebViewActivity.startMyWebViewActivity(getContext(), "隐私保护指引", "https://api.app.example/privacy", 0);
                    }
                }).append("，了解个人信息类型与用途的对应关系等更加详尽的个人信息处理规则。")
                .appendLine()
                .appendLine("如您同意，请点击\"同意\"开始接受我们的服务。")
                .create();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                // Declining closes the popup and then exits the whole app instead of returning to
                // the screen behind it.
                ArmsUtils.exitApp();
                break;
            case R.id.tv_confirm:
                dismiss();
                // The flag is saved before the event is posted, so a subscriber that reads
                // Agree_policy from SPUtils already sees true. The empty string carries no data,
                // and subscribers are matched by the tag.
                SPUtils.getInstance().put("Agree_policy",true);
                EventBus.getDefault().post("", "Agree_policy");
                break;
            default:
                break;
        }
    }
}
