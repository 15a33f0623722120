/*
 * Collects a bank card number, phone, name and ID number, plus two ID photos, and submits them
 * through the presenter. Each photo is chosen in PickerActivity and uploaded directly with OkHttp.
 * Only the server's saved URL is kept, in frontUrl or reverseUrl. The submit button calls
 * addBankOverall only once all four fields are non-empty and both URLs exist. The presenter's
 * reply arrives in addBankOverall, which on success posts a "bank" event and closes the screen.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.JsonParseException;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BankOverallBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.mvp.contract.AddBankContract;
import com.mivalio.manager.mvp.model.AddBankModel;
import com.mivalio.manager.mvp.persenter.AddBankPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.service.Config;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 开通对公账户：银行卡号、手机号、姓名、身份证号与身份证正反面照片（先上传，提交上传后的地址）
 */
public class AddBankActivity extends BaseActivity<AddBankPersenter, AddBankModel> implements AddBankContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_bank_card)
    EditText mEtBankCard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.iv_front)
    ImageView mIvFront;
    @BindView(R.id.iv_reverse)
    ImageView mIvReverse;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    /**
     * These serve both as startActivityForResult request codes and as the which argument of
     * upload, so each picked photo lands on the matching side.
     */
    private static final int FRONT = 1, REVERSE = 2;
    /**
     * Each stays null until an upload for its side succeeds. A failed re-upload keeps the earlier
     * URL.
     */
    private String frontUrl, reverseUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("开通对公账户");
        mEtBankCard.setHint("请输入银行卡号");
        mEtPhone.setHint("请输入手机号");
        mEtName.setHint("请输入姓名");
        mEtIdCard.setHint("请输入身份证号");
        mBtnSure.setText("提交");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
        mIvFront.setOnClickListener(v -> pick(FRONT));
        mIvReverse.setOnClickListener(v -> pick(REVERSE));
        // The checks run in field order and stop at the first gap, so one tap shows at most one
        // toast.
        mBtnSure.setOnClickListener(v -> {
            String card = mEtBankCard.getText().toString();
            String phone = mEtPhone.getText().toString();
            String name = mEtName.getText().toString();
            String idCard = mEtIdCard.getText().toString();
            if (card.isEmpty()) {
                ToastUtils.showShort("请填写银行卡号");
            } else if (phone.isEmpty()) {
                ToastUtils.showShort("请填写手机号");
            } else if (name.isEmpty()) {
                ToastUtils.showShort("请填写姓名");
            } else if (idCard.isEmpty()) {
                ToastUtils.showShort("请填写身份证号");
            } else if (frontUrl == null || reverseUrl == null) {
                ToastUtils.showShort("请上传身份证正反面照片");
            } else {
                // Sends the typed text as entered, together with the two uploaded URLs.
                mPresenter.addBankOverall(card, phone, name, idCard, frontUrl, reverseUrl);
            }
        });
    }

    private void pick(int requestCode) {
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // Only one selection is allowed, so onActivityResult needs just the first returned item.
        intent.putExtra("max_select_count", 1);
        // The request code, FRONT or REVERSE, comes back in onActivityResult and decides which
        // side the upload fills.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, or a missing intent leaves the
        // current photo and URL unchanged.
        if (resultCode != PickerActivity.RESULT_CODE || data == null) {
            return;
        }
        ArrayList<Media> select = data.getParcelableArrayListExtra(PickerActivity.EXTRA_RESULT);
        if (select != null && !select.isEmpty()) {
            // The request code is passed on as which, so the upload result goes to the side that
            // was tapped.
            upload(select.get(0).path, requestCode);
        }
    }

    /**
     * 上传照片，成功后记下地址并显示照片
     */
    private void upload(final String path, final int which) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
        Request request = new Request.Builder().url(Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data").post(body).build();
        // enqueue runs the call off the main thread and runs the callback there as well. That is
        // why every toast and view change is posted back with runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            // A network failure only shows a toast, and the URL for that side stays unchanged.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtils.showShort("上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                FileResultBean parsed;
                try {
                    // A body that is not valid JSON becomes null and is reported below as a failed
                    // upload.
                    parsed = gson.fromJson(response.body().string(), FileResultBean.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final FileResultBean bean = parsed;
                runOnUiThread(() -> {
                    // The activity may have closed during the upload, and in that case the view
                    // and Glide work is skipped.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (bean == null || bean.getData() == null) {
                        ToastUtils.showShort("上传失败");
                    } else if (which == FRONT) {
                        frontUrl = bean.getData().getSaveUrl();
                        Glide.with(mActivity).load(file).into(mIvFront);
                    } else {
                        reverseUrl = bean.getData().getSaveUrl();
                        Glide.with(mActivity).load(file).into(mIvReverse);
                    }
                });
            }
        });
    }

    @Override
    public void addBankOverall(BaseResult<BankOverallBean> result) {
        // Only code "200" counts as success. The "bank" string goes to EventBus subscribers before
        // the screen finishes; any other code shows the server message and keeps the form open.
        if ("200".equals(result.getCode())) {
            ToastUtils.showShort("提交成功");
            EventBus.getDefault().post("bank");
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
