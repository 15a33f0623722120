/*
 * Binds the views of a quotation-creation screen into a NewCreateQuotationActivity's fields and
 * releases them on unbind. The constructor resolves thirty-six IDs against one root view, casting
 * each to the field's widget class. It stops with an IllegalStateException at the first missing or
 * mistyped view, leaving earlier fields already assigned. unbind reverses this by nulling the same
 * fields and the stored target, so a binding can be released only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class NewCreateQuotationActivity_ViewBinding implements Unbinder {
    /**
     * Only state of the binding: non-null between construction and the first unbind.
     */
    private NewCreateQuotationActivity target;

    /**
     * Convenience form for an activity: it searches the window's decor view, which holds the whole
     * content hierarchy in one tree.
     */
    @UiThread
    public NewCreateQuotationActivity_ViewBinding(NewCreateQuotationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any ancestor view; all IDs below must lie in its subtree.
     */
    @UiThread
    public NewCreateQuotationActivity_ViewBinding(NewCreateQuotationActivity target, View source) {
        this.target = target;

        // mView is the one field bound without a class check, so any View with this ID satisfies
        // it.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        // The description argument, for example "field 'mIvBack'", is what appears in the
        // exception message when the ID is missing.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
        target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
        // mToolbar must be an AndroidX AppCompat Toolbar, matching the import, or the cast check
        // fails.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
        target.mLlModifyInformation = Utils.findRequiredViewAsType(source, R.id.ll_modify_information, "field 'mLlModifyInformation'", LinearLayout.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_account_manager, "field 'mTvAccountManager'", TextView.class);
        target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
        target.mLlSeeDetails = Utils.findRequiredViewAsType(source, R.id.ll_see_details, "field 'mLlSeeDetails'", LinearLayout.class);
        // EditText fields are cast to EditText, so a plain TextView with one of these IDs fails
        // here; the reverse passes, since an EditText is accepted wherever a TextView field is
        // bound.
        target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
        target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
        target.mEtContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'mEtContactNumber'", EditText.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mLlSelectCustomer = Utils.findRequiredViewAsType(source, R.id.ll_select_customer, "field 'mLlSelectCustomer'", LinearLayout.class);
        target.mLlSeeList = Utils.findRequiredViewAsType(source, R.id.ll_see_list, "field 'mLlSeeList'", LinearLayout.class);
        // RecyclerView here is the AndroidX class; a layout using a different RecyclerView class
        // with this ID fails the cast.
        target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mLlAddProduct = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'mLlAddProduct'", LinearLayout.class);
        target.mTvQuotationAmount = Utils.findRequiredViewAsType(source, R.id.tv_quotation_amount, "field 'mTvQuotationAmount'", TextView.class);
        target.mEtInstallationFee = Utils.findRequiredViewAsType(source, R.id.et_installation_fee, "field 'mEtInstallationFee'", EditText.class);
        target.mEtShippingFeee = Utils.findRequiredViewAsType(source, R.id.et_shipping_feee, "field 'mEtShippingFeee'", EditText.class);
        target.mTvTotalOffer = Utils.findRequiredViewAsType(source, R.id.tv_total_offer, "field 'mTvTotalOffer'", TextView.class);
        target.mEtQuotationNotes = Utils.findRequiredViewAsType(source, R.id.et_quotation_notes, "field 'mEtQuotationNotes'", EditText.class);
        target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
        target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
        target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        target.mTvSeeList = Utils.findRequiredViewAsType(source, R.id.tv_see_list, "field 'mTvSeeList'", TextView.class);
        target.mIvRightBack = Utils.findRequiredViewAsType(source, R.id.iv_right_back, "field 'mIvRightBack'", ImageView.class);
        target.mLlChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'mLlChooseAddress'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCreateQuotationActivity target = this.target;
        // A repeat call throws because the first one nulled this.target, so callers must not
        // unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views; any later access from
        // the activity would hit null.
        target.mView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mIconSearch = null;
        target.mIconSearch2 = null;
        target.mToolbar = null;
        target.mLlToolbar = null;
        target.mLlModifyInformation = null;
        target.mTvCompanyName = null;
        target.mTvAccountManager = null;
        target.mTvContactNumber = null;
        target.mLlSeeDetails = null;
        target.mEtCompanyName = null;
        target.mEtCustomerName = null;
        target.mEtContactNumber = null;
        target.mTvArea = null;
        target.mEtAddress = null;
        target.mLlSelectCustomer = null;
        target.mLlSeeList = null;
        target.mRvProduct = null;
        target.mTvType = null;
        target.mTvNumber = null;
        target.mTvMoney = null;
        target.mLlAddProduct = null;
        target.mTvQuotationAmount = null;
        target.mEtInstallationFee = null;
        target.mEtShippingFeee = null;
        target.mTvTotalOffer = null;
        target.mEtQuotationNotes = null;
        target.mRvPic = null;
        target.mLlNumber = null;
        target.mTvSure = null;
        target.mTvSeeList = null;
        target.mIvRightBack = null;
        target.mLlChooseAddress = null;
    }
}
