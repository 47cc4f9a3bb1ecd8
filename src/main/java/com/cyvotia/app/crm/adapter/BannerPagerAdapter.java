/*
 * Supplies ViewPager pages for the home banners. setData fills the image sources and refreshes the
 * pager, and setDataLink fills a parallel list of links that match the images by index. Each page
 * loads its image with Glide and forwards taps to the registered listener. setDataLink does not
 * redraw, and a click reads the link list at tap time, so links set later still apply to pages
 * already shown.
 */
package com.cyvotia.app.crm.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvotia.app.crm.R;

import java.util.ArrayList;

/**
 * Home banner pages: one image per banner URL. A tap reports the banner's link, or null when the
 * link list has no entry for it.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private Context mContext;

    /**
     * Image sources handed to Glide's load, so each may be any model Glide accepts, such as a URL
     * string.
     */
    private ArrayList<Object> mData = new ArrayList<>();
    private ArrayList<String> mDataLink = new ArrayList<>();

    private OnBannerEventListener mListener;

    public BannerPagerAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<Object> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setDataLink(ArrayList<String> dataLink) {
        mDataLink.clear();
        mDataLink.addAll(dataLink);
    }

    public void setBannerEventListener(OnBannerEventListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every setData, so a reload shows the new images.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner, container, false);
        ImageView ivImage = view.findViewById(R.id.iv_banner_image);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        Glide.with(mContext).load(mData.get(position)).apply(options).into(ivImage);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The index check covers a link list shorter than the image list: with three
                    // images and two links, tapping the third page passes null.
                    String link = position < mDataLink.size() ? mDataLink.get(position) : null;
                    mListener.onClickBanner(link);
                }
            }
        });

        // The pager expects instantiateItem to add the page itself, and the returned view is the
        // key that isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnBannerEventListener {
        void onClickBanner(String url);
    }
}
