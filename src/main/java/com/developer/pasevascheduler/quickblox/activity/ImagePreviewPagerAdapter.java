/*
 * Supplies a ViewPager with one page per image string in the given list. Each page is inflated
 * from a layout, and Glide loads its image with a centre crop, a placeholder and no animation. The
 * page view itself is the key the pager uses to match the page and later remove it.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.developer.pasevascheduler.R;

import java.util.ArrayList;

public class ImagePreviewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private ArrayList<String> mArrImages;

    /**
     * The list is stored by reference and must not be null, since getCount reads its size
     * directly.
     */
    public ImagePreviewPagerAdapter(Context mContext, ArrayList<String> img) {
        this.mContext = mContext;
        this.mArrImages = img;
    }

    @Override
    public int getCount() {
        return mArrImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = layoutInflater.inflate(R.layout.view_pager_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.img_attachment);
        Glide.with(mContext).load(mArrImages.get(position)).apply(RequestOptions.centerCropTransform().centerCrop().placeholder(R.drawable.image_placeholder).dontAnimate()).into(imageView);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
