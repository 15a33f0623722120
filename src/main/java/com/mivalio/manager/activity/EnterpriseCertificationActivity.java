/*
 * Lets the user enter or change enterprise certification details (company name, credit code, legal
 * person and ID) together with an agent's personal details, then sends them to the server as a
 * chain of GET requests. initView reads the "type" extra to choose the screen mode and the
 * authorization token, and onClick validates the fields for that mode. upImage registers the agent
 * account; when a company name is present, getCompany then registers the company. In "watch" mode,
 * delete and deletePerson first remove the stored records. appEsignPartner fills the shared detail
 * field, which the change check and the delete URLs both read.
 */
package com.mivalio.manager.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AddAccountBean;
import com.mivalio.manager.bean.EsignPartnerBean;
import com.mivalio.manager.mvp.contract.EnterpriseCertificationContract;
import com.mivalio.manager.mvp.model.EnterpriseCertificationModel;
import com.mivalio.manager.mvp.persenter.EnterpriseCertificationPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.service.Config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseCertificationActivity extends BaseActivity<EnterpriseCertificationPersenter, EnterpriseCertificationModel> implements View.OnClickListener, EnterpriseCertificationContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_corporate_seal)
    LinearLayout mLlCorporateSeal;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_enterprise)
    TextView mTvEnterprise;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_legal_name)
    EditText mEtLegalName;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_agent_name)
    EditText mEtAgentName;
    @BindView(R.id.et_agent_phone)
    EditText mEtAgentPhone;
    @BindView(R.id.et_agent_number)
    EditText mEtAgentNumber;
    /**
     * Mode taken from the intent. initView treats "watch" and "edit" specially and sends
     * everything else down the customer-style path, while onClick treats "watch" and "customer"
     * specially and puts "edit" and any other value, null included, in its final branch.
     */
    private String type;
    /**
     * Copies of the edit texts, taken on each press of the sure button. The asynchronous request
     * chain reads these copies, not the views, so edits typed during a submission do not change
     * the URLs being built.
     */
    private String company, code, legal_name, number, agentName, agentPhone, agentNumber;
    /**
     * Token passed in the intent. It becomes useToken only when the type is neither watch nor
     * edit.
     */
    private String userToken;
    /**
     * Record returned by appEsignPartner. It stays null until that response arrives, and while it
     * is null the watch branch of onClick ignores the press.
     */
    private EsignPartnerBean detail;
    /**
     * When this is "true", the next successful appEsignPartner response goes straight to
     * deletePerson instead of filling the form.
     */
    private String deletepersen;
    /**
     * Confirmation dialog built by dialogPrompt; both button listeners dismiss it through this
     * field.
     */
    private AlertDialog dialog;
    /**
     * Authorization header for add_account and add_company_account. In watch and edit modes it is
     * the inherited token; otherwise it is the intent's token, and upImage stops with a toast when
     * it is null.
     */
    private String useToken;
    @BindView(R.id.et_corporate_contact)
    EditText mEtCorporateContact;
    @BindView(R.id.et_legal_phone)
    EditText mEtLegalPhone;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    /**
     * Sets dark status-bar icons with mView as the status-bar spacer. keyboardEnable makes the bar
     * library adjust the layout when the soft keyboard opens.
     */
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
        // The intent is read again every time this runs, including when Event calls it. Only watch
        // mode starts a server load, and its result arrives in appEsignPartner.
        type = getIntent().getStringExtra("type");
        userToken = getIntent().getStringExtra("token");
        if ("watch".equals(type)) {
            mTvTitle.setText("企业认证");
            mLlCorporateSeal.setVisibility(View.GONE);
            mBtnSure.setText("确定修改");
            mPresenter.appEsignPartner();
            // The token field inherited from BaseActivity, not the one passed in the intent.
            useToken = token;
        } else if ("edit".equals(type)) {
            //编辑
            mTvTitle.setText("企业认证");
            mLlCorporateSeal.setVisibility(View.GONE);
            mBtnSure.setText("确定");
            useToken = token;
        } else {
            // Customer-style labels: the enterprise section is marked optional and the personal
            // section required, matching the all-or-nothing company check in onClick.
            mTvTitle.setText("填写客户签单信息");
            mLlCorporateSeal.setVisibility(View.GONE);
            mBtnSure.setText("确定");
            mTvEnterprise.setText("企业认证（选填）");
            mTvPerson.setText("个人认证 *");
            useToken = userToken;
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // All seven fields are read before branching, so every branch and the later
                // network callbacks see the same values.
                company = mEtCompanyName.getText().toString();
                code = mEtCode.getText().toString();
                legal_name = mEtLegalName.getText().toString();
                number = mEtIdNumber.getText().toString();
                agentName = mEtAgentName.getText().toString();
                agentPhone = mEtAgentPhone.getText().toString();
                agentNumber = mEtAgentNumber.getText().toString();
                if ("watch".equals(type)) {
                    if (detail == null) {
                        return;
                    }
                    // Rejects a submission identical to the loaded record. For example, opening
                    // the screen and pressing confirm without editing anything only shows a prompt
                    // to change some information.
                    if (company.equals(detail.getCompany_name()) &&
                            legal_name.equals(detail.getCompany_person()) &&
                            agentPhone.equals(detail.getPeason_tel()) &&
                            code.equals(detail.getCompany_code()) &&
                            number.equals(detail.getCompany_card()) &&
                            agentName.equals(detail.getPeason_name()) &&
                            agentNumber.equals(detail.getPeason_card())) {
                        ToastUtils.showShort("请修改所需要修改的信息");
                        return;
                    }
                    if (company.isEmpty()) {
                        ToastUtils.showShort("请输入公司名字");
                        return;
                    }
                    if (code.isEmpty()) {
                        ToastUtils.showShort("请输入统一社会信用代码");
                        return;
                    }
                    if (legal_name.isEmpty()) {
                        ToastUtils.showShort("请输入法人姓名");
                        return;
                    }
                    if (number.isEmpty()) {
                        ToastUtils.showShort("请输入法人身份证号");
                        return;
                    }
                    // isIDCard18Exact only accepts the 18-character ID format, so a 15-digit
                    // number stops here.
                    if (!RegexUtils.isIDCard18Exact(number)) {
                        ToastUtils.showShort("法人身份证格式错误");
                        return;
                    }
                    if (agentName.isEmpty()) {
                        ToastUtils.showShort("请输入代理人姓名");
                        return;
                    }
                    if (agentPhone.isEmpty()) {
                        ToastUtils.showShort("请输入代理人手机号");
                        return;
                    }
                    if (!RegexUtils.isMobileExact(agentPhone)) {
                        ToastUtils.showShort("代理人手机号错误");
                        return;
                    }
                    if (agentNumber.isEmpty()) {
                        ToastUtils.showShort("请输入代理人身份证号");
                        return;
                    }
                    if (!RegexUtils.isIDCard18Exact(agentNumber)) {
                        ToastUtils.showShort("代理人身份证号格式错误");
                        return;
                    }

                    // Nothing is sent yet; the delete and re-create chain starts only when the
                    // user confirms in the dialog.
                    dialogPrompt();

                } else if ("customer".equals(type)) {
                    // Customer mode checks the agent details first, and they are mandatory.
                    if (agentName.isEmpty()) {
                        ToastUtils.showShort("请输入代理人姓名");
                        return;
                    }
                    if (agentPhone.isEmpty()) {
                        ToastUtils.showShort("请输入代理人手机号");
                        return;
                    }
                    if (!RegexUtils.isMobileExact(agentPhone)) {
                        ToastUtils.showShort("代理人手机号错误");
                        return;
                    }
                    if (agentNumber.isEmpty()) {
                        ToastUtils.showShort("请输入代理人身份证号");
                        return;
                    }
                    if (!RegexUtils.isIDCard18Exact(agentNumber)) {
                        ToastUtils.showShort("代理人身份证号格式错误");
                        return;
                    }

                    // The company fields are all-or-nothing: filling any one of the four makes all
                    // four required. For example, an empty company name with a filled code enters
                    // this block and stops at the company-name toast.
                    if (!company.isEmpty() ||
                            !code.isEmpty() ||
                            !legal_name.isEmpty() ||
                            !number.isEmpty()) {
                        if (company.isEmpty()) {
                            ToastUtils.showShort("请输入公司名字");
                            return;
                        }
                        if (code.isEmpty()) {
                            ToastUtils.showShort("请输入统一社会信用代码");
                            return;
                        }
                        if (legal_name.isEmpty()) {
                            ToastUtils.showShort("请输入法人姓名");
                            return;
                        }
                        if (number.isEmpty()) {
                            ToastUtils.showShort("请输入法人身份证号");
                            return;
                        }
                        if (!RegexUtils.isIDCard18Exact(number)) {
                            ToastUtils.showShort("法人身份证格式错误");
                            return;
                        }
                    }
                    // The progress indicator stays up until a callback hides it or the screen
                    // finishes.
                    showProgress();
                    upImage();
                } else {
                    // Edit mode and any unrecognized type require every field, company fields
                    // first, then agent fields.
                    if (company.isEmpty()) {
                        ToastUtils.showShort("请输入公司名字");
                        return;
                    }
                    if (code.isEmpty()) {
                        ToastUtils.showShort("请输入统一社会信用代码");
                        return;
                    }
                    if (legal_name.isEmpty()) {
                        ToastUtils.showShort("请输入法人姓名");
                        return;
                    }
                    if (number.isEmpty()) {
                        ToastUtils.showShort("请输入法人身份证号");
                        return;
                    }
                    if (!RegexUtils.isIDCard18Exact(number)) {
                        ToastUtils.showShort("法人身份证格式错误");
                        return;
                    }
                    if (agentName.isEmpty()) {
                        ToastUtils.showShort("请输入代理人姓名");
                        return;
                    }
                    if (agentPhone.isEmpty()) {
                        ToastUtils.showShort("请输入代理人手机号");
                        return;
                    }
                    if (!RegexUtils.isMobileExact(agentPhone)) {
                        ToastUtils.showShort("代理人手机号错误");
                        return;
                    }
                    if (agentNumber.isEmpty()) {
                        ToastUtils.showShort("请输入代理人身份证号");
                        return;
                    }
                    if (!RegexUtils.isIDCard18Exact(agentNumber)) {
                        ToastUtils.showShort("代理人身份证号格式错误");
                        return;
                    }

                    showProgress();

                    upImage();
                }
                break;
        }
    }

    /**
     * Builds the confirmation dialog from a custom layout. Confirming shows progress and starts
     * the delete, deletePerson, upImage chain; cancelling only dismisses the dialog.
     */
    private void dialogPrompt() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView title = inflate.findViewById(R.id.tv_title);
        TextView content = inflate.findViewById(R.id.tv_content);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        TextView sure = inflate.findViewById(R.id.tv_sure);
        title.setText("提示");
        content.setText("确定修改企业认证信息么？");
        cancel.setText("取消");
        sure.setText("确认");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                delete();
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mActivity)
                .setView(inflate)
                .create();
        dialog.show();

        // The width is set on the window after show() so the dialog spans the screen width. The
        // no-argument ColorDrawable is transparent, so only the inflated layout's own background
        // is drawn.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        Drawable drawable = new ColorDrawable();
        dialogWindow.setBackgroundDrawable(drawable);
    }

    /**
     * First step of a watch-mode resubmission: it removes the company record by detail's org id
     * using the inherited token. On code "200" it moves on to remove the agent account; on any
     * other code it shows the server message and the chain stops.
     */
    private void delete() {
        String url = Config.BASE_URL + "del_company_account/" + detail.getOrg_id();
        Request request = new Request.Builder().url(url).get().addHeader("Authorization", token).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("失败");
                hideProgress();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body();
                try {
                    // The body is trimmed and parsed into a raw BaseResult, and only its code and
                    // msg are read.
                    String string = response.body().string();
                    BaseResult baseResult = new Gson().fromJson(string.trim(), BaseResult.class);
                    String code = baseResult.getCode();

                    if ("200".equals(code)) {
                        deletePerson();

                    } else {
                        ToastUtils.showShort(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("失败");
                    hideProgress();
                }
            }
        });
    }

    /**
     * Removes the agent account by detail's account id and, on success, registers it again through
     * upImage. It is reached from delete and also from appEsignPartner when deletepersen is set.
     */
    private void deletePerson() {
        String url = Config.BASE_URL + "del_account/" + detail.getAccount_id();
        Request request = new Request.Builder().url(url).get().addHeader("Authorization", token).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("失败");
                hideProgress();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body();
                try {
                    String string = response.body().string();
                    BaseResult baseResult = new Gson().fromJson(string.trim(), BaseResult.class);
                    String code = baseResult.getCode();

                    if ("200".equals(code)) {
                        upImage();
                    } else {
                        ToastUtils.showShort(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("失败");
                    hideProgress();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Presenter callback for the account step. On "200" it hands the current copies to the
     * presenter's company registration; this.code is needed because the local variable code hides
     * the field.
     */
    @Override
    public void addAccount(BaseResult<AddAccountBean> baseResult) {
        String code = baseResult.getCode();
        switch (code) {
            case "200":
                mPresenter.addCompanyAccount(company, this.code, legal_name, number);
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Presenter callback for the company step. On success it shows a toast, posts the
     * "certification" string on EventBus for other subscribers, and closes the screen.
     */
    @Override
    public void addCompanyAccount(BaseResult<AddAccountBean> baseResult) {
        String code = baseResult.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post("certification");
                finish();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Stores the loaded record, then either continues a pending delete when deletepersen is set or
     * copies seven of its values into the form. Non-200 responses are ignored.
     */
    @Override
    public void appEsignPartner(BaseResult<EsignPartnerBean> baseResult) {
        String code = baseResult.getCode();
        switch (code) {
            case "200":
                detail = baseResult.getData();
                if ("true".equals(deletepersen)) {
                    deletePerson();
                } else {
                    mEtCompanyName.setText(detail.getCompany_name());
                    mEtCode.setText(detail.getCompany_code());
                    mEtLegalName.setText(detail.getCompany_person());
                    mEtIdNumber.setText(detail.getCompany_card());
                    mEtAgentName.setText(detail.getPeason_name());
                    mEtAgentPhone.setText(detail.getPeason_tel());
                    mEtAgentNumber.setText(detail.getPeason_card());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Registers the agent with a URL of the form
     * add_account/{agentName}/{agentNumber}/{agentPhone}. For example, name Li, ID X and phone Y
     * give BASE_URL + "add_account/Li/X/Y", sent with useToken.
     */
    private void upImage() {
        if (useToken == null) {
            ToastUtils.showShort("未绑定用户");
            return;
        }
        try {

            String url = Config.BASE_URL + "add_account/" + agentName + "/" + agentNumber + "/" + agentPhone;
            Request request = new Request.Builder().url(url).get().addHeader("Authorization", useToken).build();
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                    hideProgress();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body();
                    try {
                        String string = response.body().string();

                        BaseResult baseResult = new Gson().fromJson(string.trim(), BaseResult.class);
                        String code = baseResult.getCode();

                        // On success with no company name the submission ends here; with a company
                        // name, getCompany registers the company next.
                        if ("200".equals(code)) {
                            if (company.isEmpty()) {
                                ToastUtils.showShort("提交成功");
                                EventBus.getDefault().post("certification");
                                finish();
                            } else {
                                getCompany();
                            }
                        } else if ("53000000".equals(code)) {
                            if (company.isEmpty()) {
                                ToastUtils.showShort(baseResult.getMsg());
                                hideProgress();
                            } else {
                                if ("watch".equals(type) || "customer".equals(type)) {

                                    ToastUtils.showShort(baseResult.getMsg());
                                    hideProgress();
                                } else {
                                    // Account already exists: load it, then delete and re-create
                                    deletepersen = "true";
                                    mPresenter.appEsignPartner();
                                }
                            }

                        } else {
                            ToastUtils.showShort(baseResult.getMsg());
                            hideProgress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the request; problems with the
            // response are handled inside the callbacks.
            e.printStackTrace();
        }
    }

    /**
     * Registers the company with add_company_account/{company}/{code}/{legal_name}/{number} using
     * useToken. Watch mode stays open and reloads the record through appEsignPartner so the form
     * shows the stored values; other modes post "certification" and finish.
     */
    private void getCompany() {
        String url = Config.BASE_URL + "add_company_account/" + company + "/" + code + "/" + legal_name + "/" + number;
        Request request = new Request.Builder().url(url).get().addHeader("Authorization", useToken).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("失败");
                hideProgress();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body();
                try {
                    String string = response.body().string();

                    BaseResult baseResult = new Gson().fromJson(string.trim(), BaseResult.class);
                    String code = baseResult.getCode();

                    if ("200".equals(code)) {
                        if ("watch".equals(type)) {
                            ToastUtils.showShort("修改成功");
                            mPresenter.appEsignPartner();
                            hideProgress();
                        } else {
                            ToastUtils.showShort("提交成功");
                            EventBus.getDefault().post("certification");
                            finish();
                        }

                    } else {
                        ToastUtils.showShort(baseResult.getMsg());
                        hideProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("失败");
                    hideProgress();
                }
            }
        });
    }

    /**
     * EventBus subscriber delivered on the main thread. An "addnet" string reruns initView, which
     * reapplies the mode setup and, in watch mode, loads the record again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if ("addnet".equals(str)) {
            initView();
        }
    }
}
