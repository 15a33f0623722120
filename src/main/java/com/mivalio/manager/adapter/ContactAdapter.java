/*
 * Feeds a ListView of RoleCustomerBean contacts grouped by initial letter. getView reuses rows
 * through the tagged ViewHolder, then asks getSectionForPosition for the row's letter and
 * getPositionForSection for the first index with that letter. Only that first row shows the letter
 * header. The grouping works only when the list is already sorted by capital, because the scan
 * returns the first match anywhere in the list. updateListView swaps in a new list and redraws.
 */
package com.mivalio.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.RoleCustomerBean;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
    private Context mContext;
    private List<RoleCustomerBean> list = null;

    public ContactAdapter(Context mContext, List<RoleCustomerBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The reference is replaced outright, and getCount and getView read the new list on the layout
     * pass that notifyDataSetChanged triggers.
     */
    public void updateListView(List<RoleCustomerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Ids are plain positions, so they change whenever the list is replaced or reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final RoleCustomerBean mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_sort_item, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            viewHolder.tv_tel = (TextView) convertView.findViewById(R.id.tv_tel);
            viewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.ll_client = (LinearLayout) convertView.findViewById(R.id.ll_client);
            convertView.setTag(viewHolder);
        } else {
            // A reused row carries its ViewHolder in the tag, so findViewById runs only when a row
            // is first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        char section = getSectionForPosition(position);
        // Example: capitals "A", "a", "B" give sections 'A', 'A', 'B'; position 1 maps back to
        // position 0, so only rows 0 and 2 show a header.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getCapital());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        viewHolder.tvTitle.setText(this.list.get(position).getNickname());
        // Province, city and area are joined with no separator.
        viewHolder.tv_address.setText(this.list.get(position).getProvince() + this.list.get(position).getCity() + this.list.get(position).getArea());
        viewHolder.tv_tel.setText(this.list.get(position).getTel());

        Glide.with(mContext).load(list.get(position).getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewHolder.img_icon);
        return convertView;
    }


    final static class ViewHolder {
        TextView tvLetter, tvTitle, tv_address, tv_tel;
        LinearLayout ll_client;
        ImageView img_icon;

    }


    /**
     * Returns the first character of the upper-cased capital, or '#' when it is null.
     */
    public char getSectionForPosition(int position) {
        if (list.get(position).getCapital() == null) {
            return '#';
        }
        return list.get(position).getCapital().toUpperCase().charAt(0);

    }


    /**
     * Scans linearly and returns the first index whose capital, upper-cased with null read as "#",
     * starts with section, or -1 if none matches. It runs once per getView call, so the cost of
     * binding a row grows with the size of the list.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = (list.get(i).getCapital() == null ? "#" : list.get(i).getCapital()).toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


}
