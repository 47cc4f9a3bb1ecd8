/*
 * Declares the binding type for the registration layout: 21 public view fields, the handlers and
 * fontType variables, and static factories. The constructor only assigns the views its subclass
 * maps, in parameter order. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_register and cast the result to this type. The setters for both variables are
 * abstract.
 */
package com.cyvotia.app.crm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.RegisterActivity;
import com.cyvotia.app.crm.activity.base.BindAdapters;
import com.cyvotia.app.crm.ui.header.DetailHeaderView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * These are the form's text inputs. ActivityRegisterBindingImpl gives all seven of them
   * NM_MEDIUM.
   */
  public final EditText etAuthCode;

  public final EditText etCellPhone;

  public final EditText etEmail;

  public final EditText etFirstName;

  public final EditText etName;

  public final EditText etPassword;

  public final EditText etPasswordConfirm;

  /**
   * headerLayout, the two LinearLayouts, tvAccept3V1, tvAccept3V2, tvAuthCode, tvAuthCodeConfirm
   * and tvSmsTimer are found by id in the subclass, and it sets no font on them.
   */
  public final DetailHeaderView headerLayout;

  public final LinearLayout layoutBirthDay;

  public final LinearLayout layoutGender;

  public final TextView tvAccept1;

  public final TextView tvAccept2;

  public final TextView tvAccept3;

  public final TextView tvAccept3V1;

  public final TextView tvAccept3V2;

  public final TextView tvAuthCode;

  public final TextView tvAuthCodeConfirm;

  public final TextView tvBirthDay;

  public final TextView tvGender;

  public final TextView tvRegist;

  public final TextView tvSmsTimer;

  @Bindable
  protected RegisterActivity mHandlers;

  @Bindable
  protected BindAdapters.CustomFontType mFontType;

  /**
   * The parameter order is a contract with ActivityRegisterBindingImpl, which passes mapped slots
   * by position. Swapping two parameters of the same type, such as two EditTexts, would still
   * compile but would attach the fields to the wrong views.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etCellPhone, EditText etEmail, EditText etFirstName,
      EditText etName, EditText etPassword, EditText etPasswordConfirm,
      DetailHeaderView headerLayout, LinearLayout layoutBirthDay, LinearLayout layoutGender,
      TextView tvAccept1, TextView tvAccept2, TextView tvAccept3, TextView tvAccept3V1,
      TextView tvAccept3V2, TextView tvAuthCode, TextView tvAuthCodeConfirm, TextView tvBirthDay,
      TextView tvGender, TextView tvRegist, TextView tvSmsTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etCellPhone = etCellPhone;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.headerLayout = headerLayout;
    this.layoutBirthDay = layoutBirthDay;
    this.layoutGender = layoutGender;
    this.tvAccept1 = tvAccept1;
    this.tvAccept2 = tvAccept2;
    this.tvAccept3 = tvAccept3;
    this.tvAccept3V1 = tvAccept3V1;
    this.tvAccept3V2 = tvAccept3V2;
    this.tvAuthCode = tvAuthCode;
    this.tvAuthCodeConfirm = tvAuthCodeConfirm;
    this.tvBirthDay = tvBirthDay;
    this.tvGender = tvGender;
    this.tvRegist = tvRegist;
    this.tvSmsTimer = tvSmsTimer;
  }

  public abstract void setHandlers(RegisterActivity Handlers);

  /**
   * Returns whatever setHandlers last stored, or null before any call.
   */
  public RegisterActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setFontType(BindAdapters.CustomFontType FontType);

  public BindAdapters.CustomFontType getFontType() {
    return mFontType;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view itself.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_register instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(View view, Object bindingComponent) {
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
