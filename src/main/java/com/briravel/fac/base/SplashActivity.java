/*
 * Decides at launch whether the user has already accepted the privacy notice, which is stored as
 * the boolean preference "agreeNotice". If they have, it forwards to MainActivity after a
 * two-second Timer delay. If not, it asks for consent. The consent flow is a non-cancelable notice
 * dialog that shows a remote web page. Agreeing stores the flag, starts push setup and forwards;
 * declining replaces the notice with a second non-cancelable dialog that either rebuilds the
 * notice or ends the process. An embedded notice text can also be styled at fixed character
 * offsets and put into a TextView by getSpannableString.
 */
package com.briravel.fac.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.briravel.fac.helper.PushHelper;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    /**
     * Each dialog field is assigned a new Dialog every time its builder method runs, so it always
     * refers to the most recently shown instance, not a reused one.
     */
    private Dialog noticeDialog;
    /**
     * Exists only after the user declines the notice. Its buttons are the only way out, because
     * the dialog is made non-cancelable.
     */
    private Dialog repeatDialog;
    /**
     * Delays the move to MainActivity when consent was already stored.
     */
    private Timer timer;

    private String notices = "隐私政策\n" +
            "\n" +
            "更新日期：2023年4月11日\n" +
            "\n" +
            "生效日期：2023年4月11日\n" +
            "\n" +
            "应用运营方：某某示例信息技术服务有限公司\n" +
            "\n" +
            "应用开发者：某某示例信息技术服务有限公司\n" +
            "\n" +
            "注册地址：某省某市某县示例镇示例村一组一号\n" +
            "\n" +
            "某某示例信息技术服务有限公司及其关联方（以下称“我们或货运达”）非常重视用户的隐私和个人信息保护。您在使用我们的产品货运达应用程序时，我们可能会收集和使用您的信息。我们希望通过《隐私政策》（“本隐私政策”）向您说明我们需要收集您个人信息的类型，以及我们为您提供访问、更新、删除和保护这些信息的途径，还有当我们共享、转让、公开披露您个人信息时需要遵守的规则。本隐私政策与您所使用的任何我们开发、运营的软件（以下统称“我们的产品”息息相关，希望您在使用我们的产品前仔细阅读并确认您已经充分理解本政策所写明的内容，并使您可以按照本隐私政策的指引做出您认为适当的选择。\n" +
            "\n" +
            "我们在本隐私政策中尽量简明扼要地表述，以便您更好地理解。您使用或在我们更新本隐私政策后（我们会及时提示您更新的情况）继续使用我们的产品，即意味着您同意本隐私政策的内容，并且同意我们按照本隐私政策收集、使用、保存和共享您的个人信息。本政策适用于“货运达司机端“APP等客户端、以及相关微信公众号平台产品、小程序平台等货运达提供的所有产品及服务（统称“货运达”）。\n" +
            "\n" +
            "\n" +
            "\n" +
            "1.我们如何收集和使用您的个人信息\n" +
            "\n" +
            "1.1.我们会通过如下两种渠道获取您的个人信息\n" +
            "\n" +
            "1.1.1.您直接提供的信息：我们可能收集并存储您在使用货运达运输业务时向我们提供的信息，包括您在我们页面中在线填写信息时、申请运输业务时、解决争议或就货运达软件业务与我们联系时所提供的信息，以及您在使用我们业务过程中产生的关于您的交易和活动的信息。\n" +
            "\n" +
            "1.1.2.我们主动收集的信息：在您注册、使用货运达网站、APP及相关运输业\n" +
            "\n" +
            "务过程中，我们会收集您的手机及其他访问设备发送给我们的信息包括但不限于手机号、姓名、性别、身份证号、身份证复印件、身份证有效期、驾驶证、银行卡号、住址、车辆牌照、车牌颜色、车辆保险单、车辆运营证、车辆行驶速度、车辆定位、营业执照、开户许可证、道路运输许可证等。\n" +
            "\n" +
            "1.2.我们如何使用您的信息\n" +
            "\n" +
            "1.2.1.我们的产品包括一些核心功能，这些功能包含实名制管理功能；您的承运资格、支付功能；保障交易安全所必须的功能；提供业务功能；投诉处理功能。同时，如果我们变更产品、收集使用信息的目的发生变化，会在显著位置展示并获得您的授权同意。我们可能会收集、保存、使用下列与您有关的信息，以实现上述这些功能。由于所收集的个人信息是实现我们的产品功能之必要前提，如果您不提供相关信息，我们将无法向您提供对应的产品。这些功能包括：\n" +
            "\n" +
            "（1）实名制管理功能\n" +
            "\n" +
            "您在使用货运达软件时，我们需要首先认证您身份、资质和承运车辆的真实性，为了您能够承运货运达的货物及顺利结算运费，且货运达为了保证货物安全，为此您需要提供您的身份信息、银行卡信息及手机号及其他必要信息。我们会将上述信息提交给合法持有您上述信息的第三方身份验证机构，以便对您所提供信息的准确性进行核对，如果您不提供上述信息或您的实名验证未通过，则您无法使用货运达软件。\n" +
            "\n" +
            "（2）承运资质审核功能\n" +
            "\n" +
            "根据《电子商务法》《道路交通安全法》的规定，您在使用货运达软件时，您需要自主填写或提交您的姓名、身份证号码、地址、银行卡号、手机号、承运车辆信息，车辆行驶证、驾驶证、车辆保险信息、运输经营许可证、运输从业许可证等信息。我们还会收集您的位置信息。这些信息将被用来对您的承运资质进行审核，帮助我们做好风险管理工作。如果您不提供上述信息，我们则无法对您的承运资质进行评估并决定是否向您委派运单。\n" +
            "\n" +
            "（3）定位和跟踪轨迹的功能\n" +
            "\n" +
            "您在货运达软件中使用定位和跟踪轨迹功能，我们会收集和处理有关您的设备信息（即您的操作系统版本、网络设备硬件地址\u00a0MAC），设备连接信息以及设备状态信息、位置信息、行踪轨迹、网络身份标识信息，以使得您不需要手动输入自身地理坐标就可获得相关服务。我们会使用各种技术进行定位，这些技术包括IP地址、GPS、北斗以及能够提供相关信息的其他传感器（比如可能会为我们提供附近设备、WLAN接入点和基站的信息）。您可以关闭定位功能，停止我们对您的地理位置信息的收集，但之后您将无法抢接和完成我们发布的货物运输信息和相关运单。\n" +
            "\n" +
            "（4）保障交易安全所必须的功能\n" +
            "\n" +
            "为保障您使用我们的产品时系统的安全性，更准确地预防欺诈和保护账户安全，我们需要收集您的操作系统及软件版本、网络状况、位置信息来判断您的账号风险，并可能会记录一些我们认为有风险的链接（“URL”）；我们也会收集您的设备信息用于对货运达系统问题进行分析、统计流量并排查可能存在的风险，在您选择向我们发送异常信息时予以排查。如果您不提供上述信息，我们则无法在您使用货运达软件过程中对您的运输业务及账号安全进行保护。\n" +
            "\n" +
            "（5）投诉处理\n" +
            "\n" +
            "我们的客服系统会使用您的账号信息和交易信息。为保证您的账号安全，我们的呼叫中心客服和在线客服会使用您的账号信息与您核验您的身份。当您需要我们提供与您交易信息相关的客服服务时，我们将会查询您的交易信息。为了保证您及他人的合法权益，如您被他人投诉或投诉他人，我们会将您的姓名及有效证件号码、联系方式、投诉相关内容提供给货运达的相关部门及监管机关，以便及时解决投诉纠纷，但法律法规明确禁止提供的除外。\n" +
            "\n" +
            "1.3.您授权我们调用设备权限的情形\n" +
            "\n" +
            "为使您在我们的产品上体验更便捷、顺畅，以下附加设置中可能会收集和使用您的个人信息。您不提供这些个人信息，不会影响您使用货运达，但可能无法使用具体的功能或需要手动重复填写一些信息。这些附加设置包括：\n" +
            "\n" +
            "1.3.1.开启定位功能\n" +
            "\n" +
            "我们仅收集您当时所处位置信息和提供货物运输服务的行踪轨迹。开启定位业\n" +
            "\n" +
            "务后可以直接获取您的位置信息以便向您提供您所在区域的运输业务，这样将\n" +
            "\n" +
            "避免您在每次使用运输业务时手动输入地址。\n" +
            "\n" +
            "1.3.2.允许访问相机\n" +
            "\n" +
            "您可以使用摄像头扫码进行扫一扫、直接拍摄并上传图片进行晒图或分享。在需\n" +
            "\n" +
            "要人脸识别的场景下，则需要调用您的摄像头进行人脸的拍摄。\n" +
            "\n" +
            "1.3.3.允许访问相册\n" +
            "\n" +
            "通过开启允许访问相册功能，您可以直接选择手机内的照片或图片进行评论或与\n" +
            "\n" +
            "客服沟通时提供证明。\n" +
            "\n" +
            "1.3.4.允许访问通讯录\n" +
            "\n" +
            "当您在进行手机充值、填写联系人信息时会用到通讯录中的联系人信息，开通此权限后您可以直接从通讯录中选择并导入选定的联系人信息。在此权限下，仅会上传您主动选择的联系人信息，不会上传通讯录内其他联系人信息。\n" +
            "\n" +
            "1.4.您充分知晓，以下情形中，我们收集、使用个人信息无需征得您的授权同意\n" +
            "\n" +
            "1.4.1.与国家安全、国防安全直接有关的；\n" +
            "\n" +
            "1.4.2.与公共安全、公共卫生、重大公共利益直接有关的；\n" +
            "\n" +
            "1.4.3.与犯罪侦查、起诉、审判和判决执行等直接有关的；\n" +
            "\n" +
            "1.4.4.出于维护个人信息主体或其他个人的生命、财产等重大合法权益但又很难得到您本人同意的；\n" +
            "\n" +
            "1.4.5.所收集的个人信息是个人信息主体自行向社会公众公开的；\n" +
            "\n" +
            "1.4.6.从合法公开披露的信息中收集的您的个人信息的；\n" +
            "\n" +
            "1.4.7.根据您的要求签订和履行合同所必需的；\n" +
            "\n" +
            "1.4.8.用于维护所提供的产品/或运输业务的安全稳定运行所必需的，例如发现、处置故障；\n" +
            "\n" +
            "1.4.9.学术研究机构基于公共利益开展统计或学术研究所必要，且对外提供学术研究或描述的结果时，对结果中所包含的个人信息进行去标识化处理的；\n" +
            "\n" +
            "1.4.10应用运行期间需要收集您的设备唯一识别（IMEI/DEVICE_ID/IDFA/SIM卡/IMSI信息/OAID/获取传感器信息/获取Android_ID）以提供统计分析服务，并通过应用启动数据及异常错误日志分析改进性能和用户体验，为用户提供更好的服务。\n" +
            "\n" +
            "1.4.11法律法规规定的其他情形。\n" +
            "\n" +
            "1.5.我们从第三方获得您个人信息的情形\n" +
            "\n" +
            "1.5.1.我们可能从第三方获取您授权共享的账户信息。我们将会依据与第三方的约定、对个人信息来源的合法性进行确认后，在符合相关法律和法规规定的前提下，使用您的个人信息。\n" +
            "\n" +
            "1.6.您个人信息使用的规则\n" +
            "\n" +
            "1.6.1.我们会根据本隐私政策的约定并为实现我们的产品功能对所收集的个人信息进行使用。\n" +
            "\n" +
            "1.6.2.在收集您的个人信息后，我们将通过技术手段对数据进行去标识化处理，去标识化处理的信息将无法识别主体。请您了解并同意，在此情况下我们有权使用已经去标识化的信息；在不透露您个人信息的前提下，我们有权对用户数据库进行分析并予以商业化的利用。\n" +
            "\n" +
            "1.6.3.请您注意，您在使用我们的产品时所提供的所有个人信息，除非您删除或通过系统设置拒绝我们收集，否则将在您使用我们的产品期间持续授权我们使用。在您注销账号时，我们将停止使用并按照相关法律法规的要求删除您的个人信息或进行匿名化处理。\n" +
            "\n" +
            "1.6.4.我们会对我们的产品使用情况进行统计，并可能会与公众或第三方共享这些统计信息，以展示我们的产品的整体使用趋势。但这些统计信息不包含您的任何身份识别信息。\n" +
            "\n" +
            "1.6.5.当我们展示您的个人信息时，我们会采用包括内容替换、匿名处理方式对您的信息进行脱敏展示，以保护您的信息安全。\n" +
            "\n" +
            "1.6.6.当我们要将您的个人信息用于本政策未载明的其它用途时，或基于特定目的收集而来的信息用于其他目的时，会事先征求您的同意。\n" +
            "\n" +
            "2.我们如何共享、转让、公开披露您的个人信息\n" +
            "\n" +
            "2.1共享\n" +
            "\n" +
            "2.1.1.我们不会与货运达以外的任何公司、组织和个人共享您的个人信息，但以下情况除外：\n" +
            "\n" +
            "（1）经过您明确的同意或授权；\n" +
            "\n" +
            "（2）根据适用的法律法规、法律程序的要求、强制性的行政或司法要求所必须的情况下进行提供；\n" +
            "\n" +
            "（3）在法律法规允许的范围内，为维护货运达、货运达的关联方或合作伙伴、\n" +
            "\n" +
            "您或其他货运达用户或社会公众利益、财产或安全免遭损害而有必要提供；\n" +
            "\n" +
            "（4）只有共享您的信息，才能实现我们的产品的核心功能或提供您所申请的运输业务和提现功能；\n" +
            "\n" +
            "（5）应您需求为您处理您与他人的纠纷或争议；\n" +
            "\n" +
            "（6）符合与您签署的相关协议（包括在线签署的电子协议以及相应的平台规则）或其他的法律文件约定所提供；\n" +
            "\n" +
            "（7）基于学术研究而使用；\n" +
            "\n" +
            "（8）基于符合法律法规的社会公共利益而使用。\n" +
            "\n" +
            "2.1.2我们可能会将您的个人信息与我们的关联方共享。但我们只会共享必要的个人信息，且受本隐私政策中所声明目的的约束。我们的关联方如要改变个人信息的处理目的，将再次征求您的授权同意。\n" +
            "\n" +
            "2.1.3我们可能会向合作伙伴等第三方共享您的交易信息、账户信息及设备信息，以保障为您提供的运输业务顺利完成。但我们仅会出于合法、正当、必要、特定、明确的目的共享您的个人信息，并且只会共享提供运输业务所必要的个人信息。我们的合作伙伴无权将共享的个人信息用于任何其他用途。我们的合作伙伴包括以下类型：\n" +
            "\n" +
            "2.1.4为了遵守法律法规要求、落实监管部门规定、为了保护货运达、您或其他货运达客户的权利及其财产或安全，比如为防止欺诈等违法活动和减少信用风险，而与其他金融相关的公司和组织交换必要的信息。\n" +
            "\n" +
            "2.1.5您同意并不可撤销地授权货运达及货运达合作的服务机构（包括但不限于债权转让产品登记平台或技术服务机构、债权转让产品受托管理人、第三方数据验证机构等）有权采集、获取、存储、处理、提供、传输用户及本债权交易相关的以下资料、信息：用户身份信息（姓名、身份证件号码、联系方式等）、运单信息、车辆信息（车牌号、车型、调度信息等）、财务信息、货物信息、托运方信息、资金信息（提现银行卡号等）、借贷记录、征信记录和信\n" +
            "用报告、涉诉和执行记录、消费信息、负债和履约偿还信息等其他信息。上述资料及信息可用于以下用途：\n" +
            "\n" +
            "（1）为核实用户的身份、资料、信息的真实性和信用情况，向相关的个人、企事业单位、征信机构、国家机关、行业协会、第三方数据验证机构进行 必要的验证；\n" +
            "\n" +
            "（2）为了提供本合同项下的服务，向有关合作机构、征信机构提供必要资料；\n" +
            "\n" +
            "（3）供货运达、货运达相关合作方或第三方用于解决争议、调停纠纷等；\n" +
            "\n" +
            "（4）根据监管部门要求提供用户相关信息等。\n" +
            "\n" +
            "2.2.转让\n" +
            "\n" +
            "我们不会将您的个人信息转让给任何公司、组织和个人，但是以下情况除外：\n" +
            "\n" +
            "（1）事先获得您明确的同意或授权；\n" +
            "\n" +
            "（2）根据适用的法律法规、法律程序的要求、强制性的行政或司法要求所必须的情况进行提供；\n" +
            "\n" +
            "（3）根据与您签署的相关协议（包括在线签署的电子协议以及相应的平台规则）或其他的法律文件约定而提供；\n" +
            "\n" +
            "（4）在涉及合并、收购、资产转让或类似的交易时，如涉及到个人信息转让，我们会要求新的持有您个人信息的公司、组织继续受本隐私政策的约束，否则,我们将要求该公司、组织重新向您征求授权同意。\n" +
            "\n" +
            "2.3.披露\n" +
            "\n" +
            "我们仅会在以下情况下，且采取符合业界标准的安全防护措施的前提下，才会公\n" +
            "\n" +
            "开披露您的个人信息：\n" +
            "\n" +
            "（1）根据您的需求，在您明确同意的披露方式下披露您所指定的个人信息；\n" +
            "\n" +
            "（2）根据法律、法规的要求、强制性的行政执法或司法要求所必须提供您个人信息的情况下，我们可能会依据所要求的个人信息类型和披露方式公开披露您的个人信息。在符合法律法规的前提下，当我们收到上述披露信息的请求时，我们会要求必须出具与之相应的法律文件，如传票或调查函。我们坚信，对于要求我们提供的信息，应该在法律允许的范围内尽可能保持透明。我们对所有的请求都进行了慎重的审查，以确保其具备合法依据，且仅限于执法部门因特定调查目的且有合法权利获取的数据。\n" +
            "\n" +
            "2.4第三方SDK\n" +
            "\n" +
            "我们可能会通过应用程序接口或者接入第三方提供的软件开发包（SDK）与第三方进行必要的数据共享。货运达将尽审慎义务，对合作方接口或SDK进行严格的安全检测。货运达接入的第三方SDK主要服务于用户的需求，实现APP相关功能与应用的稳定运行。目前本APP接入的第三方SDK列明如下：\n" +
            "\n" +
            "\n" +
            "\n" +
            "2.4.1 腾讯bugly\n" +
            "\n" +
            "运营主体：腾讯科技有限公司\n" +
            "\n" +
            "官网链接：http://bugly.qq.com/v2/contract\n" +
            "\n" +
            "使用目的：为提高服务稳定性，便于相关服务崩溃后快速准确定位存在问题\n" +
            "\n" +
            "收集个人信息类型：Crash环境（Crash信息及线程堆栈，ROM/RAM/SD卡容量、网络/语言状态App信息：包名、版本、所属进程名）、设备信息、设备厂商、设备名称、操作系统版本、运营商代码，App运行状态，闪退、卡顿、网络信息、日志信息\n" +
            "\n" +
            "\n" +
            "\n" +
            "2.4.2友盟SDK\n" +
            "\n" +
            "服务类型：请按SDK功能填写，如统计分析\n" +
            "\n" +
            "使用目的：收集用户问题信息、向用户推送状态栏信息。\n" +
            "\n" +
            "收集个人信息类型：设备信息、次数、启动app次数、状态栏状态、锁屏状态、消息发送结果、使用推送服务的应用信息、手机状态权限、存储权限。收集个人信息字段范围（IMEI/MAC/Android_ID/IDFA/OpenUDID/GUID/SIM卡/IMSI信息/ICCID/地理位置/SIM卡序列号/设备序列号等）\n" +
            "\n" +
            "隐私权政策链接：https://www.umeng.com/page/policy\n" +
            "\n" +
            "\n" +
            "\n" +
            "2.4.3高德\n" +
            "\n" +
            "实现的功能:任务执行时全程定位，司机空闲时间定位，线路计算时定位\n" +
            "\n" +
            "使用目的:获取用户当前位置信息，用于线路精准计算、任务执行真实性校\n" +
            "\n" +
            "验、空闲时段准确用户派单采集的个人信息。\n" +
            "\n" +
            "类型:设备型号、操作系统版本、设备配置、设备标识符(IMSI、IMEI)、MAC地址、设备连接信息、设备状态信息、网络身份标识信息（SSID、BSSID、Ip）、网络信息、应用列表、广告标识符IDFA、位置信息、运营商信息、WIFI\n" +
            "\n" +
            "地址隐私政策链接:https://lbs.amap.com/home/privacy\n" +
            "\n" +
            "\n" +
            "2.4.4 交通部网络货运信息交互系统\n" +
            "\n" +
            "实现的功能:任务执行过程中定位上传到交通部系统\n" +
            "\n" +
            "使用目的:保障货运过程安全，降低风险\n" +
            "\n" +
            "采集的个人信息类型:运单信息、位置信息、行政区域代码信息\n" +
            "\n" +
            "收集个人信息类型：设备信息（网络信息、位置信息、运营商信息、WIFI等）\n" +
            "\n" +
            "隐私政策链接:http://www.logink.cn/col/col269/index.html\n" +
            "\n" +
            "\n" +
            "2.4.5KeepAlive\n" +
            "\n" +
            "实现的功能：保证应用程序进程的存活，司机在运送货物过程中，需要一直保持上报个人位置信息。应用需要保证在后台运行时也能正常上报信息。\n" +
            "\n" +
            "使用目的：保证应用服务不被系统自动杀死。\n" +
            "\n" +
            "收集个人信息类型：设备型号、操作系统版本、设备配置、设备连接信息、设备状态信息、应用列表等）\n" +
            "\n" +
            "SDK地址：https://github.com/fanqieVip/keeplive\n" +
            "\n" +
            "\n" +
            "\n" +
            "2.4.6小米pushSDK/小米推送（Android）\n" +
            "\n" +
            "个人信息收集的类型：设备标识信息OAID（适用于Android Q以上系统）、Android ID、VAID、AAID，以及您的MID（适用于MIUI系统）、\n" +
            "\n" +
            "使用的敏感系统权限：储存权限\n" +
            "\n" +
            "目的、功能：消息推送\n" +
            "\n" +
            "使用场景：完成求职者和企业IM（微聊）会话消息、简历被查看消息、人脉圈动态消息、适合求职者的招聘专场活动消息、营销活动相关消息的推送\n" +
            "\n" +
            "共享方式：SDK本地采集，不涉及共享\n" +
            "\n" +
            "第三方公司名称：小米科技有限责任公司\n" +
            "\n" +
            "第三方SDK隐私政策链接：https://dev.mi.com/console/doc/detail?pId=1822\n" +
            "\n" +
            "\n" +
            "2.4.7 OPPO push SDK/欢太推送（Android）\n" +
            "\n" +
            "个人信息收集的类型：设备信息（User ID、Android ID、Google Advertising ID，OAID、VAID、AAID、手机Region设置、设备型号、手机电量，手机操作系统版本及语言）、使用推送服务的应用信息、网络信息、通知栏状态、锁屏状态\n" +
            "\n" +
            "使用的敏感系统权限：储存权限\n" +
            "\n" +
            "目的、功能：消息推送\n" +
            "\n" +
            "使用场景：完成求职者和企业IM（微聊）会话消息、简历被查看消息、人脉圈动态消息、适合求职者的招聘专场活动消息、营销活动相关消息的推送。\n" +
            "\n" +
            "共享方式：SDK本地采集，不涉及共享\n" +
            "\n" +
            "第三方公司名称：广东欢太科技有限公司\n" +
            "\n" +
            "第三方SDK隐私政策链接：https://open.oppomobile.com/wiki/doc#id=10288\n" +
            "\n" +
            "\n" +
            "2.4.8华为push SDK/华为推送（Android）\n" +
            "\n" +
            "个人信息收集的类型：AAID（应用匿名标识）、应用Token、Topic订阅关系\n" +
            "\n" +
            "使用的敏感系统权限：储存权限\n" +
            "\n" +
            "目的、功能：消息推送\n" +
            "\n" +
            "使用场景：完成求职者和企业IM（微聊）会话消息、简历被查看消息、人脉圈动态消息、适合求职者的招聘专场活动消息、营销活动相关消息的推送。\n" +
            "\n" +
            "共享方式：SDK本地采集，不涉及共享\n" +
            "\n" +
            "第三方公司名称：华为终端有限公司\n" +
            "\n" +
            "第三方SDK隐私政策链接：https://consumer.huawei.com/cn/privacy/privacy-policy/\n" +
            "\n" +
            "\n" +
            "\n" +
            "2.4.9 VIVO push SDK/维沃推送（Android）\n" +
            "\n" +
            "个人信息收集的类型：操作系统版本号、应用程序信息、设备标识符（SIM、移动国家码和vivo Android设备的移动网号）\n" +
            "\n" +
            "使用的敏感系统权限：储存权限\n" +
            "\n" +
            "目的、功能：消息推送\n" +
            "\n" +
            "使用场景：完成求职者和企业IM（微聊）会话消息、简历被查看消息、人脉圈动态消息、适合求职者的招聘专场活动消息、营销活动相关消息的推送。\n" +
            "\n" +
            "共享方式：SDK本地采集，不涉及共享\n" +
            "\n" +
            "第三方公司名称：维沃移动通信有限公司\n" +
            "\n" +
            "第三方SDK隐私政策链接：https://www.vivo.com.cn/about-vivo/privacy-policy\n" +
            "\n" +
            "\n" +
            "3.我们如何存储和保护、保存您的个人信息\n" +
            "\n" +
            "3.1信息保存期限\n" +
            "\n" +
            "我们会在我们为您提供服务所必要的最短期间内保存您的个人信息，超出保存期限后，我们会依据适用的法律法规删除或者匿名化处理您的个人信息。当您要求删除个人信息或注销账户的，我们会对您的个人信息进行删除或匿名化处理，但以下情况除外：\n" +
            "\n" +
            "3.1.1法律法规另有规定的，例如《电子商务法》规定：商品和服务信息、交易信息保存时间自交易完成之日起十年;\n" +
            "\n" +
            "3.1.2您使用平台服务的过程中，存在或可能存在严重违反法律法规、平台协议、平台政策或规则等行为，或可能损害平台及平台内其他用户合法权益的，您的违法、违约记录及相应的平台信用记录，将在法定允许的最大范围内进行被永久保存；\n" +
            "\n" +
            "3.1.3出于审计、争议解决、财务、业务目的需要合理延长一定期限。\n" +
            "\n" +
            "3.1.4如平台停止运营，我们将至少提前30日在平台发布公告。停止运营后，我们将停止对个人信息的收集及商业化使用，并在满足法律法规规定的最短保存期后，对收集的个人信息进行删除或匿名化处理。\n" +
            "\n" +
            "3.2信息存放地域\n" +
            "\n" +
            "您的个人信息，将在中国大陆境内存储和使用。目前我们不存在向境外提供个人信息的场景。如将来涉及向境外传输个人信息，我们将严格按照法律法规的规定执行。\n" +
            "\n" +
            "3.3安全保护措施\n" +
            "\n" +
            "3.3.1我们会采用符合业界标准的安全防护措施，实施严格的数据权限控制机制，采取多重身份认证技术，并对处理您的个人信息的行为进行监控，避免数据被违规访问和未授权使用。在数据访问和使用的安全控制方面，通过建立数据全生命周期的安全管理规范和相应的技术管控措施并使用相应的安全技术和管理程序来保护您的个人数据。具体而言，目前我们采取的安全防护措施如下:\n" +
            "\n" +
            "（1）建立针对个人数据安全的纵深防御体系，数据从创建、存储、使用、传输、归档、销毁各环节上均采用管理与技术的双重控制措施，避免集中性的数据操作风险。\n" +
            "\n" +
            "（2）用户敏感个人信息被加密存储并通过数据隔离措施降低数据的重标识风险。\n" +
            "\n" +
            "（3）使用加密传输协议，保障数据传输安全。\n" +
            "\n" +
            "（4）我们还建立了相关的内控管理流程，以最小授权为原则，严格控制数据访问权限，设立完善的敏感数据访问权限申请、审批制度。如对需要访问敏感个人信息的工作人员，我们会要求其经过个人信息保护负责人或者其授权的管理人员审批，记录访问情况，并采取技术措施，避免违法访问、修改、复制、下载个人信息。\n" +
            "\n" +
            "（5）建立数据安全监控，进行全面数据安全控制。我们已制定了个人信息事件应急预案。\n" +
            "\n" +
            "（6）公司内部颁布、实施数据安全管理规范，明确对用户数据（包括用户个人信息）的保护标准和要求。\n" +
            "\n" +
            "（7）新项目、新系统上线前对数据安全（包括用户个人信息数据）进行项目风险评估。\n" +
            "\n" +
            "（8）严格按照工作职责分配数据访问权限。\n" +
            "\n" +
            "（9）定期开展面向全体员工的信息安全教育及培训。\n" +
            "\n" +
            "3.3.2此外，我们已通过信息安全等级保护三级认证，并与监管方、第三方安全服务提供商、测评认证机构建立良好的协调沟通机制，能够及时抵御并处置信息安全威胁，保护您的个人信息及隐私安全。\n" +
            "\n" +
            "4.改变您的授权范围或者撤回同意\n" +
            "\n" +
            "您可通过以下方式改变您的授权范围或者您撤回同意：\n" +
            "4.1您可以通过本政策提供的联系方式随时联系客服，我们的客服可能需要验证您的身份并确认您的授权范围。我们会在24小时内对您的反馈予以回应，收到您的请求后15个工作日内验证您的身份并做出答复。您撤回对隐私政策同意的效果与注销账户相同。\n" +
            "\n" +
            "4.2您还可以通过解除银行卡绑定、删除信息等方式撤回部分授权。\n" +
            "\n" +
            "4.3当您撤回同意或授权后，可能导致我们无法为您继续提供撤回授权部分对应的服务。\n" +
            "当您撤回同意或授权，不影响撤回前我们基于您的同意开展的个人信息处理活动。\n" +
            "\n" +
            "5.本隐私政策的更新\n" +
            "\n" +
            "5.1.本隐私政策可能会不时变更。我们将在本页面发布对于隐私政策的任何变更。若法律、法规有要求，我们将就任何变更事先取得您的同意。您同意将定期访问本页面了解和审阅任何此类变更。在此类变更生效后，如果您继续使用我们的产品或向我们提交您的任何个人信息，表示您接受和同意了变更之内容。\n" +
            "\n" +
            "6.如何注销\n" +
            "\n" +
            "如您在使用货运达司机端APP后不同意本隐私政策，请您电话联系客服进行注销。除法律法规另有规定外，注销账户后App将停止为您提供服务，并在满足法律法规要求的最短保存期限要求的情况下，对您的个人信息进行删除或匿名化处理，且不再对您的个人信息进行商业化使用。\n" +
            "\n" +
            "\n" +
            "7.如何联系我们\n" +
            "\n" +
            "如您在使用过程中对隐私协议有任何异议，请致电我们的客服电话【400-000-0000】或在“货运达司机端 APP-我的-问题反馈”联系我们，向我们提出与个人信息与隐私相关的疑问或投诉，或要求查看、纠正、更新或删除您的个人信息，或拒绝我们使用您的个人信息。我们在收到您的诉求后将在\u00a015\u00a0日内给予答复。\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n";

    /**
     * The stored consent flag is the only branch point, so a user who has agreed once never sees
     * the dialogs again in this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing key reads as false, so a first launch or cleared app data always lands in the
        // consent dialog.
        boolean agree = SPUtils.getValue1(this, "agreeNotice", false);
        if (agree) {
            // Only this branch creates the Timer, so on the consent path the timer field stays
            // null.
            startMainActivity();
        } else {
            // Nothing is written to preferences here; the flag is stored only when the agree
            // button is clicked.
            initDialog();
        }
    }

    /**
     * Builds the follow-up prompt shown after declining. It offers a way back to the notice or an
     * exit, and it leaves no path into the app without consent.
     */
    private void initRepeatDialog() {
        repeatDialog = new Dialog(this);
        repeatDialog.setContentView(R.layout.dialog_home_notice_repeat);
        repeatDialog.setCancelable(false);
        // show() is called before findViewById on the dialog, so the content view has been
        // inflated when the buttons are looked up.
        repeatDialog.show();

        TextView tvRepeat = repeatDialog.findViewById(R.id.tv_repeat);
        TextView tvQuit = repeatDialog.findViewById(R.id.tv_quit);

        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current dialog is dismissed before initDialog builds a completely new notice
                // dialog. The earlier notice instance was already dismissed by the cancel handler,
                // so only one dialog is visible at a time.
                repeatDialog.dismiss();
                initDialog();
            }
        });

        tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This ends the process directly, without finishing the activity, so no later
                // lifecycle code in this class is relied on after quitting.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

    }

    /**
     * Wraps notices in a SpannableString, applies a fixed list of size, bold and red spans at
     * hard-coded char ranges, and sets the result on the given TextView. Every range uses
     * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a range later would not inherit
     * its style.
     */
    private void getSpannableString(TextView tvNotice) {
        //notices是原始String数据
        SpannableString spannableString = new SpannableString(notices);

        // The span covers start 0 up to end 32, exclusive, so the first 32 chars are drawn at 1.1
        // times the view's text size, for example 16sp becomes 17.6sp.
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 32, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setSpan rejects a range whose end is past the string length with an
        // IndexOutOfBoundsException. If notices is ever shortened below 8433 chars, this method
        // fails at the first range that no longer fits.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 250, 538, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 738, 849, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 999, 1051, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1059, 1070, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1253, 1266, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1438, 1451, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A red foreground colour only changes the colour of this range; it is independent of the
        // bold spans, which can overlap it, as 1819 starts exactly where this range ends.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 1706, 1819, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1819, 1834, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2040, 2048, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2246, 2264, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2364, 2479, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2543, 2555, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2600, 2615, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2716, 2754, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 3153, 3158, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 3161, 3171, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3241, 3262, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3347, 3362, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3857, 3887, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4560, 4986, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5227, 5234, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5539, 5549, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 5971, 6046, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 7940, 7959, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8136, 8146, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8286, 8354, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This bold range overlaps the previous one between 8336 and 8354. Two bold StyleSpans on
        // the same chars look the same as one, so the visible effect is bold across 8286 to 8365.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8336, 8365, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8394, 8433, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Logs the current length so the hard-coded offsets above can be checked against the real
        // text after an edit.
        Log.d("splash","length = "+notices.length());
        // The TextView receives the spanned copy, so the styling exists only in what is displayed,
        // while notices itself stays plain.
        tvNotice.setText(spannableString);
    }

    /**
     * Builds and shows the consent dialog, wires its two buttons, and then sizes both the dialog
     * and the activity window. It is called from onCreate and again from the repeat dialog,
     * creating a fresh Dialog and WebView each time.
     */
    private void initDialog() {
        noticeDialog = new Dialog(this);
        noticeDialog.setContentView(R.layout.dialog_home_notice);
        // The dialog is shown before its views are looked up, so the layout is inflated when
        // findViewById runs on it.
        noticeDialog.show();

        WebView webview = noticeDialog.findViewById(R.id.webView);
        // JavaScript is switched on before loadUrl so that the remote notice page runs its scripts
        // on this first load.
        webview.getSettings().setJavaScriptEnabled(true);
        // The notice body comes from the network here rather than from the notices string. Without
        // connectivity, the WebView cannot show the page content, but the agree and cancel buttons
        // still work.
        webview.loadUrl("https://cdn.example/hyd");

        TextView tvAgree = noticeDialog.findViewById(R.id.tv_agree);
        TextView tvCancel = noticeDialog.findViewById(R.id.tv_cancel);

        // Declining opens the repeat dialog first and then dismisses this one, so there is never a
        // moment with no dialog over the activity.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRepeatDialog();
                noticeDialog.dismiss();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before push setup and navigation, so consent is already
                // recorded even if a later step fails, and the next launch takes the timed path in
                // onCreate.
                SPUtils.putValue1(SplashActivity.this, "agreeNotice", true);
                // In this class, push setup runs only from this click, after consent is stored. It
                // receives the application context so it is not tied to this short-lived activity.
                PushHelper.init(getApplicationContext());
                noticeDialog.dismiss();
                // goMain finishes this activity right away, with no two-second delay as on the
                // already-agreed path.
                goMain();
            }
        });

        // With cancel disabled, back presses and outside touches leave the dialog open, so the
        // user must choose agree or cancel.
        noticeDialog.setCancelable(false);
        Display display = getWindowManager()
                .getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams wlp = noticeDialog.getWindow()
                .getAttributes();
        // The dialog is made as wide as the display in pixels. The height is taken from the
        // dialog's existing attributes.
        wlp.width = display.getWidth(); // 宽度为屏幕宽度
        noticeDialog.getWindow().setAttributes(wlp);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        noticeDialog.getWindow()
                .setBackgroundDrawableResource(com.kongzue.dialog.R.color.transparent);

        //窗口水平居中显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // These parameters change the activity's own window, not the dialog: it is centered
        // horizontally, fills the width and wraps its content height.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Schedules goMain once after a 2000 ms delay and keeps the Timer in a field so onDestroy can
     * cancel a pending run.
     */
    private void startMainActivity() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                goMain();
            }
        };
        timer = new Timer();
        // A java.util.Timer runs its tasks on its own background thread, so goMain is called from
        // that thread, not the main thread.
        timer.schedule(task, 2000);
    }

    /**
     * Used by both the timed path and the agree button, so the way out of the splash is the same
     * for both.
     */
    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing right after starting MainActivity removes this activity from the back stack,
        // so pressing back in MainActivity does not return here.
        finish();
    }

    /**
     * Cancels the Timer so that leaving or rotating this screen within the two-second window does
     * not trigger a later jump to MainActivity.
     */
    @Override
    protected void onDestroy() {
        // The timer is null whenever consent had not been stored at launch, because only
        // startMainActivity creates it.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
