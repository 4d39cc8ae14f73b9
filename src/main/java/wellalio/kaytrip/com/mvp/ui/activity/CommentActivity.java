/*
 * Collects a store review made of a star rating, a per-person price, text and pictures. Pictures
 * picked in the picture selector arrive in onActivityResult and replace localMedias, and a counter
 * shows how many are selected. On submit, the media are turned into files, the rating is checked,
 * and the presenter's evaluations request starts with the loading dialog shown; hideLoading closes
 * the dialog. The store id and title come from the extras set by startCommentActivity, and the api
 * token comes from SPUtils.
 */
package wellalio.kaytrip.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.app.utils.FullyGridLayoutManager;
import wellalio.kaytrip.com.app.utils.LoadingDialog;
import wellalio.kaytrip.com.di.component.DaggerCommentComponent;
import wellalio.kaytrip.com.mvp.contract.CommentContract;
import wellalio.kaytrip.com.mvp.presenter.CommentPresenter;
import wellalio.kaytrip.com.mvp.ui.adapter.GridImageAdapter;

import org.simple.eventbus.Subscriber;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View {

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.editPrice)
  EditText editPrice;
  @BindView(R.id.editComment)
  EditText editComment;
  @BindView(R.id.simpleRatingBar)
  ScaleRatingBar simpleRatingBar;
  @BindView(R.id.textPicNum)
  TextView textPicNum;
  @Inject
  GridImageAdapter gridImageAdapter;
  @Inject
  FullyGridLayoutManager mLayoutManager;
  @Inject
  List<LocalMedia> localMedias;
  @Inject
  List<File> files;

  @Inject
  LoadingDialog loadingDialog;

  private String api_token;
  private String per_person_price;
  private String comment;
  private String store_id;
  /**
   * Holds twice the star rating, so 0 means the user has not rated yet.
   */
  private int score=0;


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerCommentComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_comment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle(getIntent().getStringExtra("title"));
    store_id=getIntent().getStringExtra("id");
    // Read once when the screen opens, not at submit time; it is empty if no token has been saved.
    api_token= SPUtils.getInstance().getString("api_token","");

    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(gridImageAdapter);
    // Tapping a thumbnail opens the picture preview over localMedias, starting at the tapped
    // position.
    gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View v) {
        PictureSelector.create(CommentActivity.this)
                .themeStyle(R.style.picture)
                .openExternalPreview(position, localMedias);
      }
    });

    simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
      @Override
      public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // Half stars count: 4.5 gives 9.
        score=(int) (rating*2);
      }
    });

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

  public static void startCommentActivity(Context context,String id,String title) {
    Intent intent = new Intent(context, CommentActivity.class);
    intent.putExtra("id",id);
    intent.putExtra("title",title);
    context.startActivity(intent);
  }

  @OnClick(R.id.btnComment)
  public void onViewClicked() {
    // Rebuilds the file list from scratch on every press, so repeated submits do not pile up
    // duplicate entries; the compressed path is used when the selector compressed the image.
    files.clear();
    for(LocalMedia localMedia:localMedias){
      if(localMedia.isCompressed()){
        files.add(new File(localMedia.getCompressPath()));
      }else {
        files.add(new File(localMedia.getPath()));
      }
    }
    // Runs after the file list is built, so an unrated submit still rebuilds files but sends
    // nothing.
    if(score==0){
      ToastUtils.showShort("请给该店铺打分！");
      return;
    }
    // Price and comment text are sent as typed; empty values are not rejected here.
    per_person_price=editPrice.getText().toString();
    comment=editComment.getText().toString();
    // The dialog is opened before the request; the presenter's hideLoading call dismisses it.
    loadingDialog.setDialog(this,"");
    mPresenter.evaluations(files,store_id,score,per_person_price,comment,api_token);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves the current selection and the counter unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST: // picture selector result
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // Replaces rather than appends, because the selector returns the full selection; for
          // example, 3 pictures gives the label "3/9".
          localMedias.clear();
          localMedias.addAll(selectList);
          gridImageAdapter.notifyDataSetChanged();
          textPicNum.setText(localMedias.size()+"/9");
          break;
      }
    }
  }

  /**
   * Recomputes the counter from the current size of localMedias when a "change_pic" event arrives;
   * the payload is ignored.
   */
  @Subscriber(tag = "change_pic")
  private void changePic(String s) {
    textPicNum.setText(localMedias.size()+"/9");
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
