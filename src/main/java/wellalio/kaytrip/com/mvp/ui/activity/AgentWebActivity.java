package wellalio.kaytrip.com.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Web pages opened from the home grid (商家合作, 骑手招聘): the same screen as MyWebViewActivity.
 */
public class AgentWebActivity extends MyWebViewActivity {

    public static void startAgentWebActivity(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
