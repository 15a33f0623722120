/*
 * Feeds bank names to an AutoCompleteTextView and filters them by typed prefix. The filter reads a
 * snapshot of the full list kept in mUnfilteredData and writes its matches into mList, which is
 * what getCount, getItem and getView show. After replacing the data with setList, call update so
 * the snapshot is retaken and the current text is filtered again.
 */
package com.mivalio.manager.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivalio.manager.R;
import com.mivalio.manager.bean.BankCapitalBean;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextAdapter extends BaseAdapter implements Filterable {
    /**
     * 要过滤的数据源
     */
    private List<BankCapitalBean> mUnfilteredData;
    private String code;
    private String mobile;
    private String tempKeyString;

    class ViewHolder {
        TextView tv_content;
    }

    /**
     * Holds the rows currently shown; publishResults replaces it with each filter result, so after
     * filtering it no longer refers to the list passed in.
     */
    private List<BankCapitalBean> mList = new ArrayList<>();
    private Context context;
    private AutoCompleteTextView tv;

    public AutoCompleteTextAdapter(List<BankCapitalBean> list, Context context, AutoCompleteTextView autoCompleteTextView) {
        this.context = context;
        mList = list;
        tv = autoCompleteTextView;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Rows are inflated once, and recycled views reuse the holder stored in their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner, null);
            holder.tv_content = view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BankCapitalBean baseAddressDetailBean = mList.get(i);

        holder.tv_content.setText(mList.get(i).getBank_name());
        return view;
    }

    /**
     * 过滤器
     */
    private ArrayFilter mFilter;

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    public List<BankCapitalBean> getmList() {
        return mList;
    }

    /**
     * Order matters: the snapshot is taken from mList before filtering, so the new data becomes
     * the filter source; filter then runs asynchronously and publishResults swaps mList later.
     */
    public void update() {
        mUnfilteredData = new ArrayList<>(mList);
        getFilter().filter(tv.getText().toString());
        notifyDataSetChanged();
    }

    /**
     * Only the displayed list changes here; the filter keeps using its old snapshot until update
     * is called.
     */
    public void setList(List<BankCapitalBean> lists) {
        mList = lists;
    }

    public String getCode() {
        return code;
    }

    /**
     * 数据过滤器
     */
    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            Log.e("performFiltering", prefix + "");
            FilterResults results = new FilterResults();
            // The snapshot is taken lazily on the first filter if update has not been called.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }
            // An empty or null prefix restores the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                List<BankCapitalBean> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
                //最初状态
            } else {
                // The typed prefix and each name are lower-cased before comparing with
                // startsWith.
                String prefixString = prefix.toString().toLowerCase();
                List<BankCapitalBean> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();
                final ArrayList<BankCapitalBean> newValues = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    BankCapitalBean value = unfilteredValues.get(i);
                    if (value != null) {
                        // Null entries and entries without a bank name never match. Example: with
                        // names "Bank A", "bank B" and "City C", typing "BA" keeps the first two.
                        if (value.getBank_name() == null) {
                            continue;
                        }
                        if (value.getBank_name().toLowerCase().startsWith(prefixString)) {
                            newValues.add(value);
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
                Log.e("values", results.values + "");
            }
            return results;
        }

        /**
         * 刷新数据
         *
         * @param prefix
         * @param results
         */
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Runs on the UI thread; mList becomes the filter result even when it is empty.
            mList = (List<BankCapitalBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
                if (prefix != null) {
                    tempKeyString = prefix.toString();
                }
            } else {
                // With no matches the dropdown's data is invalidated instead of merely changed,
                // and tempKeyString keeps the last prefix that had matches.
                notifyDataSetInvalidated();
            }
        }
    }
}
