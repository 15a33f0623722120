/*
 * Form for creating an inquiry, built on SaleFormActivity. initForm supplies the shared product
 * form and the parent supplies the customer fields; this class adds title, demand, remarks and
 * attachments. A customer picked in CustomerManagementActivity (request 10001, result 10002) fills
 * both the display card and the editable fields. Files picked through the system chooser (request
 * 1) are each uploaded with OkHttp, and every successful result is appended to fileList. putMore
 * writes the extra fields and attachment URLs into the JSONObject handed in by the parent.
 * orderType and resultName supply this form's kind to the parent.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.FileAdapter;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.service.Config;
import com.mivalio.manager.util.FileUpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 创建询价单（直接询价）：选客户（或手填）、选产品与数量、填写交易条件、询价说明、备注与附件，提交后打开询价结果。
 */
public class CreateInquiryNewActivity extends SaleFormActivity {
    @BindView(R.id.rv_product_details)
    RecyclerView mRvProductDetails;
    @BindView(R.id.ll_person)
    LinearLayout mLlPerson;
    @BindView(R.id.ll_client)
    LinearLayout mLlClient;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_title2)
    EditText mTvTitle2;
    @BindView(R.id.tv_demand)
    EditText mTvDemand;
    @BindView(R.id.ll_order_description)
    LinearLayout mLlOrderDescription;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.tv_file_number)
    TextView mTvFileNumber;
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.ll_accessories)
    LinearLayout mLlAccessories;
    @BindView(R.id.tv_information)
    TextView mTvInformation;

    /**
     * Uploaded attachments, in the order their uploads finished. FileAdapter shares this list and
     * putMore reads it, so removing a row also drops that file from the submission.
     */
    private List<SaleMediaBean> fileList = new ArrayList<>();
    private FileAdapter fileAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_inquiry_new;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("创建询价单");
        mTvInformation.setText("客户信息");
        label(mLlClient, "选择客户 >");
        mLlPerson.setVisibility(View.GONE);
        mTvTitle2.setHint("询价标题");
        mTvDemand.setHint("询价需求说明");
        mEtRemarks.setHint("备注");
        mTvUploadFiles.setText("上传附件");
        mTvFileNumber.setText("(0)");
        initForm(mRvProductDetails);
        fileAdapter = new FileAdapter(R.layout.item_file, fileList, "buyer");
        mRvFile.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every registered child click deletes its row, and the count label is updated to
                // match.
                fileList.remove(position);
                adapter.notifyDataSetChanged();
                mTvFileNumber.setText("(" + fileList.size() + ")");
            }
        });
        mPresenter.appDirectSale();
    }

    @Override
    protected void setListener() {
        // Calling super first keeps the parent's listeners. These four views then route to this
        // class's onClick.
        super.setListener();
        View[] views = {mLlClient, mLlPerson, mLlAddress, mTvUploadFiles};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client:
            case R.id.ll_person:
                // Both the empty picker row and the filled customer card open the picker, so a tap
                // on the card picks a new customer.
                Intent intent = new Intent(mActivity, CustomerManagementActivity.class);
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                startActivityForResult(intent, 10001);
                break;
            case R.id.ll_address:
                region();
                break;
            case R.id.tv_upload_files:
                // Asks for any MIME type and allows multi-select. The result can carry several
                // URIs in ClipData or a single one in getData.
                Intent file = new Intent(Intent.ACTION_GET_CONTENT);
                file.setType("*/*");
                file.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(file, "选择文件"), 1);
                break;
            default:
                // Ids not handled here fall through to the parent's handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super has already run, so a null intent only skips this class's own handling.
        if (data == null) {
            return;
        }
        // The customer picker signals a choice with result code 10002, not RESULT_OK.
        if (requestCode == 10001 && resultCode == 10002) {
            RoleCustomerBean customer = (RoleCustomerBean) data.getSerializableExtra("Address");
            mLlClient.setVisibility(View.GONE);
            mLlPerson.setVisibility(View.VISIBLE);
            mTvName.setText(customer.getNickname());
            mTvContactNumber.setText(customer.getTel());
            mTvCompanyName.setText(customer.getCompany_name());
            // Province, city and area are concatenated with no separator between them.
            mTvArea.setText(customer.getProvince() + customer.getCity() + customer.getArea());
            mTvAddressDetail.setText(customer.getAdress());
            mEtCustomerName.setText(customer.getNickname());
            mTvPhone.setText(customer.getTel());
            mTvCompany.setText(customer.getCompany_name());
            mTvAddress.setText(customer.getAdress());
            // The chosen region is kept in the inherited customer_ fields and repeated as the
            // shipping address text.
            customer_province = customer.getProvince();
            customer_city = customer.getCity();
            customer_area = customer.getArea();
            mTvShippingAddress.setText(customer_province + customer_city + customer_area);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            ClipData clipData = data.getClipData();
            // ClipData is checked first because multi-select fills it. A single pick may set only
            // getData.
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    // Each URI starts its own asynchronous upload. They can finish in any order,
                    // and fileList follows the order in which they finish.
                    upload(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                upload(data.getData());
            }
        }
    }

    /**
     * 上传一个附件，成功后加入附件列表
     */
    private void upload(Uri uri) {
        // A URI that can't be resolved to a file path is skipped without any message.
        String path = FileUpUtils.getPath(this, uri);
        if (path == null) {
            return;
        }
        File file = new File(path);
        showProgress();
        // Sends a multipart form with one part named file_upload. The token is sent as the
        // Authorization header exactly as stored.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("*/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .addHeader("Authorization", token)
                .post(body)
                .build();
        // OkHttp runs these callbacks on a background thread, so every UI change is posted through
        // mRvFile to the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        ToastUtils.showShort("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileResultBean parsed;
                try {
                    // Only JSON parse errors are caught and turned into a failure. A reply that
                    // parses but has null data is also handled as a failure below.
                    parsed = new Gson().fromJson(response.body().string(), FileResultBean.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final FileResultBean result = parsed;
                mRvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // A null result shows a generic failure toast. A result with null data
                        // shows the server's msg.
                        if (result == null || result.getData() == null) {
                            ToastUtils.showShort(result == null ? "上传失败" : result.getMsg());
                        } else {
                            fileList.add(result.getData());
                            fileAdapter.notifyDataSetChanged();
                            mTvFileNumber.setText("(" + fileList.size() + ")");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected String orderType() {
        return "询价单";
    }

    @Override
    protected String resultName() {
        return "inquiry";
    }

    @Override
    protected void putMore(JSONObject json) throws JSONException {
        // Attachments are sent as their saved URLs in a JSON array, which is stored as a string
        // value rather than as a nested array.
        JSONArray media = new JSONArray();
        for (SaleMediaBean file : fileList) {
            media.put(file.getSaveUrl());
        }
        // Text is taken as typed, so empty fields are sent as empty strings.
        json.put("title", mTvTitle2.getText().toString());
        json.put("demand", mTvDemand.getText().toString());
        json.put("sale_remark", mEtRemarks.getText().toString());
        json.put("sale_media", media.toString());
    }
}
