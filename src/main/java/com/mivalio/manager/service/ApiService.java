/*
 * Declares the app's HTTP API as one Retrofit interface, where each method maps a relative
 * endpoint path onto a typed RxJava Observable, and Retrofit builds the implementation at runtime.
 * Calls go one of three ways. @Query values are appended to the URL, @FormUrlEncoded methods send
 * their @Field values as a form body, and @Body methods send a RequestBody that the caller builds
 * itself. Most responses arrive wrapped in BaseResult with the payload bean as its type argument,
 * but a few endpoints deserialize straight into a bean, so callers must unwrap each one according
 * to its declared return type. Several paths serve more than one method with different field sets,
 * for example order_status, goods_spec_list, app_level_brand, app_create_sale_order and
 * app_goods_newlist. Wire names come from the annotations, not from the Java parameter names.
 */
package com.mivalio.manager.service;

import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.AddAccountBean;
import com.mivalio.manager.bean.AddressDetailBean;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.bean.AfterDetailPurchaseBean;
import com.mivalio.manager.bean.AllsalerPartnerBean;
import com.mivalio.manager.bean.AppUserBankBean;
import com.mivalio.manager.bean.ApplyInvoiceSupplyBean;
import com.mivalio.manager.bean.BankBean;
import com.mivalio.manager.bean.BankCapitalBean;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.bean.BankOverallBean;
import com.mivalio.manager.bean.BasenumPurorderBean;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.BillingHistoryBean;
import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.ClassificationBean;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.bean.ConsultDetailBean;
import com.mivalio.manager.bean.ConsultLogisticsBean;
import com.mivalio.manager.bean.ContractSaleBean;
import com.mivalio.manager.bean.CreateMaterielBean;
import com.mivalio.manager.bean.CreateOrder;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.CusStaffBean;
import com.mivalio.manager.bean.CustomizeBaseBean;
import com.mivalio.manager.bean.CustomizeCreate;
import com.mivalio.manager.bean.CustomizeDetailBean;
import com.mivalio.manager.bean.CustomizeListBean;
import com.mivalio.manager.bean.DetailPurchaseBean;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.bean.DirectQuoteBaseBean;
import com.mivalio.manager.bean.DirectSaleBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.DiscountsListBean;
import com.mivalio.manager.bean.DistributionBean;
import com.mivalio.manager.bean.EsignPartnerBean;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.FanList;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GetMediaListBean;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsActivityListBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.HomeProductBean;
import com.mivalio.manager.bean.HotSearchBean;
import com.mivalio.manager.bean.IdentityBean;
import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.InvoiceDetailStandardBean;
import com.mivalio.manager.bean.InvoiceDetailsBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.ListPurchaseBean;
import com.mivalio.manager.bean.ListPurorderBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.bean.LocalPhoneBean;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.LogisticsBean;
import com.mivalio.manager.bean.MaterialClassificationBean;
import com.mivalio.manager.bean.MaterialSpecificationsBean;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.bean.MyBillBean;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.bean.MyOrderListBean;
import com.mivalio.manager.bean.OrderBean;
import com.mivalio.manager.bean.OrderChangeRecordBean;
import com.mivalio.manager.bean.OrderContractInfoBean;
import com.mivalio.manager.bean.OrderDetailBean;
import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.bean.OrderListBean;
import com.mivalio.manager.bean.OrderRevenueBean;
import com.mivalio.manager.bean.PaySubmitBean;
import com.mivalio.manager.bean.PaydeatilBean;
import com.mivalio.manager.bean.ProductListBean;
import com.mivalio.manager.bean.ProductTypeBean;
import com.mivalio.manager.bean.PromotionListBean;
import com.mivalio.manager.bean.QrCodeBean;
import com.mivalio.manager.bean.QuotationLoBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.RefundInfoBean;
import com.mivalio.manager.bean.RefundOrderDetailBean;
import com.mivalio.manager.bean.RefundOrderListBean;
import com.mivalio.manager.bean.ReminderMessageBean;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.bean.RoleInfoBean;
import com.mivalio.manager.bean.RoleLoginBean;
import com.mivalio.manager.bean.SalConsultDetailBean;
import com.mivalio.manager.bean.SalesContractBean;
import com.mivalio.manager.bean.ScantlRecordBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.SearchHot;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.bean.SendQuoteLogBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.bean.SlaePlatformBean;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.bean.StatisticsBean;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.bean.SuperScantlRecordBean;
import com.mivalio.manager.bean.SuppilerListBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.bean.VisitorListBean;
import com.mivalio.manager.bean.WithdrawalCapitalBean;
import com.mivalio.manager.bean.WithdrawalDetailsBean;
import com.mivalio.manager.bean.WordResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 所有接口
 */
public interface ApiService {


    /**
     * 验证码
     *
     * @param phoneNum
     */
    @GET("send-sms-code")
    Observable<BaseResult> sendSmsCode(@Query("phone") String phoneNum, @Query("type") String type);

    /**
     * 登录
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResult<Login>> login(@Field("loginType") String loginType,
                                        @Field("loginApp") String loginApp,
                                        @Field("name") String accountNameStr,
                                        @Field("password") String passwordStr,
                                        @Field("phone") String phone,
                                        @Field("phoneCode") String phoneCode);

    /**
     * 一键登录 换取手机号
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("get_local_phone")
    Observable<LocalPhoneBean> getLocalPhone(@Field("token") String token,
                                             @Field("appid") String appid);

    /**
     * 获取手机号归属地
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_get_phone")
    Observable<BaseResult<GetPhoneBean>> appGetPhone(@Field("name") String name);

    /**
     * 修改手机号
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("role_reset_phone")
    Observable<BaseResult> roleResetPhone(@Field("password") String password,
                                          @Field("code") String code,
                                          @Field("new_phone") String new_phone,
                                          @Field("old_phone") String old_phone);

    /**
     * 重置密码
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("role_reset_pwd")
    Observable<BaseResult> roleResetPwd(@Field("password") String password,
                                        @Field("phoneCode") String phoneCode,
                                        @Field("phone") String phone,
                                        @Field("name") String name);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("super_register")
    Observable<BaseResult> superRegister(@Field("phone") String phone,
                                         @Field("phoneCode") String phoneCode,
                                         @Field("pwd") String pwd,
                                         @Field("nickname") String nickname,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("district") String district);


    /**
     * 登出
     *
     * @param
     * @param
     */
    @GET("logout")
    Observable<BaseResult<Login>> logout(@Query("token") String token
    );

    /**
     * 设置资金位默认卡
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_set_bank_capital")
    Observable<BaseResult> appSetBankCapital(
            @Field("id") String id,
            @Field("bank_account_name") String bank_account_name,
            @Field("user_tel") String user_tel,
            @Field("bank_name") String bank_name,
            @Field("bank_card_no") String bank_card_no,
            @Field("bank_branch_name") String bank_branch_name,
            @Field("is_default") String is_default,
            @Field("bank_code") String bank_code,
            @Field("bank_card_type") String bank_card_type,
            @Field("bank_line_no") String bank_line_no,
            @Field("bank_proy") String bank_proy,
            @Field("bank_city") String bank_city
    );

    /**
     * 提现
     *
     * @param
     * @param
     */
    @GET("app_cash_out_capital")
    Observable<BaseResult> appCashOutCapital(@Query("bank_id") String bank_id,
                                             @Query("cash") String cash,
                                             @Query("pull_type") String pull_type
    );

    /**
     * 添加或编辑资金位银行卡
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_add_bank_capital")
    Observable<BaseResult> appAddBankCapital(
            @Field("bank_account_name") String bank_account_name,
            @Field("user_tel") String user_tel,
            @Field("bank_name") String bank_name,
            @Field("bank_card_no") String bank_card_no,
            @Field("bank_branch_name") String bank_branch_name,
            @Field("is_default") String is_default,
            @Field("bank_code") String bank_code,
            @Field("bank_card_type") String bank_card_type,
            @Field("bank_line_no") String bank_line_no,
            @Field("bank_proy") String bank_proy,
            @Field("bank_city") String bank_city
    );

    /**
     * 资金位银行卡列表
     *
     * @param
     * @param
     */
    @GET("app_bank_list_capital")
    Observable<BaseResult<List<BankListBean>>> appBankListCapital();

    /**
     * 账单原采购订单
     *
     * @param
     * @param
     */
    @GET("app_basenum_purorder")
    Observable<BaseResult<BasenumPurorderBean>> appBasenumPurorder();

    /**
     * 提现记录
     *
     * @param
     * @param
     */
    @GET("app_withdrawal_list_capital")
    Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital(@Query("status") String status,
                                                                           @Query("page") int page,
                                                                           @Query("pageSize") int pageSize
    );

    /**
     * 提现单笔
     *
     * @param
     * @param
     */
    @GET("app_withdrawal_capital")
    Observable<BaseResult<WithdrawalCapitalBean>> appWithdrawalCapital();

    /**
     * 搜索银行列表
     *
     * @param
     * @param
     */
    @GET("app_sel_bank_capital")
    Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(@Query("keywords") String keywords
    );

    /**
     * 添加资金位对公信息
     *
     * @param
     * @param
     */
    @GET("add_company_account")
    Observable<BaseResult<AddAccountBean>> addCompanyAccount(@Query("company_name") String company_name,
                                                             @Query("licensecode") String licensecode,
                                                             @Query("name") String name,
                                                             @Query("card_id") String card_id
    );

    /**
     * 添加资金位个人信息
     *
     * @param
     * @param
     */
    @GET("add_account")
    Observable<BaseResult<AddAccountBean>> addAccount(@Query("name") String name,
                                                      @Query("card_id") String card_id,
                                                      @Query("phone") String phone
    );

    /**
     * 获取公对公账号
     *
     * @param
     * @param
     */
    @GET("app_user_bank")
    Observable<BaseResult<AppUserBankBean>> appUserBank();

    /**
     * 创建对公银行账户
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("add_bank_overall")
    Observable<BaseResult<BankOverallBean>> addBankOverall(@Field("bankCard") String bankCard,
                                                           @Field("phone") String phone,
                                                           @Field("name") String name,
                                                           @Field("idCard") String idCard,
                                                           @Field("frontCertImg") String frontCertImg,
                                                           @Field("backCertImg") String backCertImg
    );

    /**
     * 易商进度
     *
     * @param
     * @param
     */
    @GET("app_esign_partner")
    Observable<BaseResult<EsignPartnerBean>> appEsignPartner();

    /**
     * 服务商 数量
     *
     * @param
     * @param
     */
    @GET("app_allsaler_partner")
    Observable<BaseResult<List<AllsalerPartnerBean>>> appAllsalerPartner();

    /**
     * 平台 服务商 数量
     *
     * @param
     * @param
     */
    @GET("app_allpur_partner")
    Observable<BaseResult<List<AllsalerPartnerBean>>> appAllpurPartner();


    /**
     * 订单金额售出
     *
     * @param
     * @param
     */
    @GET("app_profit_staff")
    Observable<BaseResult<OrderRevenueBean>> appProfitStaff(@Query("today") String today,
                                                            @Query("min_time") String min_time,
                                                            @Query("max_time") String max_time,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 距今天30天没有订单
     *
     * @param
     * @param
     */
    @GET("app_norscantl_staff")
    Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(@Query("user_id") String user_id,
                                                               @Query("today") String today,
                                                               @Query("min_time") String min_time,
                                                               @Query("max_time") String max_time,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * 可售数量
     *
     * @param
     * @param
     */
    @GET("app_scantl_staff")
    Observable<BaseResult<OrderRevenueBean>> appScantlStaff(@Query("user_id") String user_id,
                                                            @Query("today") String today,
                                                            @Query("min_time") String min_time,
                                                            @Query("max_time") String max_time,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 易商 解约服务商
     *
     * @param
     * @param
     */
    @GET("app_unbund_partner")
    Observable<BaseResult> appUnbundPartner();

    /**
     * 易商 拒绝 服务商
     *
     * @param id     ID
     * @param remark 拒绝理由
     */
    @GET("app_refuse_pur_partner")
    Observable<BaseResult> appRefusePurPartner(@Query("id") String id, @Query("remark") String remark);

    /**
     * 易商 拒绝 服务商
     *
     * @param id     ID
     * @param remark 拒绝理由
     */
    @GET("app_refuse_sale_partner")
    Observable<BaseResult> appRefuseSalePartner(@Query("id") String id, @Query("remark") String remark);

    /**
     * 易商 通过 服务商
     *
     * @param
     * @param
     */
    @GET("app_agree_sale_partner")
    Observable<BaseResult> appAgreeSalePartner(@Query("id") String params);

    /**
     * 易商 通过 服务商
     *
     * @param
     * @param
     */
    @GET("app_agree_pur_partner")
    Observable<BaseResult> appAgreePurPartner(@Query("id") String params);


    /**
     * 易商 禁用服务商
     *
     * @param
     * @param
     */
    @GET("app_jobonoff_partner")
    Observable<BaseResult> appJobonoffPartner(@Query("id") String params, @Query("status") String status);

    /**
     * 供应商入驻申请
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_suppiler_apply")
    Observable<BaseResult> appSuppilerApply(@Field("user_name") String user_name,
                                            @Field("contact") String contact,
                                            @Field("phone") String phone,
                                            @Field("type") String type,
                                            @Field("phoneCode") String phoneCode);

    /**
     * 服务商列表 我的客户 excel 账单金额排序
     *
     * @param
     * @param
     */
    @GET("app_statics_purorder")
    Observable<BaseResult<StatisticsBean>> appStaticsPurorder(@Query("min_time") String min_time,
                                                              @Query("max_time") String max_time,
                                                              @Query("month") String month,
                                                              @Query("min_profit_money") String min_profit_money,
                                                              @Query("max_profit_money") String max_profit_money,
                                                              @Query("min_total_money") String min_total_money,
                                                              @Query("max_total_money") String max_total_money,
                                                              @Query("get_saler") String get_saler,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize
    );

    /**
     * 服务商列表 我的客户 excel 月份排序
     *
     * @param
     * @param
     */
    @GET("app_statics_sale")
    Observable<BaseResult<StatisticsBean>> appStaticsSale(@Query("min_time") String min_time,
                                                          @Query("max_time") String max_time,
                                                          @Query("month") String month,
                                                          @Query("min_profit_money") String min_profit_money,
                                                          @Query("max_profit_money") String max_profit_money,
                                                          @Query("min_total_money") String min_total_money,
                                                          @Query("max_total_money") String max_total_money,
                                                          @Query("get_saler") String get_saler,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize
    );


    /**
     * 同意服务商回复
     *
     * @param
     * @param
     */
    @GET("app_take_purchase")
    Observable<BaseResult> takePurchase(@Query("id") String id);

    /**
     * 询价单列表 平台端
     *
     * @param
     * @param
     */
    @GET("app_list_purchase")
    Observable<BaseResult<ListPurchaseBean>> appListPurchase(@Query("trade_status") String trade_status,
                                                             @Query("keywords") String keywords,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize
    );

    /**
     * 销售人员列表
     *
     * @param
     * @param
     */
    @GET("app_saler_list")
    Observable<BaseResult<DistributionBean>> appSalerList(@Query("tel") String tel,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("page") int page
    );

    /**
     * 关注 和取消 关注
     *
     * @param
     * @param
     */
    @POST("add_collect")
    Observable<BaseResult> addCollect(@Body RequestBody params);

    /**
     * 重新采购
     *
     * @param
     * @param
     */
    @GET("app_again_purchase")
    Observable<BaseResult> appAgainPurchase(@Query("id") String id);

    /**
     * 询价删除
     *
     * @param
     * @param
     */
    @GET("app_sale_del")
    Observable<BaseResult> appSaleDel(@Query("id") String id);

    /**
     * 完成采购去回复服务商
     *
     * @param
     * @param
     */
    @GET("app_push_sale")
    Observable<BaseResult> appPushSale(@Query("id") String id);

    /**
     * 采购合同列表
     *
     * @param
     * @param
     */
    @GET("app_list_purorder")
    Observable<BaseResult<ListPurorderBean>> appListPurorder(@Query("trade_status") String trade_status,
                                                             @Query("keywords") String keywords,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize
    );

    /**
     * 提交采购合同
     *
     * @param
     * @param
     */
    @POST("app_push_purorder")
    Observable<BaseResult> appPushPurorder(@Body RequestBody params);

    /**
     * 账单列表
     *
     * @param
     * @param
     */
    @GET("app_billlist_purorder")
    Observable<BaseResult<MyBillBean>> appBilllistPurorder(@Query("keywords") String keywords,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);


    /**
     * 按顺序 退货 退款 补足金额 凭证
     *
     * @param
     * @param
     */
    @GET("app_paydeatil_purorder")
    Observable<BaseResult<PaydeatilBean>> appPaydeatilPurorder(@Query("id") String id);

    /**
     * 重置商品采购合同 价格
     *
     * @param
     * @param
     */
    @GET("app_pur_reset_price")
    Observable<BaseResult> appPurResetPrice(@Query("order_contract_id") String id);

    /**
     * 取消采购
     *
     * @param
     * @param
     */
    @GET("app_cancel_purchase")
    Observable<BaseResult> appCancelPurchase(@Query("id") String id);

    /**
     * 售后详情
     *
     * @param
     * @param
     */
    @GET("app_after_detail_purchase")
    Observable<BaseResult<AfterDetailPurchaseBean>> appAfterDetailPurchase(@Query("id") String id);

    /**
     * 账单详情
     *
     * @param
     * @param
     */
    @GET("app_detail_purorder")
    Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(@Query("id") String id);

    /**
     * 询价单详情
     *
     * @param
     * @param
     */
    @GET("app_before_detail_purchase")
    Observable<BaseResult<DetailPurchaseBean>> appBeforeDetailPurchase(@Query("id") String id);

    /**
     * 报价单信息
     *
     * @param
     * @param
     */
    @GET("app_quote_goods")
    Observable<ProductListBean> appQuoteGoods(@Query("id") String id);

    /**
     * 协议详情
     *
     * @param
     * @param
     */
    @GET("app_detail_sale")
    Observable<BaseResult<DetailsaleBean>> appDetailsale(@Query("id") String id);

    /**
     * 订单详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_order_detail")
    Observable<BaseResult<OrderDetailBean>> appOrderDetail(@Field("list_id") String list_id);

    /**
     * 订单列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_orders_list")
    Observable<BaseResult<OrderBean>> appOrderList(@Field("trade_status") String trade_status,
                                                   @Field("today") String today,
                                                   @Field("start_time") String start_time,
                                                   @Field("stop_time") String stop_time,
                                                   @Field("page") int page,
                                                   @Field("pageSize") int pageSize);

    /**
     * 询价管理列表
     *
     * @param
     * @param
     */
    @GET("app_list_sale")
    Observable<BaseResult<ListSaleBean>> appListSale(@Query("trade_status") String trade_status,
                                                     @Query("keywords") String keywords,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("page") int page);


    /**
     * 修改价格
     *
     * @param
     * @param
     */
    @GET("app_reset_price")
    Observable<BaseResult> appResetPrice(@Query("order_consult_id") String id);


    /**
     * 编辑客户经理
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_edit_customer_partner")
    Observable<BaseResult> appEditCustomerPartner(@Field("user_id") String user_id,
                                                  @Field("true_name") String true_name,
                                                  @Field("tel") String tel,
                                                  @Field("company") String company,
                                                  @Field("province") String province,
                                                  @Field("city") String city,
                                                  @Field("county") String county,
                                                  @Field("adress") String adress);

    /**
     * 添加 客户经理
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_add_customer_partner")
    Observable<BaseResult> appAddCustomerPartner(@Field("true_name") String true_name,
                                                 @Field("tel") String tel,
                                                 @Field("company") String company,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("county") String county,
                                                 @Field("adress") String adress);

    /**
     * 创建协议
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_create_sale_order")
    Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(@Field("id") String id);

    /**
     * 按询价单创建协议
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_create_sale_order")
    Observable<BaseResult> quoteDetail(@Field("order_consult_id") String order_consult_id);

    /**
     * 采购询价单 创建发货协议
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_create_purchase")
    Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(
            @Field("order_contract_id") String order_contract_id,
            @Field("order_consult_id") String order_consult_id,
            @Field("purchase_order_code") String purchase_order_code,
            @Field("purchase_info_code") String purchase_info_code,
            @Field("customer_name") String customer_name,
            @Field("customer_phone") String customer_phone,
            @Field("customer_company") String customer_company,
            @Field("customer_province") String customer_province,
            @Field("customer_city") String customer_city,
            @Field("customer_area") String customer_area,
            @Field("customer_adress") String customer_adress
    );


    //采购化，列表创建协议
    @FormUrlEncoded
    @POST("app_push_purchase")
    Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(
            @Field("id") String id,
            @Field("customer_name") String customer_name,
            @Field("customer_phone") String customer_phone,
            @Field("customer_company") String customer_company,
            @Field("customer_province") String customer_province,
            @Field("customer_city") String customer_city,
            @Field("customer_area") String customer_area,
            @Field("customer_adress") String customer_adress
    );


    /**
     * 立即询价 再 创建报价单
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_distribution")
    Observable<BaseResult> appDistribution(@Field("order_consult_id") String order_consult_id,
                                           @Field("sale_id") String sale_id,
                                           @Field("again") String again
    );

    /**
     * 询价管理 中 确定销售人员
     *
     * @param
     * @param
     */
    @GET("app_change_staff")
    Observable<BaseResult> appChangeStaff(@Query("id") String id,
                                          @Query("role") String role,
                                          @Query("user_name") String user_name
    );

    /**
     * 编辑员工
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_edit_staff")
    Observable<BaseResult> appEditStaff(@Field("id") String id,
                                        @Field("role_name") String role_name,
                                        @Field("user_name") String user_name
    );

    /**
     * 客户 经理 列表
     *
     * @param
     * @param
     */
    @GET("app_list_staff")
    Observable<BaseResult<StaffManagementBean>> appListStaff(@Query("role") String role,
                                                             @Query("keywords") String keywords,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize
    );

    /**
     * 按手机号查询员工
     *
     * @param
     * @param
     */
    @GET("app_cus_staff")
    Observable<BaseResult<CusStaffBean>> appCusStaff(@Query("tel") String tel);

    /**
     * 直接购买
     *
     * @param
     * @param
     */
    @GET("app_direct_sale")
    Observable<BaseResult<DirectSaleBean>> appDirectSale();

    /**
     * 采购变售前
     *
     * @param
     * @param
     */
    @GET("app_direct_quote_base")
    Observable<BaseResult<DirectQuoteBaseBean>> appDirectQuoteBase(@Query("order_consult_id") String order_consult_id);

    /**
     * 联系微信获取
     *
     * @param
     * @param
     */
    @GET("app_ask_wechat")
    Observable<BaseResult> appAskWechat(@Query("order_consult_id") String order_consult_id);

    /**
     * 立即询价 完成报价单信息
     *
     * @param
     * @param
     */
    @GET("app_send_quote")
    Observable<BaseResult> appSendQuote(@Query("id") String contract_id);

    /**
     * 报价历史采购
     *
     * @param
     * @param
     */
    @GET("app_send_quote_log")
    Observable<BaseResult<List<SendQuoteLogBean>>> appSendQuoteLog(@Query("order_consult_id") String order_consult_id);

    /**
     * 报价单详情
     *
     * @param
     * @param
     */
    @GET("app_quote_detail")
    Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(@Query("id") String id);

    /**
     * 报价历史
     *
     * @param
     * @param
     */
    @GET("app_quotation_log")
    Observable<BaseResult<List<QuotationLoBean>>> appQuotationLog(@Query("order_consult_id") String order_consult_id);

    /**
     * 报价单再审核
     *
     * @param
     * @param
     */
    @GET("app_quote_again_sale")
    Observable<BaseResult> appQuoteAgainSale(@Query("id") String id);

    /**
     * 账单申请审核
     *
     * @param
     * @param
     */
    @POST("app_verify_sale")
    Observable<BaseResult> appVerifySale(@Body RequestBody params);


    /**
     * 合同列表
     *
     * @param
     * @param
     */
    @GET("app_contract_pur_partner")
    Observable<BaseResult<SalesContractBean>> appContractPurPartner(@Query("trade_status") String trade_status,
                                                                    @Query("keywords") String keywords,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 合同列表
     *
     * @param
     * @param
     */
    @GET("app_contract_sale_partner")
    Observable<BaseResult<SalesContractBean>> appContractSalePartner(@Query("trade_status") String trade_status,
                                                                     @Query("keywords") String keywords,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);

    /**
     * 再次出价 返回原价
     *
     * @param
     * @param
     */
    @GET("app_Contract_sale")
    Observable<BaseResult<ContractSaleBean>> appContractSale(@Query("order_consult_id") String order_consult_id);


    /**
     * 取消协议
     *
     * @param
     * @param
     */
    @GET("app_cancel_sale")
    Observable<BaseResult> appCancelSale(@Query("id") String id);

    /**
     * 热销爆品
     *
     * @param
     * @param
     */
    @GET("app_hot_search")
    Observable<BaseResult<HotSearchBean>> appHotSearch();


    /**
     * 分类 品牌
     *
     * @param
     * @param
     */
    @GET("material_class_ification")
    Observable<BaseResult<List<MaterialClassificationBean>>> materialClassIfication(@Query("keywords") String keywords);

    /**
     * 商品规格
     *
     * @param
     * @param
     */
    @GET("consult_spce")
    Observable<BaseResult<MaterialSpecificationsBean>> consultSpce(@Query("id") String id);

    /**
     * 资料详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("materiel_info")
    Observable<ProductListBean> materielInfo(@Field("id") String id,
                                             @Field("type") String type);
    //===============================报价列表==========================================

    /**
     * 询价列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("consult_list")
    Observable<BaseResult<InquiryManagementBean>> consultList(@Field("trade_status") String trade_status,
                                                              @Field("keywords") String keywords,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("page") int page);

    /**
     * 选择快递信息
     *
     * @param mod        类型
     * @param order_code 单号
     */
    @GET("consult_logistics")
    Observable<BaseResult<ConsultLogisticsBean>> consultLogistic(@Query("mod") String mod,
                                                                 @Query("order_code") String order_code);

    /**
     * 新增快递信息
     *
     * @param order_code 单号
     */
    @FormUrlEncoded
    @POST("consult_logistics")
    Observable<BaseResult> consultLogistics(@Field("mod") String mod,
                                            @Field("type") String type,
                                            @Field("order_code") String order_code,
                                            @Field("express_id") String express_id,
                                            @Field("logistics_no") String logistics_no,
                                            @Field("logistics_customer") String logistics_customer,
                                            @Field("contacts_name") String contacts_name,
                                            @Field("contacts_tel") String contacts_tel);

    /**
     * 创建物料
     *
     * @param goods_unit    货物单位
     * @param good_amount   商品数量
     * @param good_material 货物材质
     */
    @FormUrlEncoded
    @POST("create_materiel")
    Observable<BaseResult<CreateMaterielBean>> createMateriel(@Field("goods_name") String goods_name,
                                                              @Field("goods_spu") String goods_spu,
                                                              @Field("goods_art") String goods_art,
                                                              @Field("class_ids") String class_ids,
                                                              @Field("good_material") String good_material,
                                                              @Field("goods_unit") String goods_unit,
                                                              @Field("good_supply_price") String good_supply_price,
                                                              @Field("good_supply_price_tax") String good_supply_price_tax,
                                                              @Field("good_is_gift") String good_is_gift,
                                                              @Field("good_tax") String good_tax,
                                                              @Field("good_sell_total_money") String good_sell_total_money,
                                                              @Field("good_sell_total_money_tax") String good_sell_total_money_tax,
                                                              @Field("good_complete_time") String good_complete_time,
                                                              @Field("good_amount") String good_amount,
                                                              @Field("good_stock_org") String good_stock_org,
                                                              @Field("wind_up_org") String wind_up_org,
                                                              @Field("cargo_type") String cargo_type
    );

    /**
     * 物流公司
     *
     * @param
     * @param
     */
    @GET("expressCompany")
    Observable<BaseResult<List<ExpressCompanyBean>>> expressCompany();

    /**
     * 物流公司
     *
     * @param
     * @param
     */
    @GET("get_express_company")
    Observable<BaseResult<List<ExpressCompanyBean>>> getExpressCompany();

    /**
     * 询价单详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("doc_consult_detail")
    Observable<BaseResult<ConsultDetailBean>> docConsultDetail(@Field("id") String id);

    /**
     * 销售合同详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("sal_consult_detail")
    Observable<BaseResult<SalConsultDetailBean>> salConsultDetail(@Field("id") String id);

    //=========================================报价 - 审核===================================================
    /**
     * 在线签署
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("to_esign")
    Observable<BaseResult<ToEsignBean>> toEsign(@Field("field") String field,
                                                @Field("mod") String mod,
                                                @Field("order_id") String order_id,
                                                @Field("page") String page,
                                                @Field("tel") String tel
    );

    /**
     * （重新签署）
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("resend_esign")
    Observable<BaseResult> resendEsign(@Field("flowId") String flowId);

    /**
     * （已备案使用）
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("upfile_contract")
    Observable<BaseResult<WordResultBean>> upfileContract(@Field("file") String file,
                                                          @Field("order_code") String order_code,
                                                          @Field("mod") String mod,
                                                          @Field("file_name") String file_name
    );

    /**
     * 个人风采轮播
     *
     * @param
     * @param
     */
    @GET("get_media_list/app_home/banners")
    Observable<BaseResult<List<GetMediaListBean>>> getMediaList();

    //==============================种类商品============================================

    /**
     * 可售商品列表
     *
     * @param
     * @param
     */
    @GET("goods_activity_list")
    Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(@Query("type") String type,
                                                                    @Query("title") String title,
                                                                    @Query("price_sort") String price_sort,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 取消订单原因
     *
     * @param
     * @param
     */
    @POST("cancle_reason")
    Observable<BaseResult<List<String>>> cancleReason();


    /**
     * 购物车列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("cart_list")
    Observable<BaseResult<List<CartList>>> cartList(@Field("from") String from);

    /**
     * 删除购物车商品
     *
     * @param
     * @param
     */
    @POST("cart_delete")
    Observable<BaseResult> cartDelete(@Body RequestBody params);

    /**
     * 跟新购物车数量
     *
     * @param cart_id
     * @param num
     * @param from
     * @return
     */
    @FormUrlEncoded
    @POST("cart_num_update")
    Observable<BaseResult> cartNumUpdate(@Field("cart_id") int cart_id,
                                         @Field("num") int num,
                                         @Field("from") String from);

    /**
     * 分类列表
     *
     * @param
     * @param
     */
    @GET("get_goods_class_list")
    Observable<BaseResult<List<ClassificationBean>>> classList();

    /**
     * 确认订单
     *
     * @param
     * @param
     */
    @POST("confirm_order")
    Observable<BaseResult<ConfirmOrder>> confirmOrder(@Body RequestBody params);

    /**
     * 定制列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("customize_list")
    Observable<BaseResult<CustomizeListBean>> customizeList(@Field("trade_status") String trade_status,
                                                            @Field("keyword") String keyword,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("page") int page
    );


    /**
     * 定制列表详情
     *
     * @param
     * @param
     */
    @GET("customize_detail")
    Observable<BaseResult<CustomizeDetailBean>> customizeDetail(@Query("id") String id);

    /**
     * 定制列表最小起订量 客制化列表
     *
     * @param
     * @param
     */
    @GET("customize_base")
    Observable<BaseResult<CustomizeBaseBean>> customizeBase();

    /**
     * 创建客制化
     *
     * @param
     * @param
     */
    @POST("customize_create")
    Observable<BaseResult<CustomizeCreate>> customizeCreate(@Body RequestBody params);

    /**
     * 客制化物料 删除
     *
     * @param
     * @param
     */
    @GET("customize_del")
    Observable<BaseResult> customizeDel(@Query("id") String id);

    /**
     * 取消采购
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("customize_cancel")
    Observable<BaseResult> customizeCancel(@Field("id") String id,
                                           @Field("reason") String reason);

    /**
     * 创建订单
     *
     * @param
     * @param
     */
    @POST("create_order")
    Observable<BaseResult<CreateOrder>> createOrder(@Body RequestBody params);

    /**
     * 创建退款单
     *
     * @param
     * @param
     */
    @POST("createRefund")
    Observable<BaseResult> createRefund(@Body RequestBody params);

    /**
     * 商品活动详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("discounts_detail")
    Observable<BaseResult<DiscountsDetailBean>> discountsDetail(@Field("id") String id);

    /**
     * 商品活动列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("discounts_list")
    Observable<BaseResult<DiscountsListBean>> discountsList(@Field("page") int page,
                                                            @Field("pageSize") int pageSize);

    /**
     * 生成商品分享
     *
     * @param good_id
     * @param spec_id
     * @param flag
     */
    @FormUrlEncoded
    @POST("generate_good_share")
    Observable<BaseResult<GenerateGoodShareBean>> generateGoodShare(@Field("good_id") String good_id,
                                                                    @Field("spec_id") String spec_id,
                                                                    @Field("flag") String flag);

    /**
     * 获取银行卡列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("get_bank_list")
    Observable<BaseResult<BankBean>> getBankList(@Field("page") int page,
                                                 @Field("pageNums") int pageNums
    );

    /**
     * 商品详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("good_detail")
    Observable<BaseResult<GoodDetailBean>> goodDetail(@Field("id") int id);

    /**
     * 搜索结果
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_goods_newlist")
    Observable<SearchDeatilProduct> goodsList(@Field("title") String
                                                      title,
                                              @Field("brand") String
                                                      brand,
                                              @Field("spu") String
                                                      spu,
                                              @Field("class_ids") String
                                                      class_ids,
                                              @Field("price_sort") String
                                                      price_sort,
                                              @Field("minPrice") String
                                                      min_money,
                                              @Field("maxPrice") String
                                                      max_money,
                                              @Field("class_id") String
                                                      class_id,
                                              @Field("mod") String
                                                      mod,
                                              @Field("classify_id") String
                                                      classify_id,
                                              @Field("page") int page,
                                              @Field("pageNums") int pageSize
    );

    /**
     * 规格详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("goods_spec_detail")
    Observable<BaseResult<GoodsSpecDetailBean>> goodsSpecDetail(@Field("spec_id") int id);

    /**
     * 规格列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("goods_spec_list")
    Observable<SearchProductBean> goodsSpecList(@Field("title") String
                                                        title,
                                                @Field("brand") String
                                                        brand,
                                                @Field("spu") String
                                                        spu,
                                                @Field("class_ids") String
                                                        class_ids,
                                                @Field("price_sort") String
                                                        price_sort,
                                                @Field("minPrice") String
                                                        min_money,
                                                @Field("maxPrice") String
                                                        max_money,
                                                @Field("class_id") String
                                                        class_id,
                                                @Field("mod") String
                                                        mod,
                                                @Field("classify_id") String
                                                        classify_id,
                                                @Field("scene_id") String
                                                        scene_id,
                                                @Field("label_id") List<String>
                                                        label_id,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize
    );

    @POST("goods_spec_list")
    Observable<SearchProductBean> goodsSpecList2(@Body RequestBody params);

    /**
     * 供应商列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("suppiler_list")
    Observable<BaseResult<SuppilerListBean>> suppilerList(@Field("keyword") String keyword,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("page") int page
    );

    /**
     * 合同单据
     *
     * @param
     * @param
     */
    @GET("order_contract_info")
    Observable<BaseResult<OrderContractInfoBean>> orderContractInfo(@Query("order_consult_id") String id);

    /**
     * 订单详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("order_detail")
    Observable<BaseResult<MyOrderDeatilBean>> orderDetail(@Field("c_id") String c_id);

    /**
     * 订单列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("order_list")
    Observable<BaseResult<MyOrderListBean>> orderList(@Field("status") String status,
                                                      @Field("origin") String origin,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize
    );

    /**
     * 立即支付
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("pay_submit")
    Observable<BaseResult<PaySubmitBean>> paySubmit(@Field("order_id") String order_id,
                                                    @Field("type") String type,
                                                    @Field("bank_code") String bank_code,
                                                    @Field("order_type") String order_type,
                                                    @Field("pay_type") String pay_type,
                                                    @Field("money") String money,
                                                    @Field("remark") String remark,
                                                    @Field("bank_card_no") String bank_card_no,
                                                    @Field("bank_account_name") String bank_account_name
    );

    /**
     * 产品列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_goods_newlist")
    Observable<BaseResult<HomeProductBean>> homeGoods(@Field("page") int page,
                                                      @Field("pageNums") int pageNums);

    /**
     * 商品分类
     *
     * @param
     * @param
     */
    @POST("home_goodsClass")
    Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass();

    /**
     * 商品分类
     *
     * @param
     * @param
     */
    @POST("mobile_goodsClass")
    Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass2();

    /**
     * Fetches the mobile home screen payload with a plain GET that takes no query parameters. The
     * result comes back wrapped in BaseResult with MobileHomeBean as the payload, so the caller
     * reads the home data out of the BaseResult wrapper. As with every method here, the request is
     * only sent when the returned Observable is subscribed to.
     */
    @GET("mobile_home")
    Observable<BaseResult<MobileHomeBean>> mobileHome();

    /**
     * Requests QR code data with a POST that carries no parameters, either as fields or as a body.
     * The response is unwrapped from BaseResult into QrCodeBean. Since nothing identifies the user
     * in the request itself, whatever makes the result user-specific has to travel outside this
     * declaration, for example through the client that this interface is attached to.
     */
    @POST("qrCode")
    Observable<BaseResult<QrCodeBean>> qrCode();

    /**
     * 等级界面
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_level_brand")
    Observable<LevelBrandBean> appLevelBrand(@Field("lev_one") String lev_one,
                                             @Field("lev_two") String lev_two);

    /**
     * 等级界面
     *
     * @param
     * @param
     */
    @POST("app_level_brand")
    Observable<LevelBrandBean> appLevelBrand2(@Body RequestBody params);

    /**
     * 等级界面
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("app_level_brand")
    Observable<LevelBrandBean> appLevelBrand3(@Field("lev_one") String lev_one,
                                              @Field("lev_two") String lev_two,
                                              @Field("supplier_id") String supplier_id);

    /**
     * 再次购买
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("buy_again")
    Observable<BaseResult> buyAgain(@Field("c_id") String c_id);

    //修改订单状态
    @FormUrlEncoded
    @POST("order_status")
    Observable<BaseResult> orderStatus(@Field("c_id") String c_id,
                                       @Field("status") String status,
                                       @Field("reason") String reason);

    //删除订单
    @FormUrlEncoded
    @POST("order_status")
    Observable<BaseResult> deleteOrder(@Field("c_id") String c_id,
                                       @Field("status") String status);

    //用户确认收货
    @FormUrlEncoded
    @POST("order_status")
    Observable<BaseResult> confirmReceipt(@Field("c_id") String c_id,
                                          @Field("status") String status);

    //退货信息
    @FormUrlEncoded
    @POST("refund_order_deliver")
    Observable<BaseResult> refundOrderDeliver(@Field("return_id") String return_id,
                                              @Field("logistics_customer") String logistics_customer,
                                              @Field("express_id") String express_id,
                                              @Field("logistics_no") String logistics_no,
                                              @Field("logistics_cert_imgs") List<String> logistics_cert_imgs);


    /**
     * 物流详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("logisticsDetail")
    Observable<BaseResult<LogisticsBean>> logisticsDetail(@Field("mod") String mod,
                                                          @Field("c_id") String c_id,
                                                          @Field("return_id") String return_id);

    //退款/售后 信息
    @FormUrlEncoded
    @POST("app_refund_info")
    Observable<BaseResult<RefundInfoBean>> refundInfo(@Field("c_id") String c_id);

    //取消退款
    @GET("cancel_refund_order")
    Observable<BaseResult> cancelRefundOrder(@Query("return_id") String return_id);

    //退货单列表
    @GET("refund_order_list")
    Observable<BaseResult<RefundOrderListBean>> refundOrderList(@Query("refund_status") String refund_status,
                                                                @Query("page") int page,
                                                                @Query("pageNum") int pageNum);

    //退货单详情
    @GET("refund_order_detail")
    Observable<BaseResult<RefundOrderDetailBean>> refundOrderDetail(@Query("return_id") String return_id);

    @FormUrlEncoded
    @POST("goods_spec_list")
    Observable<SearchProductBean> supplierProducts(@Field("title") String
                                                           title,
                                                   @Field("brand") String
                                                           brand,
                                                   @Field("spu") String
                                                           spu,
                                                   @Field("class_ids") String
                                                           class_ids,
                                                   @Field("price_sort") String
                                                           price_sort,
                                                   @Field("minPrice") String
                                                           min_money,
                                                   @Field("maxPrice") String
                                                           max_money,
                                                   @Field("class_id") String
                                                           class_id,
                                                   @Field("mod") String
                                                           mod,
                                                   @Field("classify_id") String
                                                           classify_id,
                                                   @Field("is_customized") String
                                                           isCustomized,
                                                   @Field("supplier_id") String
                                                           supplierId,
                                                   @Field("page") int page,
                                                   @Field("pageSize") int pageSize
    );

    /**
     * 用户搜索记录
     *
     * @param
     * @param
     */
    @GET("user-search-log")
    Observable<BaseResult<List<SearchHot>>> userSearchLog();

    /**
     * 清空搜索记录
     *
     * @param
     * @param
     */
    @GET("user-search-clear")
    Observable<BaseResult> userSearchClear();

    /**
     * 拜访记录
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("scantl_record")
    Observable<BaseResult<ScantlRecordBean>> scantlRecord(@Field("origin") String origin);


    /**
     * 购物车数量
     */
    @POST("cart_number")
    Observable<BaseResult<CartNumberBean>> cartNumber();


    /**
     * 获取消息未读数量
     *
     * @param
     * @param
     */
    @POST("message_unread_num")
    Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();

    /**
     * 提醒消息
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("message_list")
    Observable<BaseResult<ReminderMessageBean>> messageList(@Field("page") int page,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("is_read") String is_read);

    /**
     * 标为已读
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("message_read")
    Observable<BaseResult> messageRead(@Field("id") String id);


    /**
     * 修改地址
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("update_address")
    Observable<BaseResult> updateAddressList(@Field("id") String id,
                                             @Field("contacts") String contacts,
                                             @Field("tel") String tel,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("county") String county,
                                             @Field("adress") String adress,
                                             @Field("adress_default") String adress_default
    );

    /**
     * 修改用户地址
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Observable<BaseResult> updateAddress(@Field("province") String province,
                                         @Field("city") String city,
                                         @Field("county") String county,
                                         @Field("adress") String adress
    );

    /**
     * 新增地址
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("add_address")
    Observable<BaseResult> addAddress(@Field("contacts") String contacts,
                                      @Field("tel") String tel,
                                      @Field("province") String province,
                                      @Field("city") String city,
                                      @Field("county") String county,
                                      @Field("adress") String adress,
                                      @Field("adress_default") String adress_default
    );

    /**
     * 获取客户经理s
     *
     * @param
     * @param
     */
    @POST("role_customer")
    Observable<BaseResult<List<RoleCustomerBean>>> roleCustomer();

    /**
     * 身份信息
     *
     * @param
     * @param
     */
    @GET("role_info")
    Observable<BaseResult<RoleInfoBean>> roleInfo();

    /**
     * 粉丝列表
     *
     * @param
     * @param
     */
    @GET("role_fans")
    Observable<BaseResult<FanList>> roleFans(@Query("nickname") String nickname,
                                             @Query("today") String today,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize);

    /**
     * 身份登录
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("role_login")
    Observable<BaseResult<RoleLoginBean>> roleLogin(@Field("role_name") String role_name,
                                                    @Field("belong_user_id") String belong_user_id,
                                                    @Field("reg_id") String reg_id,
                                                    @Field("login_status") String login_status

    );

    /**
     * 用户 身份列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("role_list")
    Observable<BaseResult<List<IdentityBean>>> roleList(@Field("login_status") String login_status
    );

    /**
     * 超级身份列表
     *
     * @param
     * @param
     */
    @POST("role_super_list")
    Observable<BaseResult<SuperListBean>> roleSuperList();

    /**
     * 超级身份登录
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("role_super_login")
    Observable<BaseResult<RoleLoginBean>> roleSuperLogin(@Field("id") String id);


    /**
     * 修改用户信息
     *
     * @param
     * @param
     */

    @FormUrlEncoded
    @POST("updateUser")
    Observable<BaseResult> updateUser(@Field("mail") String mail,
                                      @Field("nickname") String nickname,
                                      @Field("sex") String sex,
                                      @Field("avatar") String avatar,
                                      @Field("true_name") String true_name,
                                      @Field("province") String province,
                                      @Field("city") String city,
                                      @Field("county") String county,
                                      @Field("address") String address
    );

    /**
     * 地址详情
     *
     * @param
     * @param
     */
    @POST("new_address_info")
    Observable<AddressDetailBean> addressInfo();

    /**
     * 地址列表
     *
     * @param
     * @param
     */
    @POST("address_list")
    Observable<BaseResult<List<AddressListBean>>> addressList();

    /**
     * 分享信息
     *
     * @param
     * @param
     */
    @GET("user_share_info")
    Observable<BaseResult<ShareInfoBean>> userShareInfo();

    /**
     * 客户端退出登陆
     *
     * @param
     * @param
     */
    @POST("super_cancel")
    Observable<BaseResult> superCancel();

    /**
     * Sends an invoice application id together with an email address as a form post. The email is
     * sent under the key e_mail, while partnerEditInvoiceInfo sends its address under email. The
     * server reads the annotation names, so each key must keep the exact spelling of the endpoint
     * it belongs to. The response is a bare BaseResult without a typed payload, so callers can
     * only check its status fields.
     */
    @FormUrlEncoded
    @POST("partner_set_myinvoice_info")
    Observable<BaseResult> partnerSetMyinvoiceInfo(@Field("apply_id") String apply_id,
                                                   @Field("e_mail") String e_mail
    );

    /**
     * 获取用户信息
     *
     * @param origin
     */
    @FormUrlEncoded
    @POST("userInfo")
    Observable<BaseResult<UserInfoBean>> userInfo(@Field("origin") String origin);

    /**
     * 账单信息
     *
     * @param order_consult_id
     * @param mod
     * @param info_id
     */
    @FormUrlEncoded
    @POST("bill_info")
    Observable<BaseResult<BillInfoBean>> billInfo(@Field("order_consult_id") String order_consult_id,
                                                  @Field("mod") String mod,
                                                  @Field("info_id") String info_id);

    /**
     * 是否确认收货
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("confirm_post")
    Observable<BaseResult> confirmPost(@Field("c_id") String c_id);

    /**
     * Sets a note name for the user identified by user_id through a form post. Both values are
     * Strings, so if either is passed as null, Retrofit leaves that key out of the form instead of
     * sending it empty. The result is an untyped BaseResult, meaning success or failure is read
     * from the wrapper alone, with no returned data.
     */
    @FormUrlEncoded
    @POST("edit_user_note")
    Observable<BaseResult> editUserNote(@Field("user_id") String user_id,
                                        @Field("note_name") String note_name);

    /**
     * 添加我的开票信息 （不是采购）
     *
     * @param payer_type
     * @param payer_mod
     * @param payer_name
     * @param payer_register_no
     * @param payer_address
     * @param payer_phone
     * @param payer_bank
     * @param payer_account
     * @param invoice_type
     */
    @FormUrlEncoded
    @POST("partner_add_invoice_info")
    Observable<BaseResult> partnerAddInvoiceInfo(@Field("payer_type") String payer_type,
                                                 @Field("payer_mod") String payer_mod,
                                                 @Field("payer_name") String payer_name,
                                                 @Field("payer_register_no") String payer_register_no,
                                                 @Field("payer_address") String payer_address,
                                                 @Field("payer_phone") String payer_phone,
                                                 @Field("payer_bank") String payer_bank,
                                                 @Field("payer_account") String payer_account,
                                                 @Field("invoice_type") String invoice_type
    );

    /**
     * 申请开票 去掉订单
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner-apply_invoice_delmodorder")
    Observable<BaseResult> partnerApplyInvoiceDelmodorder(@Field("id") String id);

    /**
     * 申请开票 详情
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner_apply_invoice_details")
    Observable<BaseResult<InvoiceDetailsBean>> partnerApplyInvoiceDetails(@Field("id") String id);

    /**
     * 申请开票记录
     *
     * @param mod
     * @param page
     * @param pageNums
     * @param
     */
    @FormUrlEncoded
    @POST("partner_apply_invoice_list")
    Observable<BaseResult<BillingHistoryBean>> partnerApplyInvoiceList(@Field("mod") String mod,
                                                                       @Field("page") int page,
                                                                       @Field("pageNums") int pageNums);

    /**
     * 申请开票 详情 非标准
     *
     * @param id
     * @param c_id
     */
    @FormUrlEncoded
    @POST("partner-apply_invoice_modproductDetails")
    Observable<BaseResult<InvoiceDetailStandardBean>> partnerApplyInvoiceModproductDetails(
            @Field("id") String id,
            @Field("c_id") String c_id);

    /**
     * 获取公司信息
     *
     * @param
     * @param
     */
    @GET("partner-apply_invoice_supply")
    Observable<BaseResult<ApplyInvoiceSupplyBean>> partnerApplyInvoiceSupply();

    /**
     * 订单变更 记录
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner-change_order")
    Observable<BaseResult<List<OrderChangeRecordBean>>> partnerChangeOrder(@Field("order_code") String order_code);

    /***
     *  前端删除我的发票
     * @param apply_id
     * @return
     */
    @FormUrlEncoded
    @POST("partner_del_info")
    Observable<BaseResult> partnerDelInfo(@Field("apply_id") String apply_id);

    /**
     * 编辑 客户的 发票信息
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner_edit_invoice_info")
    Observable<BaseResult> partnerEditInvoiceInfo(@Field("email") String email,
                                                  @Field("remark") String remark,
                                                  @Field("select_type") String select_type,
                                                  @Field("payer_name") String payer_name,
                                                  @Field("payer_address") String payer_address,
                                                  @Field("payer_phone") String payer_phone,
                                                  @Field("payer_bank") String payer_bank,
                                                  @Field("payer_account") String payer_account,
                                                  @Field("payer_type") String payer_type,
                                                  @Field("total_money") String total_money,
                                                  @Field("apply_id") String apply_id,
                                                  @Field("payer_register_no") String payer_register_no
    );

    /**
     * 发票开具
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner_invoice_order_list")
    Observable<BaseResult<OrderListBean>> partnerInvoiceOrderList(@Field("apply_id") String apply_id,
                                                                  @Field("page") int page,
                                                                  @Field("pageNums") int pageNums);

    /**
     * 查询 我的发票信息
     *
     * @param type
     * @param page
     * @param pageNums
     * @param
     */
    @FormUrlEncoded
    @POST("partner_invoice_list")
    Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(@Field("page") int page,
                                                                @Field("pageNums") int pageNums,
                                                                @Field("type") String type);

    /**
     * 非标准发票记录列表
     *
     * @param page
     * @param pageNums
     * @param
     */
    @FormUrlEncoded
    @POST("partner_non_standard_list")
    Observable<BaseResult<OrderInvoiceBean>> partnerNonStandardList(@Field("page") int page,
                                                                    @Field("pageNums") int pageNums
    );

    /**
     * 设置订单金额
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner-set-ordermoney")
    Observable<BaseResult> partnerSetOrdermoney(@Field("set_money") String set_money,
                                                @Field("c_id") String c_id);

    /**
     * 是否回退申请开票 订单
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("partner_toupdate_apply_order")
    Observable<BaseResult> partnerToupdateApplyOrder(@Field("apply_id") String apply_id);


    /**
     * 超级能量系统
     */
    @POST("slae_platform")
    Observable<BaseResult<SlaePlatformBean>> slaePlatform();

    /**
     * 能量详情
     *
     * @param type
     */
    @GET("super_scantl_record")
    Observable<BaseResult<SuperScantlRecordBean>> superScantlRecord(@Query("type") String type);


    /**
     * 刪除收貨地址
     */
    @FormUrlEncoded
    @POST("del_address")
    Observable<BaseResult> delAddress(@Field("id") String id
    );

    /**
     * 关于我们
     */
    @POST("about_us")
    Observable<BaseResult<List<AboutUsBean>>> aboutUs();

    /**
     * 推广列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("promote_list")
    Observable<BaseResult<PromotionListBean>> promoteList(@Field("keyword") String keyword,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("page") int page);

    /**
     * 推广访客列表
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("promote_visitor")
    Observable<BaseResult<VisitorListBean>> promoteVisitor(@Field("keyword") String keyword,
                                                           @Field("begin_time") String begin_time,
                                                           @Field("end_time") String end_time,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("page") int page);

    /**
     * 提现
     *
     * @param
     * @param
     */
    @FormUrlEncoded
    @POST("withdraw")
    Observable<BaseResult> withdraw(@Field("money") String money);

}
