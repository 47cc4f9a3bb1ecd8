/*
 * Feeds a list view of coupons. setData replaces the rows and redraws, and getView fills a
 * recycled row through a cached ViewHolder. The second text line comes from getDetail, which
 * subclasses override to show something other than the expiry date. mData is protected so
 * subclasses read the same list.
 */
package com.cyvotia.app.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.CouponModel;
import com.cyvotia.app.crm.util.CommonUtils;

import java.util.ArrayList;

/**
 * Rows of the member's coupons: image, name and expiry date.
 */
public class CouponListAdapter extends BaseAdapter {

    /**
     * setData empties and refills this same list rather than keeping the caller's list, so later
     * changes to the caller's list do not show until setData runs again.
     */
    protected ArrayList<CouponModel> mData = new ArrayList<>();

    public void setData(ArrayList<CouponModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row. The holder built here is stored as
        // the tag and read back when the row is reused, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
            holder = new ViewHolder();
            holder.ivImage = convertView.findViewById(R.id.iv_coupon_image);
            holder.tvName = convertView.findViewById(R.id.tv_coupon_name);
            holder.tvDetail = convertView.findViewById(R.id.tv_coupon_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponModel model = mData.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        // Every bind starts a new Glide load into the holder's view, so a recycled row shows the
        // placeholder until this coupon's image arrives.
        Glide.with(parent.getContext()).load(model.getImg()).apply(options).into(holder.ivImage);

        holder.tvName.setText(model.getName());
        holder.tvDetail.setText(getDetail(parent.getContext(), model));

        return convertView;
    }

    /**
     * The row's second line: the expiry date (yyyyMMdd shown as yyyy-MM-dd, as on the detail
     * screen), or nothing when there is none.
     */
    protected String getDetail(Context context, CouponModel model) {
        // An empty or null expiry date returns early, so formattedDate only receives non-empty
        // text.
        if (TextUtils.isEmpty(model.getExpiryDate())) {
            return "";
        }
        return context.getString(R.string.label_valid_until_date,
                CommonUtils.formattedDate(model.getExpiryDate(), "yyyyMMdd", "yyyy-MM-dd"));
    }

    private static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvDetail;
    }
}
