/*
 * Renders the cart as groups, each with a title, image, formatted amount, group checkbox and a
 * nested list of goods driven by RecyclerCommodityAdapter. Every action on a group, or on a good
 * inside it, goes to the single allCheck callback set through setCallBack. Events from the nested
 * adapter are forwarded with the group's position added, so the handler can address a good by
 * group and child. The callback is read when an event fires, not at bind time, so it may be set
 * after the list is shown.
 */
package com.mivalio.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.weight.GlideRoundCropTransform;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyHolder> {
    /**
     * Holds the caller's list reference and reads it by position on each bind, so changes to the
     * list appear only after a notify call.
     */
    private List<CartList> list;
    private Context mcontext;
    /**
     * Null until setCallBack runs; every listener checks for null, so events fired before then are
     * dropped.
     */
    private allCheck mCallBack;

    public CartAdapter(List<CartList> list, Context context) {
        this.list = list;
        this.mcontext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_cart, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tv_product_name.setText(list.get(position).getTitle());
        // A fresh nested adapter is built on every bind and kept on the holder, which is why the
        // forwarding callback below has to be attached again each time.
        holder.adapter = new RecyclerCommodityAdapter(list.get(position).getData(), mcontext);
        holder.recyclerView.setAdapter(holder.adapter);
        Glide.with(mcontext).load(list.get(position).getGoods_img()).apply(RequestOptions.bitmapTransform(new GlideRoundCropTransform(mcontext, 5))).into(holder.iv_picture);
        double amount = 0;
        for (int i = 0; i < list.get(position).getData().size(); i++) {
            // Double.parseDouble throws on a child price that is non-numeric, empty or null, which
            // aborts the whole bind.
            amount += Double.parseDouble(list.get(position).getData().get(i).getPrice());
        }
        // Formats to two decimals in the default locale, so 12.5 shows as 12.50; some locales
        // print a comma instead of a point.
        holder.tv_money.setText(String.format("%.2f", Double.valueOf(list.get(position).getAmount())));
        holder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.OnShopNameListner(position);
                }
            }
        });
        // A recycled holder still carries the previous row's listener, so it is removed before
        // setChecked; otherwise restoring the state would report a check change for the wrong
        // group.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(list.get(position).isIscheck());
        holder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallBack != null) {
                    mCallBack.OnCheckListener(isChecked, position);
                }
            }
        });

        // Each child event is re-sent with the captured group position, so a tap on the second
        // good of the third group arrives as parent 2, child 1.
        holder.adapter.setCallBack(new RecyclerCommodityAdapter.allCheck() {
            @Override
            public void OnCheckListener(boolean isCheck, int childposition) {
                if (mCallBack != null) {
                    mCallBack.OnItemCheckListener(isCheck, position, childposition);
                }
            }

            @Override
            public void OnAddReduceListner(int type, int childposition) {
                if (mCallBack != null) {
                    mCallBack.OnItemAddReduceListener(type, position, childposition);
                }
            }

            @Override
            public void OnItemClickDetailListner(View view, int childposition) {
                if (mCallBack != null) {
                    mCallBack.OnItemClickDetailListner(view, position,childposition);
                }
            }

            @Override
            public void OnItemClickListner(View view, int childposition) {
                if (mCallBack != null) {
                    mCallBack.OnItemClickListner(view, position,childposition);
                }
            }
        });
        holder.itemView.setTag(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView tv_product_name, tv_money;
        private ImageView iv_picture;
        private CheckBox checkBox;
        private RecyclerCommodityAdapter adapter;
        private LinearLayout ll_goods;

        public CheckBox getCheckBox() {
            return checkBox;
        }


        public MyHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose_all);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_shop_type);
            // The nested list's layout manager is set once per holder, while its adapter is
            // replaced on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            ll_goods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
        }
    }

    /**
     * 购物车监听接口
     */
    public interface allCheck {

        /**
         * 选中
         *
         * @param isCheck  当前是否选中
         * @param position 当前组标签的下标值
         */
        void OnCheckListener(boolean isCheck, int position);

        /**
         * 商铺点击
         *
         * @param position 当前组标签的下标值
         */
        void OnShopNameListner(int position);

        /**
         * 商品选中
         *
         * @param isCheck       当前是否选中
         * @param parentPositon 当前组标签的下标值
         */
        void OnItemCheckListener(boolean isCheck, int parentPositon, int childPosition);




        /**
         * 商品点击事件
         *
         * @param view view
         */
        void OnItemClickListner(View view, int parentPositon, int childPosition);

        /**
         * 商品数量添加或减少
         *
         * @param type 当前类型类型
         */
        void OnItemAddReduceListener(int type, int parentPositon, int childposition);

        /**
         * 点击子布局详情并跳转
         *
         * @param view          当前view
         * @param parentPositon 父标签的下标值
         */
        void OnItemClickDetailListner(View view, int parentPositon, int childposition);


        /**
         * 点击优惠信息的时候调用
         *
         * @param position 当前组的下标
         */
        void OnCheckCoupListner(int position);
    }

    /**
     * Replaces any earlier callback; passing null stops all event delivery.
     */
    public void setCallBack(allCheck allCheck) {
        mCallBack = allCheck;


    }

}
