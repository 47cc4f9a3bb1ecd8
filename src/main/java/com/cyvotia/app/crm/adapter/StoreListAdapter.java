/*
 * Feeds the shop search list. setData replaces the results, clear empties them, and getView fills
 * a recycled row through a ViewHolder. The order-now control of a row hands that row's shop model
 * to the OnStoreListListener given to the constructor, so the caller decides what ordering does.
 * Rows keep the order of the given list.
 */
package com.cyvotia.app.crm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.adapter.listener.OnStoreListListener;
import com.cyvotia.app.crm.api.model.ShopListItemModel;

import java.util.ArrayList;

/**
 * Shop search results: name, address, distance and an "order now" control for shops that take web
 * orders (byodStatus "ON").
 */
public class StoreListAdapter extends BaseAdapter {

    /**
     * May be null, and then order-now taps do nothing.
     */
    private OnStoreListListener mListener;

    private ArrayList<ShopListItemModel> mData = new ArrayList<>();

    public StoreListAdapter(OnStoreListListener listener) {
        mListener = listener;
    }

    public void setData(ArrayList<ShopListItemModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and redraws, leaving an empty list in place of the old results.
     */
    public void clear() {
        mData.clear();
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

    /**
     * The row position serves as the id, so ids are not stable across setData.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
            holder = new ViewHolder();
            holder.viewDivider = convertView.findViewById(R.id.view_store_divider);
            holder.tvShopName = convertView.findViewById(R.id.tv_store_name);
            holder.tvAddress = convertView.findViewById(R.id.tv_store_address);
            holder.tvDistance = convertView.findViewById(R.id.tv_store_distance);
            holder.tvOrderNow = convertView.findViewById(R.id.tv_store_order_now);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below captures this row's shop. The listener is
        // replaced on every bind, so a recycled row never keeps the previous shop.
        final ShopListItemModel model = mData.get(position);

        // The first result (the nearest shop) has no divider above it.
        holder.viewDivider.setVisibility(model.isFirst() ? View.GONE : View.VISIBLE);
        holder.tvShopName.setText(model.getShopName());
        holder.tvAddress.setText(model.getAddress());
        holder.tvDistance.setText(model.getDistance());

        // Only shops with web ordering on can be ordered from; the activity checks the same flag.
        holder.tvOrderNow.setVisibility(model.getByodStatus().toUpperCase().equals("ON") ? View.VISIBLE : View.GONE);
        // Example: a status of on or On upper-cases to ON and shows the control, while OFF hides
        // it. The listener is still set on every bind, and a gone view takes no clicks.
        holder.tvOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onOrderNow(model);
                }
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        View viewDivider;
        TextView tvShopName;
        TextView tvAddress;
        TextView tvDistance;
        TextView tvOrderNow;
    }
}
