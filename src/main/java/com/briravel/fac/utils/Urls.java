/*
 * Holds network addresses for the app as public static strings, each built once when the class is
 * initialized. Five base roots are first passed through at(), which can swap their scheme and host
 * for a server named by a system property. Most endpoint addresses are then formed by appending a
 * path to one of those roots, so a redirect applied to the roots carries into them. Two full
 * addresses outside the roots go through at() directly. Because every value is fixed at class
 * load, the property must be set before Urls is first used, and reassigning a root later leaves
 * the derived strings as they were.
 */
package com.briravel.fac.utils;

/**
 * Carries no instance state; every field and the helper are static, so callers read the addresses
 * through the class name.
 */
public class Urls {
    /**
     * The "freight.server" setting (a system property such as http://127.0.0.1:8089/) points every
     * address below at that server instead of its host; unset, the addresses stay as written.
     */
    private static final String SERVER = System.getProperty("freight.server");

    private static String at(String url) {
        // SERVER is used as the replacement string of replaceFirst, so a dollar sign or backslash
        // in it is read as a group reference or escape rather than as a literal character. A URL
        // with no slash after its host does not match the pattern and comes back unchanged.
        return SERVER == null ? url : url.replaceFirst("^https?://[^/]+/", SERVER);
    }

    /**
     * The roots must stay below SERVER, because static initializers run top to bottom. SERVER is
     * set from a method call rather than a compile-time constant, so if it were declared later it
     * would still be null here and the redirect would silently not apply.
     */
    public static String BASE_URL = at("https://www.freight-platform.example/app/v1/");
    /**
     * Holds the same text as XIEYI_BASE_URL, but the two are separate fields, so assigning one at
     * runtime does not change the other.
     */
    public static String BASE_URL1 = at("https://www.freight-platform.example/");
    /**
     * This is the v2 root; FREIGHTORDERLIST is built on it, while most endpoints here append to
     * the v1 root.
     */
    public static String BASE_URLV2 = at("https://www.freight-platform.example/app/v2/");
    public static String IMAGE_BASE_URL = at("https://www.freight-platform.example/file/img/");
    public static String XIEYI_BASE_URL = at("https://www.freight-platform.example/");

    /**
     * Each endpoint is concatenated once during class initialization and captures the root's value
     * at that moment. Assigning a new BASE_URL afterwards updates neither this nor any other
     * derived field. CODEREGISTER below holds the identical address.
     */
    public static String REGIST = BASE_URL + "codeRegister";
    /**
     * Points at a fixed file under the image root rather than at a v1 call.
     */
    public static String CONTRACT = IMAGE_BASE_URL + "201022221411990";//物流运输客户合同
    public static String YSCONTRACT = at("https://files.freight-platform.example/ys24.pdf");
    public static String YDORDERTXLIST = BASE_URL + "ydOrderTxList";//货运平台查看提现记录
    public static String YDORDERTRANSFERTXLIST = BASE_URL + "ydOrderFuelTxList";//货运平台油款转存
    public static String FEEDBACKADD = BASE_URL + "feedback/add";//意见反馈
    public static String YDCOMMENTFORHZ = BASE_URL + "ydCommentForHZ";//查看订单评论
    public static String FINANCIALINFOBYYDORDERNO = BASE_URL + "financialInfoByYdOrderNo";//手续
    public static String CODESETPAYPASSWORD = BASE_URL + "authSj/codeSetPayPassword";//发送修改密码验证码
    public static String CODEBACK = BASE_URL + "codeBack";//根據驗證碼修改密碼
    public static String REQUESTUNTY = BASE_URL + "authCar/requestUnty";//请求解绑定
    public static String SUREUNTY = BASE_URL + "authCar/sureUnty";//确认解绑定
    public static String SETPAYPASSWORD = BASE_URL + "authSj/setPayPassword";//修改密码
    public static String VALIDATECODE = BASE_URL + "validateCode";//账号校验
    public static String LOGIN = BASE_URL + "login";//登录
    public static String USERINFO = BASE_URL + "userinfo";//更新用户信息
    public static String BANNER = BASE_URL + "banner";//广告
    public static String USERVERSION = BASE_URL + "userVersion";//版本更新
    public static String LASTNOTICE = BASE_URL + "notice/lastNotice";
    public static String CODELOGIN = BASE_URL + "codeLogin";


    public static String CODEREGISTER = BASE_URL + "codeRegister";
    public static String AUTHCARADD = BASE_URL + "authCar/add";

    public static String AUTHSJDELETECAR = BASE_URL + "authSj/deleteCar";

    //----------------------------------------OCR---------------------------------------
    public static String SFZ = BASE_URL + "ocr/sfz";
    public static String YHK = BASE_URL + "ocr/yhk";
    public static String YHKSYS = BASE_URL + "ocr/yhksys";
    /**
     * The v2 in jszv2 and xszv2 is only part of the path under the v1 root; these do not use
     * BASE_URLV2.
     */
    public static String JSZ = BASE_URL + "ocr/jszv2";
    public static String XSZ = BASE_URL + "ocr/xszv2";
    public static String YYZ = BASE_URL + "ocr/yyz";
    public static String ZGZ = BASE_URL + "ocr/zgz";

    //----------------------------------------城市---------------------------------------
    public static String FREIGHTORDERLIST = BASE_URLV2 + "freightOrderList";//货运平台查询货源
    public static String PROVINCELIST = BASE_URL + "newCityArea/provinceList";
    public static String CITYLIST = BASE_URL + "newCityArea/cityList";
    public static String AREALIST = BASE_URL + "newCityArea/noAreaList";
    //----------------------------------------历史记录---------------------------------------
    public static String FREIGHTORDERHISTORYLIST = BASE_URL + "freightOrderHistoryList";//货运平台货源历史
    //----------------------------------------常运路线---------------------------------------
    public static String OFTENROUTEFREIGHTORDERLIST = BASE_URL + "oftenRouteFreightOrderList";//货运平台常运路线的货源
    //----------------------------------------查询所有收益和余额接口---------------------------------------
    public static String GETDRIVERWALLETDETAILOFSZMX = BASE_URL + "getDriverWalletDetailOfSZMX";//用账户明细查询待结算和收益
    public static String GETDRIVERWALLETDETAILOFYQJE = BASE_URL + "getDriverWalletDetailOfYQJE";//用账户明细查询油款金额
    //----------------------------------------银行卡---------------------------------------
    public static String USERBANKLIST = BASE_URL + "userBankList";//查询金额和银行卡

    public static String VERSION = BASE_URL + "version";//更新app
    public static String CHECKPAYPASSWORD = BASE_URL + "authSj/checkPayPassword";//验证支付密码
    /**
     * Appended directly to the v1 root, giving .../app/v1/add, unlike prefixed paths such as
     * authCar/add. REMOVEUSERBANK below follows the same pattern with remove.
     */
    public static String ADDUSERBANK = BASE_URL + "add";//添加银行卡
    public static String CHECKBANK = at("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json");//查询银行卡信息
    public static String REMOVEUSERBANK = BASE_URL + "remove";//删除银行卡
    //货运平台货源详情
    public static String FREIGHTORDERGET = BASE_URL + "freightOrderGet";
    //货运平台运单列表接口
    public static String YDORDERLIST = BASE_URL + "ydOrderList";
    //常运路线接口
    public static String OFTENROUTELIST = BASE_URL + "oftenRouteList";
    //查询车队列表
    public static String AUTHQYCYLIST = BASE_URL + "authQyCy/list";
    //地址
    public static String LOCATIONADD = BASE_URL + "shippingNoteInfo/add";
    //常运路线添加
    public static String OFTENROUTEADD = BASE_URL + "oftenRouteAdd";
    //常运路线修改
    public static String OFTENROUTEEDIT = BASE_URL + "oftenRouteEdit";
    //删除常运路线
    public static String OFTENROUTEREMOVE = BASE_URL + "oftenRouteRemove";
    //认证司机
    public static String AUTHSJADD = BASE_URL + "authSj/add";
    //认证企业
    public static String AUTHQYEDIT = BASE_URL + "authSj/edit";
    //认证车辆
    public static String AUTHCAREDIT = BASE_URL + "authCar/edit";
    //添加车队合同签章
    public static String ADDCDZCONTRACT = BASE_URL + "contract/addCdzContract";
    //添加司机合同
    public static String ADDSJCONTRACT = BASE_URL + "contract/addSjContract";
    //查看合同
    public static String CONTRACTIMG = BASE_URL + "contract/contractImg";

    /**
     * Built on the site root, so the path carries no app/v1 segment and resolves to
     * .../file/mulitiupload.
     */
    public static String MULITIUPLOAD = BASE_URL1 + "file/mulitiupload";

    public static String DATALIST = BASE_URL + "dict/dataList";

    public static String UPDATEAVATAR = BASE_URL + "updateAvatar";

    public static String AUTHCARLIST = BASE_URL + "authCar/list";

    /**
     * 车主平台竞标
     */

    public static String BIDORDER = BASE_URL + "bidOrder";
    public static String YDORDERGET = BASE_URL + "ydOrderGet";
    public static String MAKEORDER = BASE_URL + "makeOrder";
    public static String MAKEORDERFROMCY = BASE_URL + "makeOrderFromCY";
    /**
     * The constant name and the path differ; this address ends in cyOrderDoingList.
     */
    public static String CYORDERLIST = BASE_URL + "cyOrderDoingList";
    public static String HISTORYCYORDERLIST = BASE_URL + "historyCyOrderList";
    public static String REPORTDRIVEREXCEPTION = BASE_URL + "reportDriverException";
    public static String DENYCYORDER = BASE_URL + "denyCyOrder";
    public static String CYORDERGET = BASE_URL + "cyOrderGet";

    /**
     * 车主平台运单
     */

    public static String YDORDERLISTFORFREIGHTORDER = BASE_URL + "ydOrderListForFreightOrder";
    public static String ENTRUCKINGYDORDER = BASE_URL + "entruckingYdOrder";
    public static String YDORDERREMOVE = BASE_URL + "ydOrderRemove";
    public static String UNLOADYDORDER = BASE_URL + "unloadYdOrder";
    public static String AUTHCHIEFLIST = BASE_URL + "authChief/list";
    public static String AUTHCHIEFEDIT = BASE_URL + "authChief/edit";
    public static String AUTHCHIEFADD = BASE_URL + "authChief/add";
    public static String AUTHCHIEFREMOVE = BASE_URL + "authChief/remove";
    public static String MYDRIVERLIST = BASE_URL + "authSj/myDriverList";
    public static String DELETEDRIVER = BASE_URL + "authSj/deleteDriver";

    //    车主平台车队权限
    public static String DRIVERLIST = BASE_URL + "authSj/driverList";
    public static String ADDDRIVER = BASE_URL + "authSj/addDriver";
    public static String AUTHCARAUTHCARLIST = BASE_URL + "authCar/authCarList";
    public static String MYCHIEF = BASE_URL + "authSj/myChief";
    public static String EXITCHIEF = BASE_URL + "authSj/exitChief";
    public static String CARDRIVERLIST = BASE_URL + "authSj/carDriverList";
    public static String NOCARDRIVERLIST = BASE_URL + "authSj/noCarDriverList";
    public static String ADDCAR = BASE_URL + "authSj/addCar";
    public static String UPDATETOKEN = BASE_URL + "updateToken";
    public static String REMOVECAR = BASE_URL + "authSj/removeCar";

    //    消息列表
    public static String MESSAGELIST = BASE_URL + "message/messageList";
    //    消息删除
    public static String MESSAGEDELETE = BASE_URL + "message/messageDelete";
    //    一键删除消息
    public static String MESSAGEDEALL = BASE_URL + "message/messageDeleteAll";
    //    消息详情
    public static String MESSAGEDETAIL = BASE_URL + "message/messageDetail";
    //    承运商邀请司机
    public static String DRIVERINVITE = BASE_URL + "authSj/driverInvite";
    //    车主平台可用车辆
    public static String AUTHCARWITHDRIVERLIST = BASE_URL + "authCar/authCarWithDriverList";
    //    修改运单照片
    public static String YDORDERPHOTOEDIT = BASE_URL + "ydOrderPhotoEdit";
    //    货运平台非常运费查询
    public static String YDORDERLISTFORQUERYSUB = BASE_URL + "ydOrderListForQuerySub";


    //-------------------------------------协议-----------------------------------------------
    public static String USERHTML = XIEYI_BASE_URL + "h5/user.html";
    /**
     * The protocol pages are static HTML under the h5 path of the site root rather than API calls,
     * and with SERVER set they are redirected along with the roots.
     */
    public static String PERSONALAUTHORIZATIONHTML = XIEYI_BASE_URL + "h5/personalDeclaration.html";//个人信息认证授权声明
    public static String INFOHTML = XIEYI_BASE_URL + "h5/info.html";
    public static String FREIGHTHTML = XIEYI_BASE_URL + "h5/Freight.html";
    /**
     * ENTRUSTED_AUTHORIZATION below resolves to this same page, so changing either path at runtime
     * splits them apart.
     */
    public static String DECLARATIONHTML = XIEYI_BASE_URL + "h5/declaration.html";
    //委托授权协议
    public static String ENTRUSTED_AUTHORIZATION = XIEYI_BASE_URL + "h5/declaration.html";

    //查询运费金额和油款金额
    public static String GETDRIVERWALLET = BASE_URL + "getDriverWallet";
    //    申请提现
    public static String APPLYTX = XIEYI_BASE_URL + "app/v2/batchApplyTx";
    //    委托
    public static String ENTRUST = BASE_URL + "entrust";


    //-------------------------------------加油宝接口-----------------------------------------------
    //    查询所有加油站
    public static String GAS_STATION_LIST = BASE_URL + "fuel/getStationAndFuels";
    //    查询加油消费类型列表
    public static String GAS_CONSUME_LIST = BASE_URL + "fuel/getFuelConsumeRecords";
    //    可以使用出油款的运单列表
    public static String CHOICE_CONSUME_LIST = BASE_URL + "fuel/getCanPayedFuelYdOrderList";
    //    加油充值记录
    public static String GAS_RECHARGE_RECORD = BASE_URL + "fuel/getFuelChargeRecords";
    //    扫码获得加油信息
    public static String GAS_PAY = BASE_URL + "fuel/getRefuelInfo";
    //    扫码获得支付状态
    public static String GAS_SCAN_STATUS = BASE_URL + "fuel/getRefuelOrder";
    //    支付
    public static String GAS_PAY_RESULT = BASE_URL + "fuel/payRefuelOrder";
    //    授权
    public static String FUEL_GRANT = BASE_URL + "authSj/fuelAuth";
    //   更新挂车
    public static String UPDATE_TRAILER = BASE_URL + "authCar/updateTrailer";
    //    党建信息
    public static String PARTY_NEWS = BASE_URL + "partyBuilding/getPartyBuildings";
    //    查询党员信息
    public static String PARTY_INFO = BASE_URL + "partyMember/getPartyMember";
    //    添加党员信息
    public static String ADD_PARTY_INFO = BASE_URL + "partyMember/add";
    //    修改党员信息
    public static String EDIT_PARTY_INFO = BASE_URL + "partyMember/edit";
    //    工会动态
    public static String LABOUR_NEWS = BASE_URL + "tradeUnion/getTradeUnions";
    //    查询工会信息
    public static String LABOUR_INFO = BASE_URL + "unionMember/getUnionMember";
    //    申请入会
    public static String JOIN_LABOUR = BASE_URL + "unionMember/add";
    //    修改入会信息
    public static String EDIT_JOIN_LABOUR = BASE_URL + "unionMember/edit";
    //    修改信息审核列表
    public static String UPDATE_INFO_LIST = BASE_URL + "authSjBack/getInfoUpdatesBySjAccount";
    //   个人信息修改消息通知
    public static String UPDATE_MESSAGE = BASE_URL + "authSjBack/infoUpdate";
    //    修改手机号获取验证码
    public static String VERIFY_CODE = BASE_URL + "authSj/codeModifyMobile";
    //    修改手机号验证
    public static String CHANGE_PHONE_NUMBER = BASE_URL + "authSj/modifyMobile";
    //    去查看委托授权
    public static String ENTRUSTED_AUTHORIZATION_STATUS = BASE_URL + "authSjBack/checkSign";
    //   查询委托授权申请信息
    public static String ENTRUSTED_AUTHORIZATION_CONTENT = BASE_URL + "authSjBack/contractGetList";

    //加油获取车牌号
    public static String GAS_CAR_NO = BASE_URL + "getSjCarnumber";


}
