/*
 * Looks up each view of the enterprise certification screen by its resource id, checks its class
 * and stores it in the matching activity field, then nulls all of those fields on unbind. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any root view it is given. All lookups run in the constructor on the UI thread, so the
 * activity's fields are filled as soon as the object exists.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

/**
 * Binds the view fields of EnterpriseCertificationActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private EnterpriseCertificationActivity target;

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content,
    // the toolbar included, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws, with the quoted field name in the message, if the id is
    // missing from the source view or the view is not of the given class. A layout change that
    // drops or retypes any of these ids therefore breaks construction.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // mView is bound as a plain View, so no class check is made for it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlCorporateSeal = Utils.findRequiredViewAsType(source, R.id.ll_corporate_seal, "field 'mLlCorporateSeal'", LinearLayout.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mTvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'mTvEnterprise'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'mEtLegalName'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mEtAgentName = Utils.findRequiredViewAsType(source, R.id.et_agent_name, "field 'mEtAgentName'", EditText.class);
    target.mEtAgentPhone = Utils.findRequiredViewAsType(source, R.id.et_agent_phone, "field 'mEtAgentPhone'", EditText.class);
    target.mEtAgentNumber = Utils.findRequiredViewAsType(source, R.id.et_agent_number, "field 'mEtAgentNumber'", EditText.class);
    target.mEtCorporateContact = Utils.findRequiredViewAsType(source, R.id.et_corporate_contact, "field 'mEtCorporateContact'", EditText.class);
    target.mEtLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_legal_phone, "field 'mEtLegalPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below, after the stored
    // reference has been dropped.
    this.target = null;

    // Every field set in the constructor is nulled here, so code running on the activity after
    // unbind sees null views. A field added to the constructor needs a matching line in this
    // method.
    target.mToolbar = null;
    target.mIvBack = null;
    target.mLlToolbar = null;
    target.mView = null;
    target.mIconSearch = null;
    target.mTvTitle = null;
    target.mLlCorporateSeal = null;
    target.mBtnSure = null;
    target.mTvSave = null;
    target.mTvEnterprise = null;
    target.mTvPerson = null;
    target.mEtCompanyName = null;
    target.mEtCode = null;
    target.mEtLegalName = null;
    target.mEtIdNumber = null;
    target.mEtAgentName = null;
    target.mEtAgentPhone = null;
    target.mEtAgentNumber = null;
    target.mEtCorporateContact = null;
    target.mEtLegalPhone = null;
  }
}
