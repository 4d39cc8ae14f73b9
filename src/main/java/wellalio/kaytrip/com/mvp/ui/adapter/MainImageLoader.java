/*
 * Image loader for a banner view: the banner calls displayImage for each entry of its image list,
 * and this class loads that entry's cover through the app's image loader, center-cropped with a
 * placeholder.
 */
package wellalio.kaytrip.com.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.loader.ImageLoader;

import wellalio.kaytrip.com.R;
import wellalio.kaytrip.com.mvp.model.entity.Banners;

public class MainImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Entries must be Banners.DataBean objects, because any other type makes this cast throw;
        // a null entry leaves the view unchanged.
        Banners.DataBean bean = (Banners.DataBean) path;
        if (bean != null) {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                    .builder()
                    .url(bean.getBanner().getCover())
                    .isCenterCrop(true)
                    .placeholder(R.mipmap.img_zw_2)
                    .imageView(imageView)
                    .build());
        }
    }
}
