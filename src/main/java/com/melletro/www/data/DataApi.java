/*
 * Declares the app's HTTP API as a Retrofit service. Retrofit generates the implementation,
 * resolves each relative path against the base URL it was built with, and sends every method as a
 * POST request. Each method returns an RxJava Observable, so the request goes out only when a
 * caller subscribes, and the result or error arrives through that subscription. Most calls carry
 * the session in a "token" header; Login, Yzm, the two third-party login calls, ShopErji,
 * UpdataBanben and Saomao send none. All other arguments travel as URL query parameters, not as a
 * form body.
 */
package com.melletro.www.data;

import com.melletro.www.weight.adress.PrivicesBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface DataApi {
    //手机号登录
    @POST("cs_user/agentDologin")
    Observable<ResponseBody> Login(@Query("phone") String phone, @Query("yzCode") String yzCode);

    //获取验证码
    @POST("cs_user/sendTextMsg")
    Observable<ResponseBody> Yzm(@Query("phone") String phone);

    //退出
    @POST("cs_user/agentLoginOut")
    Observable<ResponseBody> Loginout(@Header("token") String token);

    //微信授权登录
    @POST("cs_pay/wxAppLogin")
    Observable<ResponseBody> weixinshouquan(@Query("code") String code, @Query("phone") String phone);

    //支付宝授权登录
    @POST("cs_pay/aliPayAppLogin")
    Observable<ResponseBody> zhifubaoSq(@Query("code") String code, @Query("phone") String phone);


    //获取邀请城市合伙人的字典表
    @POST("cs_user/getAgentLevelB")
    Observable<ResponseBody> AJoinlist(@Header("token") String token, @Query("area") String area);


    //邀请城市合伙人
    @POST("cs_user/invitationAgentLevelB")
    Observable<ResponseBody> Join(@Header("token") String token, @Query("phone") String phone, @Query("area") String area, @Query("setLevel") String setLevel);


    //获取工厂信息
    @POST("cs_user/factoryList")
    Observable<ResponseBody> factoryList(@Header("token") String token, @Query("type") String type, @Query("keyWord") String keyWord, @Query("classification") String classification);

    //获取工厂详情
    @POST("cs_user/getFactoryById")
    Observable<ResponseBody> FactoryInfo(@Header("token") String token, @Query("id") String id);


    //转后台模式 获取token
    @POST("cs_user/replaceToken")
    Observable<ResponseBody> ZhiHuanToken(@Header("token") String token);

    //获取用户token
    @POST("cs_user/repUser/getUserToken")
    Observable<ResponseBody> GetUserToken(@Header("token") String token);

    //查询当前登录的用户信息
    @POST("cs_user/getAgentInfo")
    Observable<ResponseBody> GetMyInfo(@Header("token") String token);


    //获取省级经销商的地址集合
    @POST("cs_user/getAgentManageAreas")
    Observable<ResponseBody> Dizhi(@Header("token") String token, @Query("area_parent_id") String area_parent_id);


    //修改代理商自己的本人信息
    @POST("cs_user/updateAgentInfo")
    Observable<ResponseBody> modifymyinfo(@Header("token") String token, @Query("name") String name, @Query("address") String address
            , @Query("area") String area, @Query("city") String city, @Query("province") String province, @Query("phone") String phone, @Query("yzCode") String yzCode
            , @Query("id_card") String id_card);

    //代理商上传身份证
    @Multipart
    @POST("cs_user/uploadAgentIdCard")
    Observable<ResponseBody> UpIdCard(@Header("token") String token, @Query("id_card") String id_card, @Query("name") String name, @Part List<MultipartBody.Part> file);

    //修改代理商自己的本人信息
    @Multipart
    @POST("cs_user/updateAgentInfo")
    Observable<ResponseBody> UoHeards(@Header("token") String token, @Query("name") String name, @Query("address") String address
            , @Query("area") String area, @Query("city") String city, @Query("province") String province, @Query("phone") String phone, @Query("yzCode") String yzCode
            , @Query("id_card") String id_card, @Part List<MultipartBody.Part> file);


    //创建订货单
    @POST("cs_user/addOrder")
    Observable<ResponseBody> addOrder(@Header("token") String token, @Query("id") String id, @Query("attribute") String attribute
            , @Query("user_type") String user_type, @Query("count") String count);

    //代理下单
    @POST("cs_user/agentPlaceOrder")
    Observable<ResponseBody> creatorder(@Header("token") String token, @Query("id") String id, @Query("count") String count, @Query("address") String address);

    //代理订单详情
    @POST("cs_user/agentOrderDetail")
    Observable<ResponseBody> orderinfo(@Header("token") String token, @Query("id") String id);

    //确认订单
    @POST("cs_user/confirmOrder")
    Observable<ResponseBody> confirmOrder(@Header("token") String token, @Query("id") String id);


    //订货单列表
    @POST("cs_user/getPlaceOrderList")
    Observable<ResponseBody> Dinghuodanlist(@Header("token") String token);


    //订货单详情
    @POST("cs_user/getRepOrderDetail")
    Observable<ResponseBody> getRepOrderDetail(@Header("token") String token, @Query("id") String id);


    //撤销订货单
    @POST("cs_user/cancelOrder")
    Observable<ResponseBody> cancelOrder(@Header("token") String token, @Query("id") String id);

    //撤销订货单
    @POST("cs_user/canclePlaceOrder")
    Observable<ResponseBody> CancleOrder(@Header("token") String token, @Query("id") String id);

    //获取经销商排行榜
    @POST("cs_user/getRank")
    Observable<ResponseBody> getRank(@Header("token") String token);


    //获取商品列表
    @POST("cs_user/getPlatProList")
    Observable<ResponseBody> Goodlist(@Header("token") String token, @Query("type") String type, @Query("pageNum") String pageNum);


    //获取商品信息
    @POST("cs_user/platProInfo")
    Observable<ResponseBody> getGoodinfo(@Header("token") String token, @Query("id") String id);

    //获取商品分类
    @POST("cs_user/partsTypesAll")
    Observable<ResponseBody> partsTypesAll(@Header("token") String token, @Query("id") String id);

    //根据搜索代理查询商品
    @POST("cs_user/partsList")
    Observable<ResponseBody> partsList(@Header("token") String token, @Query("keyWord") String keyWord, @Query("type") String type);


    //获取推荐商品列表
    @POST("cs_user/searchParts")
    Observable<ResponseBody> searchParts(@Header("token") String token, @Query("id") String id);

    //根据分类查询订货商品列表
    @POST("cs_user/getPartsList")
    Observable<ResponseBody> getPartsList(@Header("token") String token, @Query("classification") String classification, @Query("pageNum") String pageNum);


    //获取商品分类
    @POST("cs_user/getPartsTypes")
    Observable<ResponseBody> partsTypes(@Header("token") String token);

    //获取一级分类
    @POST("cs_user/partsTypes")
    Observable<ResponseBody> FirstClassification(@Header("token") String token, @Query("id") String id);


    //获取订货商品信息
    @POST("cs_user/getPartsInfo")
    Observable<ResponseBody> getPartsInfo(@Header("token") String token, @Query("id") String id, @Query("user_type") String user_type);


    //根据订货产品字典表id查询产品属性
    @POST("cs_user/factoryPartsAttsList")
    Observable<ResponseBody> factoryPartsAttsList(@Header("token") String token, @Query("factoryId") String factoryId, @Query("typeId") String typeId);


    //根据手机号邀请城市合伙人
    @POST("cs_user/invitationAgentLevelB2")
    Observable<ResponseBody> invitationAgentLevelB2(@Header("token") String token, @Query("phone") String phone);


    //获取地址列表
    @POST("cs_user/addressList")
    Observable<ResponseBody> getMyAdress(@Header("token") String token);

    //获取省级列表
    @POST("cs_user/getProvince")
    Observable<ResponseBody> getProvince(@Header("token") String token);


    //根据id 查询省 该省下的所有市
    @POST("cs_user/getSysDtAreasByParId")
    Observable<PrivicesBean> getCityArea(@Header("token") String token, @Query("id") String id);

    //添加地址
    @POST("cs_user/addAgentAddress")
    Observable<ResponseBody> AddAdress(@Query("data") String data, @Header("token") String token);

    //编辑地址
    @POST("cs_user/updateAgentAddress")
    Observable<ResponseBody> BianjiAdress(@Query("data") String data, @Header("token") String token);

    //设置默认地址
    @POST("cs_user/setAgentAddressDef")
    Observable<ResponseBody> setAgentAddressDef(@Header("token") String token, @Query("id") String id);


    //删除地址
    @POST("cs_user/delAgentAddress")
    Observable<ResponseBody> delAgentAddress(@Header("token") String token, @Query("id") String id);

    //商品申请权限
    @POST("cs_user/appGrants")
    Observable<ResponseBody> appGrants(@Header("token") String token, @Query("data") String data);

    //授权码列表查询
    @POST("cs_user/grantsList")
    Observable<ResponseBody> grantsList(@Header("token") String token, @Query("state") String state);

    //重新申请授权码
    @POST("cs_user/reAppGrants")
    Observable<ResponseBody> reAppGrants(@Header("token") String token, @Query("id") String id, @Query("reason") String reason);

    //审批
    @POST("cs_user/approvalGrants")
    Observable<ResponseBody> approvalGrants(@Header("token") String token, @Query("id") String id, @Query("reason") String reason, @Query("agree") String agree);


    //获取授权码详情
    @POST("cs_user/grantsInfo")
    Observable<ResponseBody> grantsInfo(@Header("token") String token, @Query("id") String id);

    //校验授权码
    @POST("cs_user/checkGrant")
    Observable<ResponseBody> checkGrant(@Header("token") String token, @Query("qrcode") String qrcode);


    //获取审核表的数目
    @POST("cs_user/complaintCount")
    Observable<ResponseBody> Tousunumber(@Header("token") String token);

    //接收到的投诉列表
    @POST("cs_user/complaintLsit")
    Observable<ResponseBody> TousuList(@Header("token") String token, @Query("state") String state);


    //接收到的投诉详情
    @POST("cs_user/getComplaintInfo")
    Observable<ResponseBody> Tousuinfo(@Header("token") String token, @Query("id") String id);


    //处理投诉
    @POST("cs_user/handleComplaint")
    Observable<ResponseBody> Chulitousu(@Header("token") String token, @Query("id") String id, @Query("content") String content);


    //根据搜索商品名查询商品
    @POST("cs_user/getPlatProList")
    Observable<ResponseBody> Search(@Header("token") String token, @Query("type") String type, @Query("name") String name, @Query("pageNum") String pageNum);


    //查询用户目前的定货商品
    @POST("cs_user/myOrderCar")
    Observable<ResponseBody> myOrderCar(@Header("token") String token, @Query("user_type") String user_type);


    //删除选中商品
    @POST("cs_user/delOrderCar")
    Observable<ResponseBody> delOrderCar(@Header("token") String token, @Query("type") String type, @Query("ids") String ids, @Query("counts") String counts, @Query("user_type") String user_type);


    //提交订货车中商品
    @POST("cs_user/submitOrderCar")
    Observable<ResponseBody> submitOrderCar(@Header("token") String token, @Query("ids") String ids, @Query("address") String address, @Query("counts") String counts, @Query("user_type") String user_type);


    //创建下单
    @POST("cs_user/createPartsOrder")
    Observable<ResponseBody> createPartsOrder(@Header("token") String token, @Query("ids") String ids, @Query("factoryId") String factoryId,
                                              @Query("address") String address, @Query("num") String num, @Query("userToken") String userToken, @Query("price") String price);

    //获取订货下单信息列表
    @POST("cs_user/myPartsOrders")
    Observable<ResponseBody> myPartsOrders(@Header("token") String token, @Query("user_type") String user_type);

    //获取订货单详情
    @POST("cs_user/myPartsOrderInfo")
    Observable<ResponseBody> myPartsOrderInfo(@Header("token") String token, @Query("id") String id);

    //分页获取订货订单列表
    @POST("cs_user/partsOrders")
    Observable<ResponseBody> partsOrders(@Header("token") String token, @Query("pageNo") String pageNo);

    //取消订单 订货
    @POST("cs_user/cancelOrders")
    Observable<ResponseBody> cancelOrders(@Header("token") String token, @Query("id") String id, @Query("reason") String reason);


    //获取我的代发单列表
    @POST("cs_user/getMyPartsOrders")
    Observable<ResponseBody> getMyPartsOrders(@Header("token") String token);

    //获取代发单信息
    @POST("cs_user/getPartsOrderInfo")
    Observable<ResponseBody> getPartsOrderInfo(@Header("token") String token, @Query("id") String id);

    //获取未支付代发单信息
    @POST("cs_user/unpaidSendOrderInfo")
    Observable<ResponseBody> unpaidSendOrderInfo(@Header("token") String token, @Query("id") String id);

    //处理超时商家
    @POST("cs_user/overtimeAppOrders")
    Observable<ResponseBody> overtimeAppOrders(@Header("token") String token, @Query("state") String state);


    //根据代发单id 修改价格
    @POST("cs_user/updatePartsOrder")
    Observable<ResponseBody> updatePartsOrder(@Header("token") String token, @Query("id") String id, @Query("count") String count);

    //该处理发票对方处理
    @POST("cs_user/finishOvertime")
    Observable<ResponseBody> finishOvertime(@Header("token") String token, @Query("id") String id, @Query("content") String content, @Query("name") String name, @Query("phone") String phone);

    //删除超时记录
    @POST("cs_user/delOvertime")
    Observable<ResponseBody> delOvertime(@Header("token") String token, @Query("id") String id);

    //获取订阅消息列表
    @POST("cs_user/noticeList")
    Observable<ResponseBody> noticeList(@Header("token") String token, @Query("type") String type);


    //发票基本信息
    @POST("cs_user/invoiceInfo")
    Observable<ResponseBody> invoiceInfo(@Header("token") String token);

    //设置默认提现账户
    @POST("cs_user/setDefaultTX")
    Observable<ResponseBody> morentixian(@Header("token") String token, @Query("type") String type);

    //产品建议
    @POST("cs_user/feedBack")
    Observable<ResponseBody> feedBack(@Header("token") String token, @Query("type") String type, @Query("content") String content);

    //支付权限
    @POST("cs_pay/hasPower")
    Observable<ResponseBody> zhifu(@Header("token") String token, @Query("type") String type, @Query("invoice") String invoice,
                                   @Query("invoiceType") String invoiceType, @Query("title") String title, @Query("phone") String phone,
                                   @Query("email") String email);

    //微信支付
    @POST("cs_pay/repAppPay/wxRepOrderPay")
    Observable<ResponseBody> WxPayMoney(@Header("token") String token, @Query("id") String id, @Query("attach") String attach);


    //查询经销商商城二级分类
    @POST("cs_shop/getProTypeByPid")
    Observable<ResponseBody> ShopErji(@Query("pid") String pid);

    //查询经销商商城商品分类
    @POST("cs_shop/getProType")
    Observable<ResponseBody> getShopType(@Header("token") String token);

    //查询主营商品
    @POST("cs_user/getMainPros")
    Observable<ResponseBody> zhuyingchanpin(@Header("token") String token);

    //总代二级
    @POST("cs_user/devRepAndShop")
    Observable<ResponseBody> bshanglist(@Header("token") String token);

    //检查版本更新
    @POST("cs_user/getVersion")
    Observable<ResponseBody> UpdataBanben(@Query("type") String type, @Query("version") String version);

    //上传营业执照
    @Multipart
    @POST("cs_user/uploadAgentLicense")
    Observable<ResponseBody> uploadLicense(@Header("token") String token, @Part List<MultipartBody.Part> file);

    //获取企业轮播图
    @POST("cs_shop/getAllAdBanners")
    Observable<ResponseBody> getBanners(@Header("token") String token, @Query("type") String type);

    //添加轮播图
    @Multipart
    @POST("cs_shop/addProductLbImg")
    Observable<ResponseBody> lunbo(@Header("token") String token, @Query("id") String id, @Part List<MultipartBody.Part> file);

    //经销商属性查询
    @POST("cs_user/getAgentShopInfo")
    Observable<ResponseBody> jingxiaoshangionfo(@Header("token") String token, @Query("id") String id);

    //添加附近商铺
    @Multipart
    @POST("cs_user/addNearShop")
    Observable<ResponseBody> AddShop(@Header("token") String token, @Query("data") String data, @Part List<MultipartBody.Part> partList);

    //获取附近商铺详情
    @POST("cs_user/getNearShopInfo")
    Observable<ResponseBody> shangpu(@Header("token") String token, @Query("id") String id);

    //查询最新协议列表
    @POST("cs_agent/agent/getAgreementList")
    Observable<ResponseBody> AgreementList(@Header("token") String token, @Query("type") String type);

    //根据商品id获取商品属性
    @POST("cs_platform/partsApi/getAttributeByPartsId")
    Observable<ResponseBody> AdvanceOrderInfo(@Header("token") String token, @Query("partsId") String partsId);

    //获取城市合伙人热推商品
    @POST("cs_platform/partsApi/getPartsByPage")
    Observable<ResponseBody> CityHot(@Header("token") String token, @Query("pageNumber") String pageNumber,
                                     @Query("pageSize") String pageSize, @Query("firstTypeId") String firstTypeId,
                                     @Query("secondTypeId") String secondTypeId, @Query("name") String name,
                                     @Query("isHotPush") String isHotPush);

    //获取城市合伙人订货单列表
    @POST("cs_platform/partsApi/getPartsOrderByPage")
    Observable<ResponseBody> CityMianOrder(@Header("token") String token, @Query("pageNumber") String pageNumber,
                                           @Query("pageSize") String pageSize);

    //获取城市合伙人订货单详情
    @POST("cs_platform/partsApi/getPartsOrderById")
    Observable<ResponseBody> CityMianOrderInfo(@Header("token") String token, @Query("id") String id);

    //城市合伙人创建订货单
    @POST("cs_user/agentUser/agentBCreatePartsOrder")
    Observable<ResponseBody> CreatCityOrder(@Header("token") String token, @Query("agentAId") String agentAId,
                                            @Query("partsId") String partsId, @Query("ids") String ids, @Query("num") String num,
                                            @Query("userToken") String userToken);

    //取消城市合伙人订货单
    @POST("cs_user/cancelOrder")
    Observable<ResponseBody> CancleCityMianOrder(@Header("token") String token, @Query("id") String id);

    //商户端接口
    //注册

    @Multipart
    @POST("cs_user/registerAgentShop")
    Observable<ResponseBody> RigstShop(@Header("token") String token, @Query("data") String data, @Part List<MultipartBody.Part> partList);

    //扫码
    @POST("cs_order/ScanQrCodeForApp")
    Observable<ResponseBody> Saomao(@Query("data") String data);

    //获取我的商铺信息
    @POST("cs_shop/getMyShopInfo")
    Observable<ResponseBody> MyShop(@Header("token") String token);

    //更改商铺信息
    @POST("cs_shop/updateMyShop")
    Observable<ResponseBody> ModyfyShop(@Header("token") String token, @Query("shop_name") String shop_name, @Query("shop_address") String shop_address,
                                        @Query("shop_area") String shop_area, @Query("lon") String lon, @Query("lat") String lat, @Query("shop_phone") String shop_phone);

    //更改商铺信息(带图片)
    @Multipart
    @POST("cs_shop/updateMyShop")
    Observable<ResponseBody> ModyfyShops(@Header("token") String token, @Query("shop_name") String shop_name, @Query("shop_address") String shop_address,
                                         @Query("shop_area") String shop_area, @Query("lon") String lon, @Query("lat") String lat, @Query("shop_phone") String shop_phone, @Part List<MultipartBody.Part> partList);

    //获取自助商城商品列表
    @POST("cs_shop/cellProdctList")
    Observable<ResponseBody> Goodlists(@Header("token") String token);


    //订单的几个状态
    @POST("cs_shop/shopOrderList")
    Observable<ResponseBody> shopOrderList(@Header("token") String token, @Query("state") String state);


    //查询商铺的所有订单
    @POST("cs_shop/shopOrderList")
    Observable<ResponseBody> shopOrderLists(@Header("token") String token, @Query("name") String name);

    //发货
    @POST("cs_shop/doSendPro")
    Observable<ResponseBody> Fahuo(@Header("token") String token, @Query("id") String id);

    //添加自助商城商品
    @Multipart
    @POST("cs_shop/addCellProdct")
    Observable<ResponseBody> addgood(@Header("token") String token, @Query("data") String data, @Part List<MultipartBody.Part> partList);


    //自助商品下架
    @POST("cs_shop/updateCellProdct")
    Observable<ResponseBody> xiajia(@Header("token") String token, @Query("data") String data);

    //自助商品修改有图
    @Multipart
    @POST("cs_shop/updateCellProdct")
    Observable<ResponseBody> xiugaigood(@Header("token") String token, @Query("data") String data, @Part List<MultipartBody.Part> partList);

    //自助商品修改无图
    @POST("cs_shop/updateCellProdct")
    Observable<ResponseBody> xiugaigoodwutu(@Header("token") String token, @Query("data") String data);

    //删除自助商品
    @POST("cs_shop/deleteProdct")
    Observable<ResponseBody> shanchugood(@Header("token") String token, @Query("id") String id);

    //查询自助发货
    @POST("cs_user/getSendOrderList")
    Observable<ResponseBody> getSendOrderList(@Header("token") String token);

    //自助商城运营数据列表
    @POST("cs_shop/shopIndex")
    Observable<ResponseBody> shangpuSHouye(@Header("token") String token);

    //资金管理明细
    @POST("cs_shop/assetsManage")
    Observable<ResponseBody> ZiJinGuanli(@Header("token") String token);

    //资金收益明细
    @POST("cs_user/capitalInfoList")
    Observable<ResponseBody> capitalInfoList(@Header("token") String token);

    //代理收益统计
    @POST("cs_user/agentProfit")
    Observable<ResponseBody> agentProfit(@Header("token") String token,@Query("dateType") String dateType);

    //查询订单分佣
    @POST("cs_user/agentPayOrder")
    Observable<ResponseBody> agentPayOrder(@Header("token") String token,@Query("orderId") String orderId);

    //种子经销商运营经营数据查询
    @POST("cs_shop/assetsList")
    Observable<ResponseBody> YingYeeList(@Header("token") String token, @Query("type") String type, @Query("begTime") String begTime, @Query("endTime") String endTime);

    //获取结算设置的比列
    @POST("cs_shop/getSetMoney")
    Observable<ResponseBody> getSetMoney(@Header("token") String token);

    //执行结算
    @POST("cs_shop/doAppSet")
    Observable<ResponseBody> applyjiesuan(@Header("token") String token);


    //获取结算
    @POST("cs_user/agentSeetHisList")
    Observable<ResponseBody> jiesuanlist(@Header("token") String token);

    //经营数据明细查询
    @POST("cs_user/getAgentEarList")
    Observable<ResponseBody> getAgentEarList(@Header("token") String token, @Query("type") String type, @Query("area") String area, @Query("begTime") String begTime, @Query("endTime") String endTime);

    //获取结算详情
    @POST("cs_user/agentSeetInfo")
    Observable<ResponseBody> agentSeetInfo(@Header("token") String token, @Query("id") String id);


    //获取行业权管理
    @POST("cs_user/powerInfo")
    Observable<ResponseBody> powerInfo(@Header("token") String token);


    //申请行业权
    @POST("cs_user/setPower")
    Observable<ResponseBody> shenji(@Header("token") String token, @Query("id") String id);

    /**
     * 总经销收益总览
     *  cs_order/repOrder
     */
    //获取代理订单列表
    @POST("cs_order/repOrder/getAgentAOrderList")
    Observable<ResponseBody> getAgentAOrderList(@Header("token") String token, @Query("pageNumber") String pageNumber,
                                                @Query("pageSize") String pageSize, @Query("startDate") String startDate,
                                                @Query("endDate") String endDate, @Query("areaId") String areaId,
                                                @Query("is_appsetA") String is_appsetA);

    //获取经销商订单金额
    @POST("cs_order/repOrder/getAgentAOrderMoney")
    Observable<ResponseBody> getAgentAOrderMoney(@Header("token") String token);

    //获取经销商订单趋势
    @POST("cs_order/repOrder/getAgentAOrderMoneyChart")
    Observable<ResponseBody> getAgentAOrderMoneyChart(@Header("token") String token,@Query("dateType") String dateType);




    //获取执行省经销商列表
    @POST("cs_agent/agent/getMyAgentArea")
    Observable<ResponseBody> getMyAgentArea(@Header("token") String token);

    //获取该经销商订单利润
    @POST("cs_order/getMyAreaAppOrders")
    Observable<ResponseBody> getMyAreaAppOrders(@Header("token") String token, @Query("pageNum") String pageNum);

    /**
     * 城市订单
     */
    //获取代理订单列表
    @POST("cs_order/repOrder/getAgentBOrderList")
    Observable<ResponseBody> getAgentBOrderList(@Header("token") String token, @Query("pageNumber") String pageNumber,
                                                @Query("pageSize") String pageSize, @Query("startDate") String startDate,
                                                @Query("endDate") String endDate,
                                                @Query("is_appsetA") String is_appsetA);

    //获取经销商订单金额
    @POST("cs_order/repOrder/getAgentBOrderMoney")
    Observable<ResponseBody> getAgentBOrderMoney(@Header("token") String token);

    //获取经销商订单趋势
    @POST("cs_order/repOrder/getAgentBOrderMoneyChart")
    Observable<ResponseBody> getAgentBOrderMoneyChart(@Header("token") String token,@Query("dateType") String dateType);

    //获取商家排行列表
    @POST("cs_order/repOrder/getAgentBLeaderBoard")
    Observable<ResponseBody> getAgentBLeaderBoard(@Header("token") String token);

    /**
     * 获取地区
     */
    //获取所有省份
    @POST("cs_user/sysDtArea/getProvinceByAgentId")
    Observable<ResponseBody> getProvinceByAgentId(@Header("token") String token);

    //获取该省城市
    @POST("cs_user/sysDtArea/getCityByAgentId")
    Observable<ResponseBody> getCityByAgentId(@Header("token") String token,@Query("pId") String pId);

    //获取市下的区
    @POST("cs_user/sysDtArea/getAreaByPid")
    Observable<ResponseBody> getAreaByPid(@Header("token") String token, @Query("pId") String pId);






    //获取自己在代理范围内的所有省 botton填充data
    @POST("cs_user/sysDtArea/getProvinceByAgentId")
    Observable<ResponseBody> getSelfProvince(@Header("token") String token);


    //根据省id在获取经销商范围内获取该省下的所有市 填充span
    @POST("cs_user/sysDtArea/getCityByAgentId")
    Observable<ResponseBody> getSelfCity(@Header("token") String token,@Query("pId") String pId);






    //获取自己当前市下的所有区 list填充data
    @POST("cs_user/sysDtArea/getAreaByAgentAId")
    Observable<ResponseBody> getSelfDistry(@Header("token") String token,@Query("pId") String pId);

    //查询操作权限
    @POST("cs_user/actionPower")
    Observable<ResponseBody> actionPower(@Header("token") String token);



    //获取邀请城市合伙人明细
    @POST("cs_agent/agent/getAgentBDetails")
    Observable<ResponseBody> getAgentBDetails(@Header("token") String token, @Query("id") String id);

    //更新代理二级邀请
    @POST("cs_user/agentManage/updateAgentAInvitation")
    Observable<ResponseBody> updateAgentAInvitation(@Header("token") String token, @Query("id") String id, @Query("areas") String areas);

    //保存代理二级邀请
    @POST("cs_user/agentManage/saveAgentAInvitation")
    Observable<ResponseBody> SaveInvitation(@Header("token") String token, @Query("phone") String phone, @Query("name") String name, @Query("areas") String areas);
}
