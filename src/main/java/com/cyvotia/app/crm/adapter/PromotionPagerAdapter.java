/*
 * Supplies ViewPager pages for the home promotions. setData replaces the list and refreshes the
 * pager, and instantiateItem builds one page per PromotionModel with Glide loading its image.
 * destroyItem removes the pages the pager drops. Every page's tap goes to the same screen, so the
 * tapped promotion itself is not passed on.
 */
package com.cyvotia.app.crm.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.PromotionActivity;
import com.cyvotia.app.crm.api.model.PromotionModel;

import java.util.ArrayList;

/**
 * Home promotion pages: the image and title of each promotion. A tap opens the promotions list.
 */
public class PromotionPagerAdapter extends PagerAdapter {

    /**
     * Used to inflate pages, as Glide's context and as the context for starting the promotions
     * screen, for the whole life of the adapter.
     */
    private Context mContext;

    private ArrayList<PromotionModel> mData = new ArrayList<>();

    public PromotionPagerAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<PromotionModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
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
        // Pages are rebuilt on every setData, so a reload shows the new promotions.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_page, container, false);
        ImageView ivImage = view.findViewById(R.id.iv_promotion_image);
        TextView tvTitle = view.findViewById(R.id.tv_promotion_title);

        // The pager passes a position below getCount, so it indexes mData directly.
        PromotionModel model = mData.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        Glide.with(mContext).load(model.getImg_url()).apply(options).into(ivImage);
        tvTitle.setText(model.getTitle());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromotionActivity.startActivity(mContext);
            }
        });

        // The page is added to the container here, and the same view is returned as its key for
        // isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
