package com.cyvotia.app.crm.adapter;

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

import java.util.ArrayList;

/**
 * Rows of the coupons that can be redeemed with points: image, name and required points.
 */
public class RedeemCouponListAdapter extends BaseAdapter {

    private ArrayList<CouponModel> mData = new ArrayList<>();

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
    public CouponModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redeem_coupon, parent, false);
            holder = new ViewHolder();
            holder.ivImage = convertView.findViewById(R.id.iv_redeem_coupon_image);
            holder.tvName = convertView.findViewById(R.id.tv_redeem_coupon_name);
            holder.tvPoint = convertView.findViewById(R.id.tv_redeem_coupon_point);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponModel model = mData.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        Glide.with(parent.getContext()).load(model.getImg()).apply(options).into(holder.ivImage);

        holder.tvName.setText(model.getName());
        // The same points text as the redeem detail screen.
        holder.tvPoint.setText(String.format(parent.getContext().getString(R.string.coupon_kfc_coupon_point), model.getPoint()));

        return convertView;
    }

    private static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPoint;
    }
}
