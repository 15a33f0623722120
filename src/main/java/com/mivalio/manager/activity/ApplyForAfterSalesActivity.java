/*
 * Runs the after-sales (refund) request screen for one order. On start it asks the presenter for
 * the order detail and the list of reasons; the detail fills the order header and a nested list of
 * goods and their specs, and the reasons feed a popup. The user picks a refund type and a reason
 * from attach-list popups and may add up to ten images through a media picker, each compressed
 * into a new local file. On submit with no images, a JSON CreateRefundBean goes straight to the
 * presenter; otherwise every compressed file is uploaded on its own with OkHttp, and the refund
 * request is sent only after every upload has returned a saved URL. A successful createRefund
 * result opens the after-sale detail screen for the returned id and closes this one.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PicAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CreateRefundBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.mvp.contract.ApplyForAfterSalesContract;
import com.mivalio.manager.mvp.model.ApplyForAfterSalesModel;
import com.mivalio.manager.mvp.persenter.ApplyForAfterSalesPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.MyUtils;
import com.mivalio.manager.util.imageutil.ImageCompress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View side of the after-sales contract: the presenter answers its requests through orderDetail,
 * cancleReason and createRefund, and those callbacks fill the fields that the click handlers and
 * uploadImg later read.
 */
public class ApplyForAfterSalesActivity extends BaseActivity<ApplyForAfterSalesPersenter, ApplyForAfterSalesModel> implements View.OnClickListener, ApplyForAfterSalesContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout mEllProduct;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_product_number)
    TextView mTvProductNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.tv_after_sale_reasons)
    TextView mTvAfterSaleReasons;
    @BindView(R.id.ll_after_sale_reasons)
    LinearLayout mLlAfterSaleReasons;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.tv_pic_number)
    TextView mTvPicNumber;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_submit1)
    TextView mTvSubmit1;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.tv_submit2)
    TextView mTvSubmit2;
    /**
     * Displays piclist as a horizontal row of image tiles.
     */
    private PicAdapter picAdapter;
    /**
     * Paths shown in the picture row, plus a trailing "add" entry that marks the add tile while
     * fewer than ten images are shown.
     */
    private ArrayList<String> piclist=new ArrayList<>();
    /**
     * Media items picked so far; appended to by the picker result and replaced outright by the
     * preview result.
     */
    private ArrayList<Media> select = new ArrayList<>();
    /**
     * Compressed copies of the picked images, one per entry in select and in the same order; these
     * paths, not the originals, are what uploadImg sends.
     */
    private ArrayList<String> selectpiclist=new ArrayList<>();
    /**
     * Rebuilt by requestPermissions() with the storage permissions still missing; the add-tile
     * click reads it to ask for exactly those.
     */
    private ArrayList<String> permissions;
    /**
     * Number of granted entries counted in the most recent permission callback.
     */
    private int size;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Set only when the order detail request returns code "200"; copy and submit both read it, so
     * they depend on that answer having arrived.
     */
    private MyOrderDeatilBean detail;
    /**
     * Reasons from the server, filled by cancleReason and handed to the reason popup.
     */
    private String[] reasonList;
    private AttachListPopupView attachPopupView;
    /**
     * "1", "2" or "3" as chosen in showChoose; stays null until a type is picked, which blocks
     * submit.
     */
    private String refund_type;
    /**
     * Chosen reason with every space removed; null until picked, which blocks submit.
     */
    private String reason;
    /**
     * Saved URLs returned by the upload endpoint; uploadImg replaces it with a new list on each
     * submit that has images.
     */
    private ArrayList<String> product_thumbnail=new ArrayList<>();
    /**
     * Order id from the launching intent's "id" extra, used to request the order detail.
     */
    private String id;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_for_after_sales;
    }
    @Override
    protected void initImmersionBar() {
        // The status bar uses dark icons and mView is given to the library as the status bar view;
        // keyboard handling is switched on before init() applies the settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * Seeds the picture row with only the add tile and routes taps on a tile's image to either the
     * picker or the preview.
     */
    @Override
    protected void initData() {
        piclist.add("add");
        picAdapter = new PicAdapter(R.layout.item_picture, piclist);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(manager);
        mRvPic.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Activity.requestPermissions(String[], int) needs API 23; the else branch is reached
            // only when the helper found missing permissions, which it does only on API 23 and up.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.img:
                            // The add tile opens the picker, directly if storage access is already
                            // granted or after the permission dialog otherwise; any other tile
                            // opens the preview of all selected media, not only the tapped one.
                            if ("add".equals(adapter.getItem(position))){
                                if (requestPermissions()) {
                                    goImage();
                                } else {
                                    // Request code 10001 is the one onRequestPermissionsResult
                                    // checks before opening the picker.
                                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                                }
                            }else {
                                goPreviewActivity();
                            }
                            break;
                    }
                }

        });
    }
    /**
     * Sets the title, reads the order id and fires both server requests; the "addnet" event calls
     * this again, which repeats both requests.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("申请售后");
        id = getIntent().getStringExtra("id");
        mPresenter.orderDetail(id);
        mPresenter.cancleReason();
        //获取剪贴板管理器：
        myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mLlType.setOnClickListener(this);
        mLlAfterSaleReasons.setOnClickListener(this);
        mTvSubmit1.setOnClickListener(this);
        mTvSubmit2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back icon and tv_submit1 both just close the screen without sending anything.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_submit1:
                finish();
                break;
            // Copies the order's c_id to the clipboard; detail must already be loaded.
            case R.id.tv_copy:
                //创建ClipData对象
                myClip = ClipData.newPlainText("", detail.getC_id());
                //添加ClipData对象到剪切板中
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort( "复制成功");
                break;
            case R.id.ll_type:
                showChoose(v);
                break;
            case R.id.ll_after_sale_reasons:
                showReason(v);
                break;
            case R.id.tv_submit2:
                String remark = mEtReason.getText().toString();
                // Type is checked before reason, so with neither picked only the type message
                // shows; the remark may be empty and images are optional.
                if (refund_type==null){
                    ToastUtils.showShort("请选择售后类型");
                    return;
                }
                if (reason==null){
                    ToastUtils.showShort("请选择售后原因");
                    return;
                }
                // Sends the compressed paths in selectpiclist; piclist is not used because it
                // holds the originals and the "add" marker.
                uploadImg(selectpiclist,remark);
                break;
        }
    }

    /**
     * Shows the server reasons anchored under the tapped row.
     */
    private void showReason(View v) {
        attachPopupView = (AttachListPopupView) new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .atView(v)
                .asAttachList(reasonList,
                        null,
                        0, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // replaceAll removes every space, inner ones too, so the label
                                // shown and the value sent are the same stripped string, e.g. "a
                                // b" becomes "ab".
                                mTvAfterSaleReasons.setText(text.replaceAll(" ",""));
                                reason = text.replaceAll(" ","");
                            }
                        });
        attachPopupView.show();

    }

    /**
     * Shows the three refund types anchored under the tapped row and maps the choice to the code
     * sent as refund_type.
     */
    private void showChoose(View v) {
        attachPopupView = (AttachListPopupView) new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .atView(v)
                .asAttachList(new String[]{"                         仅退款                         ", "                         退款退货                          ", "                         退款不退货                          "},
                        null,
                        0, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                mTvType.setText(text.replaceAll(" ",""));
                                // The labels are padded with spaces, so they are compared after
                                // stripping; the first label gives "1", the second "2", and
                                // anything else, here the third, gives "3".
                                if ("仅退款".equals(text.replaceAll(" ",""))){
                                    refund_type = "1";
                                }else if ("退款退货".equals(text.replaceAll(" ",""))){
                                    refund_type = "2";
                                }else {
                                    refund_type = "3";
                                }

                            }
                        });
        attachPopupView.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound only after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void orderDetail(BaseResult<MyOrderDeatilBean> orderDeatilBeanBaseResult) {
        String code = orderDeatilBeanBaseResult.getCode();
        switch (code) {
            case "200":
                detail = orderDeatilBeanBaseResult.getData();
                mTvOrderNumber.setText("订单编号 "+detail.getC_id());
                mTvProductNumber.setText(""+detail.getGoods_count());
                mTvMoney.setText("￥"+detail.getGoods_total_money());
                // The refund amount shown is the full goods total of the order, the same value as
                // tv_money.
                mTvRefundAmount.setText("￥"+detail.getGoods_total_money());
                // Clearing first means a second answer, such as after an "addnet" reload, replaces
                // the goods rows instead of adding duplicates.
                mEllProduct.removeAllViews();
                for (int i = 0; i <detail.getGood_info().size() ; i++) {
                    View view = View.inflate(mActivity, R.layout.item_my_order_model, null);
                    new ViewHolder(view, detail.getGood_info().get(i)).refreshUI();
                    mEllProduct.addItem(view);
                }
                break;
        }
    }

    /**
     * Fills one inflated goods row from its GoodInfoBean and nests a spec row for each of its
     * specs.
     */
    class ViewHolder {
        MyOrderDeatilBean.GoodInfoBean productBean;
        private ImageView iv_pricture;
        private TextView tv_product_name;
        private ExpandableLinearLayout ell_product;
        private ImageView iv_arrow;
        private RelativeLayout rl_bottom;
        private TextView tv_tip;
        public ViewHolder(View view, MyOrderDeatilBean.GoodInfoBean productBean) {
            this.productBean = productBean;
            iv_pricture  = view.findViewById(R.id.iv_pricture);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            ell_product = view.findViewById(R.id.ell_product);
            rl_bottom = view.findViewById(R.id.rl_bottom);
            tv_tip = view.findViewById(R.id.tv_tip);
            iv_arrow = view.findViewById(R.id.iv_arrow);
        }

        /**
         * Loads the goods image with Glide into the row, sets the title, then inflates and fills
         * one spec row per SpecInfoBean into the row's own expandable layout.
         */
        private void refreshUI() {
            Glide.with(mActivity).load(productBean.getGood_img()).into(iv_pricture);
            tv_product_name.setText(productBean.getGood_title());
            for (int i = 0; i <productBean.getSpec_info().size() ; i++) {
                View view = View.inflate(mActivity, R.layout.item_my_order_model2, null);
                new ViewHolder2(view, productBean.getSpec_info().get(i)).refreshUI();
                ell_product.addItem(view);
            }
        }
    }
    /**
     * Fills one spec line with its title, quantity and unit, unit price and line total.
     */
    class ViewHolder2 {
        MyOrderDeatilBean.GoodInfoBean.SpecInfoBean productBean;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;
        public ViewHolder2(View view, MyOrderDeatilBean.GoodInfoBean.SpecInfoBean productBean) {
            this.productBean = productBean;
            tv_specification  = view.findViewById(R.id.tv_specification);
            tv_number = view.findViewById(R.id.tv_number);
            tv_price = view.findViewById(R.id.tv_price);
            tv_total_money = view.findViewById(R.id.tv_total_money);
        }

        private void refreshUI() {
            tv_specification.setText("规格："+productBean.getSpec_title());
            tv_number.setText("x "+productBean.getNum()+productBean.getUnit());
            tv_price.setText(productBean.getPrice());
            // Line total is quantity times the parsed price, shown as a double: num 2 with price
            // "10" shows "20.0", num 3 with price "12.5" shows "37.5"; a price string that is not
            // a number makes parseDouble throw.
            tv_total_money.setText(""+productBean.getNum()*Double.parseDouble(productBean.getPrice()));
        }
    }

    @Override
    public void cancleReason(BaseResult<List<String>> cancleReason) {
        String code = cancleReason.getCode();
        switch (code) {
            case "200":
               // Copies the reason list into an array sized to it, the form the attach-list popup
               // takes.
               reasonList = new String[cancleReason.getData().size()];
               cancleReason.getData().toArray(reasonList);
                break;
        }
    }

    @Override
    public void createRefund(BaseResult s) {
        String code = s.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("申请成功");
                Map<String,String> map = (Map<String, String>) s.getData();
                Intent intent = new Intent(mActivity, MyAfterSaleOrderDetailActivity.class);
                intent.putExtra("id",map.get("return_id"));
                startActivity(intent);
                finish();
                break;
            default:
                ToastUtils.showShort(s.getMsg());
                break;
        }
    }

    // 版本大于等于 Android 6.0 适配
    private boolean requestPermissions() {
        // Returns true when nothing is missing, and always true below API 23, where storage
        // permissions are granted at install; on API 23+ it also refills the permissions field
        // with whatever is not yet granted.
        if (Build.VERSION.SDK_INT >= 23) {
            permissions = new ArrayList<>();
            // 读取媒体内容
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // 修改或删除媒体内容
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissions.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts the granted entries; the picker opens for request 10001 only when every requested
        // permission was granted, otherwise a toast says permissions are not enabled.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }
        if (requestCode == 10001) {
            if (size == grantResults.length) {
                goImage();
            } else {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
        }
    }

    /*图片库*/
    void goImage() {
        // Opens the picker for the remaining slots. piclist holds the shown images plus the add
        // tile, so with 3 images its size is 4 and 10 - 4 + 1 = 7 more may be picked; with none it
        // is 1 and all 10 are allowed. The size limit is 180 * 1024 * 1024 = 188,743,680 bytes.
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_size", (long) (180 * 1024 * 1024));
        intent.putExtra("max_select_count", 10 - piclist.size() + 1);
        startActivityForResult(intent, 200);
    }

    /**
     * Hands the whole select list to the preview, with its size as the count limit; the result
     * comes back under request code 300.
     */
    void goPreviewActivity() {
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        intent.putExtra("pre_raw_List", select);
        intent.putExtra("max_select_count", select.size());
        startActivityForResult(intent, 300);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the new picks are appended to select, then paths for all of select, old
        // and new, are rebuilt and passed to loadAdpater.
        if (requestCode == 200 && resultCode == 19901026) {
            select.addAll(data.getParcelableArrayListExtra("select_result"));
            ArrayList<String> list = new ArrayList<>();
            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                list.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(list);
        }
        // Preview result: select is replaced by the returned list whatever the result code, so
        // items removed in the preview drop out of the row and the upload.
        if (requestCode == 300) {
            select = data.getParcelableArrayListExtra("select_result");
            ArrayList<String> list = new ArrayList<>();
            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                list.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(list);
        }
    }

    /**
     * Rebuilds the row and the upload list from the full path list. Every path, including ones
     * compressed before, is compressed again into a new file named after the current time and its
     * index, e.g. "<millis>_0.jpg" under "/shop/" on external storage.
     */
    private void loadAdpater(ArrayList<String> paths) {
        piclist.clear();
        piclist.addAll(paths);
        selectpiclist.clear();
        for (int i = 0; i < paths.size(); i++) {
            selectpiclist.add(ImageCompress.compressImage(paths.get(i), Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/shop/" + System.currentTimeMillis() + "_" + i + ".jpg", 80));

        }
        // The add tile is appended unless the row already holds ten images, which is the cap the
        // picker count keeps to.
        if (piclist.size() != 10) {
            piclist.add("add");
        }
        System.out.println(selectpiclist);
        picAdapter.setNewData(piclist);
        // Shows the count against the cap of ten, e.g. "（3/10）".
        mTvPicNumber.setText("（"+selectpiclist.size()+"/"+10+"）");
    }
    /**
     * Builds the refund request and either sends it at once or sends it after all images are
     * uploaded.
     */
    public void uploadImg(List<String> paths, String remark) {
        Map<String, String> refundData = new HashMap<>();
        // Maps every spec's detail_id to its full quantity, e.g. {"101":"2","102":"1"}, so the
        // request covers every line of the order; a repeated detail_id keeps the last quantity
        // put.
        for (int i = 0; i < detail.getGood_info().size() ; i++) {
            for (int j = 0; j < detail.getGood_info().get(i).getSpec_info().size() ; j++) {
                refundData.put(detail.getGood_info().get(i).getSpec_info().get(j).getDetail_id()+"",detail.getGood_info().get(i).getSpec_info().get(j).getNum()+"");
            }
        }
        Gson gson = new Gson();
        // The map is serialized to a JSON string and set as a string field of the bean, so it
        // travels as a string inside the outer JSON.
        String refundDatastr = gson.toJson(refundData);
        if (paths.size()==0){
            CreateRefundBean bean = new CreateRefundBean();
            bean.setC_id(detail.getC_id());
            // With no images, evidence_files is null, and Gson's default settings leave null
            // fields out of the JSON.
            bean.setEvidence_files(null);
            bean.setReason(reason);
            bean.setRefund_type(refund_type);
            bean.setRefundData(refundDatastr);
            bean.setRemark(remark);
            String jsonInfo = gson.toJson(bean);
            //转化为request body
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , jsonInfo);
            mPresenter.createRefund(body);
        }else {
            // A fresh list per submit, so a second submit counts uploads from zero again.
            product_thumbnail = new ArrayList<>();
            // Final local copies for the callbacks: product_thumbnail can be replaced by a later
            // submit, while each callback keeps adding to the list and comparing against the total
            // of its own submit.
            final ArrayList<String> thumbnails = product_thumbnail;
            final int total = paths.size();
            // Each image gets its own client and multipart request with a single "file_upload"
            // part posted to BASE_URL + "push_file_upload".
            for (int i = 0; i < paths.size() ; i++) {
                File file = new File(paths.get(i));
                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("file_upload", file.getName(), image);
                Request request = new Request.Builder()
                        .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                        .addHeader("enctype", "multipart/form-data")
                        .post(builder.build())
                        .build();

                // newBuilder copies the client with a read timeout of 5 * 1000 ms, i.e. 5 seconds.
                OkHttpClient client2 = client
                        .newBuilder()
                        .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                        .build();
                Call call = client2.newCall(request);
                // enqueue runs the uploads concurrently, so URLs are added to thumbnails in
                // completion order, not in path order.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.showShort("图片上传失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            if (response != null && response.isSuccessful()) {
                                String result = response.body().string();
                                Gson gson = new Gson();
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(result);
                                    // The code is read from the raw body. The bean is parsed from
                                    // the trimmed body, so spaces inside values are kept.
                                    FileResultBean fileResultBean = gson.fromJson(result.trim(), FileResultBean.class);
                                    // Any code other than "200" shows the upload endpoint's
                                    // message and adds no URL, which again keeps the count below
                                    // total.
                                    String code = jsonObject.getString("code");
                                    switch (code) {
                                        case "200":
                                            boolean last;
                                            // The lock is needed because callbacks for different
                                            // images can run at the same time, and both the add
                                            // and the size check must see one consistent list.
                                            synchronized (thumbnails) {
                                                thumbnails.add(fileResultBean.getData().getSaveUrl());
                                                // Compared against the number of paths taken at
                                                // submit. The last successful upload
                                                // is the one that sends the request.
                                                last = thumbnails.size() == total;
                                            }
                                            if (last) {
                                                CreateRefundBean bean = new CreateRefundBean();
                                                bean.setC_id(detail.getC_id());
                                                // The bean carries the same list that was counted,
                                                // holding exactly total URLs at this point.
                                                bean.setEvidence_files(thumbnails);
                                                bean.setReason(reason);
                                                bean.setRefund_type(refund_type);
                                                bean.setRefundData(refundDatastr);
                                                bean.setRemark(remark);
                                                String jsonInfo = gson.toJson(bean);
                                                //转化为request body
                                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                                        , jsonInfo);
                                                mPresenter.createRefund(body);
                                            }
                                            break;
                                        default:
                                            ToastUtils.showShort(fileResultBean.getMsg());
                                            break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("图片上传失败");
                        } finally {
                            // The response is closed on every path, including after the body was
                            // read or an exception was thrown.
                            if (response != null) {
                                response.close();
                            }
                        }
                    }
                });
            }
        }

    }
    /**
     * EventBus delivers this on the main thread; only the message "addnet" triggers a reload
     * through initView, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)){
            initView();
        }

    }

}
