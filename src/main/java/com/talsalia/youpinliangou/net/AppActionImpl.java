/*
 * Builds and queues signed HTTP requests for each server call the app makes, and hands the results
 * back only through the Volley listener and error listener passed in. Each method assembles a
 * query string in a local StringBuffer and appends a sign value. That value is MD5.toMD5 over an
 * action name, an identity (the stored config.phone or a merchant login_name), Configure.sign_key
 * and, for user calls, Configure.agent_id. The method then puts a base address in front, wraps the
 * result in a JsonObjectRequest with no JSON body and adds it to the shared RequestQueue. No
 * method returns data or waits for the network. The base path depends on the isJD or IsDL flag of
 * the shared UserConfig, read at the moment of each call.
 */
package com.talsalia.youpinliangou.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talsalia.youpinliangou.App;
import com.talsalia.youpinliangou.entity.Configure;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.tools.MD5;

import java.io.File;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONObject;

/**
 * Implements AppAction with one method per endpoint. The only state the methods share is the queue
 * from App.getRequestQueue() and the object from UserConfig.instance(); neither field is
 * reassigned. Each call therefore stands alone: the methods can be called in any order, and one
 * request never depends on another having finished.
 */
public class AppActionImpl implements AppAction {
	//TODO 请求队列
	RequestQueue requestQueue = App.getRequestQueue();
	/**
	 * Set once per instance. Methods read config.phone, config.isJD and config.IsDL from this
	 * object each time they run, so values set on it after construction are used by later calls.
	 * If config.phone is null, Java string concatenation writes the four letters null into both
	 * the query and the digest input.
	 */
	private UserConfig config=UserConfig.instance();
	/**
	 * The Context argument is neither stored nor read. Both fields are set by their initializers,
	 * which run before this empty body, so an instance is usable as soon as it is constructed.
	 */
	public AppActionImpl(Context context){
		
	}
	/**
	 * Unlike most user calls, the identity here is the telNumber argument, not config.phone. It
	 * goes into the phone parameter and into the digest, so registration does not depend on
	 * anything stored in UserConfig. The password and VerifyCode are put into the query as given
	 * but are not hashed, so changing them leaves the sign value unchanged.
	 */
	@Override
	public void Register(String telNumber, String password, String VerifyCode,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		//登录注册
		StringBuffer buff = new StringBuffer();
		String api = "User/userReg?";
		buff.append(api);
		buff.append("phone="+telNumber);
		buff.append("&pwd="+password);
		buff.append("&vcode="+VerifyCode);
		buff.append("&agent_id="+ Configure.agent_id);
		// For a number T the digest input is "userReg" + T + sign_key + agent_id, joined with no
		// separators. Reordering the parts gives a different MD5 digest, so the order must stay
		// exactly as written. In every signed method in this class the action name equals the last
		// path segment before the question mark; keep the two in step when adding an endpoint.
		buff.append("&sign="+ MD5.toMD5("userReg"+telNumber+ Configure.sign_key+ Configure.agent_id));
		// The api text already ends with a question mark, so the first parameter name follows it
		// directly. The StringBuffer is local to this call, so calls made at the same time share
		// nothing except the queue.
		String url = "http://203.0.113.10/api/" + buff.toString();
		// POST with a null JSON body: every value travels in the URL query. The two callbacks are
		// handed to Volley unchanged and later receive either the parsed JSONObject or the
		// VolleyError.
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		//设置超时
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		//放入队列
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same assembly as Register, with action userLogin and no vcode. The identity in the query and
	 * in the digest is again the telNumber argument rather than config.phone, so a login can run
	 * before any phone has been stored.
	 */
	@Override
	public void Login(String telNumber, String password,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "User/userLogin?";
		buff.append(api);
		buff.append("phone="+telNumber);
		buff.append("&pwd="+password);
		buff.append("&agent_id="+ Configure.agent_id);
		// Only the number is hashed, not the password. Two logins for the same number and agent
		// carry the same sign value whatever password is sent.
		buff.append("&sign="+ MD5.toMD5("userLogin"+telNumber+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		// Each attempt may wait 15 * 1000 = 15000 ms. After a failed attempt, Volley's
		// DefaultRetryPolicy raises the timeout by timeout × backoff multiplier and retries until
		// the default retry count is used up. Only then is errorlistener called, so a caller may
		// see the error some time after the first 15 seconds.
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// add() returns at once and the request runs on the queue's own threads, so the account
		// state is unknown until one of the callbacks fires.
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends config.phone twice, as phone and as caller, with mcalledNumber as called. The digest
	 * covers only the action name call and config.phone, so the dialled number has no effect on
	 * the sign value.
	 */
	@Override
	public void OutGoingCall(String mcalledNumber,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取离线呼
		
		StringBuffer buff = new StringBuffer();
		String api = "Voip/call?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&caller="+config.phone);
		buff.append("&called="+mcalledNumber);
		buff.append("&agent_id="+ Configure.agent_id);
		// Here the action name is call, the path segment after Voip/ without the question mark,
		// hashed with config.phone, sign_key and agent_id in that order.
		buff.append("&sign="+ MD5.toMD5("call"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Reads no field of config. accountNumber is sent as both phone and to and is the identity
	 * hashed into sign. cardNumber, cardPasswd, id and type are passed through as given, with no
	 * encoding.
	 */
	@Override
	public void AccountRecharge(String accountNumber, String cardNumber,
			String cardPasswd, String id, String type,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "Pay/recharge?";
		buff.append(api);
		buff.append("phone="+accountNumber);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&to="+accountNumber);
		buff.append("&cardnum="+cardNumber);
		buff.append("&cardpwd="+cardPasswd);
		buff.append("&id="+id);
		buff.append("&type="+type);
		// Card number and card password stay out of the digest. Only recharge, accountNumber,
		// sign_key and agent_id are hashed, so one account gets the same sign value for every
		// card.
		buff.append("&sign="+ MD5.toMD5("recharge"+accountNumber+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Requests User/getUser for the stored user. The only inputs are config.phone and
	 * Configure.agent_id, so two calls made with the same config build identical URLs.
	 */
	@Override
	public void AccountQuery(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "User/getUser?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		// getUserInfo further down hashes the same action name getUser with the same inputs but
		// sends to the Fx/ path. The two requests therefore carry identical sign values and differ
		// only in their path.
		buff.append("&sign="+ MD5.toMD5("getUser"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends to Ad/getAd with only the stored phone, the agent id and sign. Nothing in the query
	 * depends on the caller, so repeated calls differ only if config.phone changes in between.
	 */
	@Override
	public void AccountInfo(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "Ad/getAd?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getAd"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends to More/moreIco with the standard user query: phone, agent_id and sign, in that order,
	 * all taken from shared configuration.
	 */
	@Override
	public void AccountMore(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "More/moreIco?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("moreIco"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * The value sent as the phone parameter and hashed into sign is the first argument,
	 * VerifyCode. The telNumber argument is not read in this method. Whatever number should
	 * receive the message therefore has to be passed in the first position.
	 */
	@Override
	public void VerifyCode(String VerifyCode, String telNumber,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		//获取验证码
		StringBuffer buff = new StringBuffer();
		String api = "Msg/sendMsg?";
		buff.append(api);
		buff.append("phone="+VerifyCode);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("sendMsg"+VerifyCode+ Configure.sign_key+ Configure.agent_id));
		// time comes from Configure.vcode_time and is appended after sign. The position of a
		// parameter in the query has no effect on the digest, which covers only sendMsg, the phone
		// value, sign_key and agent_id.
		buff.append("&time="+Configure.vcode_time);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends telNumber, agent_id and vcode to User/findPwd; no new password is part of this
	 * request. As in Register and Login, the digest uses the telNumber argument rather than
	 * config.phone.
	 */
	@Override
	public void BackPwd(String telNumber, String VerifyCode,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		//找回密码
		StringBuffer buff = new StringBuffer();
		String api = "User/findPwd?";
		buff.append(api);
		buff.append("phone="+telNumber);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&vcode="+VerifyCode);
		buff.append("&sign="+ MD5.toMD5("findPwd"+telNumber+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sets a new password for the stored user. The phone comes from config.phone, so config.phone
	 * must already be set for the request to name the account the caller means. Neither password
	 * nor VerifyCode enters the digest.
	 */
	@Override
	public void ReTakePwd(String VerifyCode , String password,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		//TODO 重置密码
		StringBuffer buff = new StringBuffer();
		String api = "User/rePwd?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&pwd="+password);
		buff.append("&vcode="+VerifyCode);
		buff.append("&sign="+ MD5.toMD5("rePwd"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends to More/help with only identity parameters. The action name help is hashed with
	 * config.phone, sign_key and agent_id, like the other parameterless user calls.
	 */
	@Override
	public void GetHelpInfo(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取帮助信息
		
		StringBuffer buff = new StringBuffer();
		String api = "More/help?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("help"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends the caller's version string as v together with a fixed model value. The version is put
	 * into the query as given and kept out of the digest, so it should contain only characters
	 * that are allowed in a query value.
	 */
	@Override
	public void UpdateVersion(String version,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 版本更新接口
		
		StringBuffer buff = new StringBuffer();
		String api = "More/updateApp?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		// 请将“model”固定为“android”，即：model=android
		buff.append("&model="+"android");
		buff.append("&v="+version);
		buff.append("&sign="+ MD5.toMD5("updateApp"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to More/aboutUs with only phone, agent_id and sign, built exactly like AccountMore
	 * with a different action name.
	 */
	@Override
	public void GetAboutInfo(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 关于我们接口
		
		StringBuffer buff = new StringBuffer();
		String api = "More/aboutUs?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+ Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("aboutUs"+config.phone+ Configure.sign_key+ Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
				15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends to Ad/getFindUrl with only identity parameters. The retry call is written on one line
	 * but sets the same 15000 ms timeout, default retry count and backoff as the methods above.
	 */
	@Override
	public void GetFoundUrl(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 发现模块接口
		
		StringBuffer buff = new StringBuffer();
		String api = "Ad/getFindUrl?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getFindUrl"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Voip/callbackNum for the stored user. Like the other parameterless user calls, its
	 * URL depends only on config.phone and Configure.agent_id.
	 */
	@Override
	public void GetBackNum(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取回拨号码
		
		StringBuffer buff = new StringBuffer();
		String api = "Voip/callbackNum?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("callbackNum"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Voip/callLog, with callPage sent as p. callPage is a String, so the caller
	 * formats the page number; for example "2" gives &p=2. The page is not hashed, so every page
	 * carries the same sign value.
	 */
	@Override
	public void loadCallRecord(String callPage, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		//TODO 拨打记录
		
		StringBuffer buff = new StringBuffer();
		String api = "Voip/callLog?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&p="+callPage);
		// num is sent with no value, so the query holds &num= followed directly by the &sign=
		// parameter.
		buff.append("&num=");
		buff.append("&sign="+ MD5.toMD5("callLog"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Lists categories from Datk/getCate. GetJinDMeua and GetSj_MeuaList hash the same action name
	 * getCate with the same inputs, so all three carry one sign value and differ only in base
	 * path.
	 */
	@Override
	public void GetTBMenu(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取分类
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getCate?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCate"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Datk/getGoods. Only search goes through Uri.encode, which percent-encodes
	 * reserved characters so a term with spaces or & stays one value; order is inserted as given.
	 * page and pageSize are ints, so 2 and 20 become &page=2&page_size=20. Uri.encode returns null
	 * for a null search, and concatenation then sends the text null.
	 */
	@Override
	public void GetTBCommody(int page, int pageSize, String search,
			String order, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取商品列表
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getGoods?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		//page 第几页
		buff.append("&page="+page);
		//page_size,每页返回记录数
		buff.append("&page_size="+pageSize);
		//search,查询字符 选填
		buff.append("&search="+Uri.encode(search));
		//order,排序字段 必填
		buff.append("&order="+order);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same endpoint, action name and parameters as GetTBCommody, plus tag sent as type. For the
	 * same user both methods produce the same sign value; only the trailing type parameter tells
	 * the two requests apart.
	 */
	@Override
	public void GetTopCommody(int page, int pageSize, String search,
			String order, String tag, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取商品列表
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getGoods?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		//page 第几页
		buff.append("&page="+page);
		//page_size,每页返回记录数
		buff.append("&page_size="+pageSize);
		//search,查询字符 选填
		buff.append("&search="+Uri.encode(search));
		//order,排序字段 必填
		buff.append("&order="+order);
		//type,类型
		buff.append("&type="+tag);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Fetches one item by id, sent as gid after sign. The id is not encoded, so it should be a
	 * plain token without reserved characters.
	 */
	@Override
	public void GetTBCommodyDital(String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取商品详细信息
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getGoodsDetail?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getGoodsDetail"+config.phone+Configure.sign_key+Configure.agent_id));
		//gid，商品number_iid 
		buff.append("&gid="+id);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Datk/tuijGoods with identity parameters only. Its response depends only on the
	 * stored phone and the agent id.
	 */
	@Override
	public void GetTBRecomment(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 猜你喜欢
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/tuijGoods?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("tuijGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through the goods of one category: id goes out as cate_id and sort as order, both
	 * after the sign value. The digest still covers only getCateGoods and the identity, not the
	 * category or the page.
	 */
	@Override
	public void GetTBListCommody(String id, int page, int pageSize,
			String sort, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取下级列表商品
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getCateGoods?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCateGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&cate_id="+id);
		buff.append("&page="+page);
		buff.append("&page_size="+pageSize);
		buff.append("&order="+sort);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Requests Datk/getQuanLink for gid. GetJinDGoodsquan hashes the same action name getQuanLink
	 * but sends to a base chosen by config.isJD.
	 */
	@Override
	public void GetTBCoupon(String gid,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取商品的优惠券信息
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getQuanLink?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getQuanLink"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&gid="+gid);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Uses Method.GET, one of only two methods here that do; getUserDeposit is the other. Like the
	 * POST methods, it still carries every parameter in the URL.
	 */
	@Override
	public void GetTBListMsg(String mOrder, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取订单详情
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getOrderInfo?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getOrderInfo"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&order_sn="+mOrder);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.GET,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same parameters as GetTBListMsg, sent by POST to Datk/receiveOrderPrice. order_sn comes from
	 * mOrder without encoding.
	 */
	@Override
	public void GetTBListReward(String mOrder, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 领取当前奖励
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/receiveOrderPrice?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("receiveOrderPrice"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&order_sn="+mOrder);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Datk/getCoupons, with page and page_size appended after sign. Neither value is
	 * hashed.
	 */
	@Override
	public void GetMyTbQuan(int page, int pageSize,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取我的优惠券信息
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getCoupons?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCoupons"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&page="+page);
		buff.append("&page_size="+pageSize);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends nickName and a value built from thumbFile to Fx/uploadUserInfo as nickname and
	 * usericon. Neither value enters the digest or is encoded, and the JSON body stays null as in
	 * the other methods.
	 */
	@Override
	public void UploadFile(String nickName, File thumbFile,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 上传用户信息
		
		StringBuffer buff = new StringBuffer();
		String api = "Fx/uploadUserInfo?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("uploadUserInfo"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&nickname="+nickName);
		buff.append("&usericon="+thumbFile);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Pay/payLog with the page and page_size pair used by the Datk list calls. The
	 * merchant calls further down send p and pageSize instead, so the names must match the module
	 * being called.
	 */
	@Override
	public void GetCZorder(int page, int page_size,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 充值订单接口
		
		StringBuffer buff = new StringBuffer();
		String api = "Pay/payLog?";
		buff.append(api);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("payLog"+config.phone+Configure.sign_key+Configure.agent_id));
		buff.append("&page="+page);
		buff.append("&page_size="+page_size);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * The feedback text is the only free text, apart from search terms, that goes through
	 * Uri.encode. Content with spaces, & or non-ASCII characters therefore arrives as a single
	 * contents value.
	 */
	@Override
	public void postSuggest(String content, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 反馈意见
		
		StringBuffer buff = new StringBuffer();
		String api = "More/feedBack?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&contents="+Uri.encode(content));
		buff.append("&sign="+ MD5.toMD5("feedBack"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Asks the app's own server for Ad/getNews, signed like the other user calls. GetNews further
	 * down calls an outside news service and sends a key instead of a sign.
	 */
	@Override
	public void getNewsFromServer(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取新闻列表
		
		StringBuffer buff = new StringBuffer();
		String api = "Ad/getNews?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getNews"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Fx/getUser. It shares its action name, and therefore its sign value, with
	 * AccountQuery; only the path differs.
	 */
	@Override
	public void getUserInfo(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取分销用户信息

		StringBuffer buff = new StringBuffer();
		String api = "Fx/getUser?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getUser"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Datk/getGoodsNum with identity parameters only. The digest uses the action name
	 * getGoodsNum.
	 */
	@Override
	public void getGoodsNum(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取收藏商品数量
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getGoodsNum?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getGoodsNum"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Binds token to the stored phone. platform is the int 1, which concatenation turns into the
	 * character 1. The token is inserted without encoding and is not hashed.
	 */
	@Override
	public void postToken(String token, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 绑定用户Token
		
		StringBuffer buff = new StringBuffer();
		String api = "User/bindToken?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&token="+token);
		//platform 平台 1安卓
		buff.append("&platform="+1);
		buff.append("&sign="+ MD5.toMD5("bindToken"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to User/getRechargeShara. The action name in the digest is spelled exactly like the
	 * path segment, getRechargeShara, so changing one without the other gives a sign built from a
	 * different name.
	 */
	@Override
	public void getCZShare(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 充值返现与返佣比例
		
		StringBuffer buff = new StringBuffer();
		String api = "User/getRechargeShara?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getRechargeShara"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Ad/getIndexPic with identity parameters only, built like getNewsFromServer with a
	 * different action name.
	 */
	@Override
	public void getHomepageAd(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取首页广告
		
		StringBuffer buff = new StringBuffer();
		String api = "Ad/getIndexPic?";
		buff.append(api);
		buff.append("phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getIndexPic"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Lists goods from Datk/getZyGoods with page, page_size and an encoded search. Unlike
	 * GetTBCommody, no order parameter is sent.
	 */
	@Override
	public void GetMyTBCommody(int page, int pagesize, String search,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取我的商品列表
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getZyGoods?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("&phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getZyGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pagesize);
		// search 查询字符 选填
		buff.append("&search="+Uri.encode(search));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Fetches one item from Datk/getZyGoodsDetail. The item is sent as id here, whereas
	 * GetTBCommodyDital sends it as gid.
	 */
	@Override
	public void GetZYCommodyDital(String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取我的商品详情
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getZyGoodsDetail?";
		buff.append(api);
		//phone 手机号(必填)
		buff.append("phone="+config.phone);
		//agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getZyGoodsDetail"+config.phone+Configure.sign_key+Configure.agent_id));
		//id，商品number_iid (必填)
		buff.append("&id="+id);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * The gid argument is sent under the name id, and the action name in the digest is
	 * getZyQuanLink.
	 */
	@Override
	public void GetZYCoupon(String gid,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取我的商品优惠券信息
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getZyQuanLink?";
		buff.append(api);
		//phone 手机号(必填)
		buff.append("phone="+config.phone);
		//agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getZyQuanLink"+config.phone+Configure.sign_key+Configure.agent_id));
		//id 卡券id(必填)
		buff.append("&id="+gid);
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Lists categories from Datk/getZyCate. The action name getZyCate gives a different sign value
	 * from the getCate calls.
	 */
	@Override
	public void GetZYTBMenu(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取我的商品分类列表
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getZyCate?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("&phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getZyCate"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Here cate_id, page and page_size are appended before sign. Their place in the query has no
	 * effect on the digest, which covers only getZyCateGoods and the identity.
	 */
	@Override
	public void GetZYTBMenuList(int page, int pagesize, String cateId,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取我的商品分类商品
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getZyCateGoods?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("&phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		//cate_id 所选分类id(必填)
		buff.append("&cate_id="+cateId);
		//page 第几页(必填)
		buff.append("&page="+page);
		//page_size 每页多少条(必填)
		buff.append("&page_size="+pagesize);
		buff.append("&sign="+ MD5.toMD5("getZyCateGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to More/jfSignIn with identity parameters only. Each call sends another request;
	 * nothing here stops repeated calls.
	 */
	@Override
	public void GetSignIn(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 签到
		
		StringBuffer buff = new StringBuffer();
		String api = "More/jfSignIn?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("jfSignIn"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * search is encoded and no paging parameters are sent. The action name getAllGoods is hashed
	 * with phone, sign_key and agent_id.
	 */
	@Override
	public void GetAllGoods(String search,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取全网商品
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getAllGoods?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		// search 关键字搜索 (必填)
		buff.append("&search="+Uri.encode(search));
		buff.append("&sign="+ MD5.toMD5("getAllGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * The second of the two GET requests. The action name getUserInfo is hashed with the stored
	 * phone, sign_key and agent_id; no other method in this class uses that name.
	 */
	@Override
	public void getUserDeposit(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 用户存款额度
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/getUserInfo?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getUserInfo"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.GET,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Union/getSystem with identity parameters only, by POST.
	 */
	@Override
	public void getDepositSetting(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取平台收款设置

		StringBuffer buff = new StringBuffer();
		String api = "Union/getSystem?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getSystem"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * orderId is sent as order_sn, between phone and agent_id. It is not encoded and not hashed.
	 */
	@Override
	public void getAddDeposit(String orderId,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 用户完成入账上传

		StringBuffer buff = new StringBuffer();
		String api = "Union/getOrderUnion?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// order_sn 订单ID (必填)
		buff.append("&order_sn="+orderId);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getOrderUnion"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * moneyType, account and user are put in the query as given, without Uri.encode, and none of
	 * them enters the digest.
	 */
	@Override
	public void setAccount(String moneyType, String account,
			String user, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 设置收款信息
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/setAccount?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// type 类型 wx,ali,card (必填)
		buff.append("&type="+moneyType);
		// account 开户账户 (必填)
		buff.append("&account="+account);
		// user 账户姓名(必填)
		buff.append("&user="+user);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("setAccount"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * money is a String sent as price without parsing, so the caller decides its format, for
	 * example 100.00. The amount is not hashed.
	 */
	@Override
	public void getApplyTx(String money,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 申请提现
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/applyTx?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// price 提现金额(必填)
		buff.append("&price="+money);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("applyTx"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Union/getCunKuanLog with page and page_size placed before agent_id. This is
	 * the same layout as getLiXiLog and getShenQinLog.
	 */
	@Override
	public void getCunKuanLog(int page, int pageSize,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 用户存款记录
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/getCunKuanLog?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCunKuanLog"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same layout as getCunKuanLog, for Union/getLiXiLog with the action name getLiXiLog.
	 */
	@Override
	public void getLiXiLog(int page, int pageSize,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 用户利息记录
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/getLiXiLog?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getLiXiLog"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same layout as getCunKuanLog, for Union/getShenQinLog with the action name getShenQinLog.
	 */
	@Override
	public void getShenQinLog(int page, int pageSize,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 用户申请记录
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/getShenQinLog?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getShenQinLog"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Fx/getUserLower for the stored user. The page values are not hashed.
	 */
	@Override
	public void getUserLower(int page, int pageSize,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取会员查看下级
		
		StringBuffer buff = new StringBuffer();
		String api = "Fx/getUserLower?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getUserLower"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Union/getLastToUser with identity parameters only.
	 */
	@Override
	public void getLastToUser(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取上次存款账号
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/getLastToUser?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getLastToUser"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages through Union/getLastCunKuanLog. Here agent_id comes before page and page_size, unlike
	 * getCunKuanLog; order does not affect the digest.
	 */
	@Override
	public void getLastCunKuanLog(int page, int pageSize,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 查看上次存款记录
		
		StringBuffer buff = new StringBuffer();
		String api = "Union/getLastCunKuanLog?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		buff.append("&sign="+ MD5.toMD5("getLastCunKuanLog"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	
	/**
	 * The path has no module prefix of its own. The module comes from config.isJD at the time of
	 * the call, so setting isJD between two calls sends them to different modules with the same
	 * query and sign value.
	 */
	@Override
	public void GetJinDMeua(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 京东PDD 分类
		StringBuffer buff = new StringBuffer();
		String api = "getCate?";
		
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCate"+config.phone+Configure.sign_key+Configure.agent_id));
		// The base is chosen on each call, not cached: true selects the first prefix and false the
		// second.
		String isDtkUrl= config.isJD?"http://203.0.113.10/api/Jdk/":"http://203.0.113.10/api/Pinduoduo/";
		String url = isDtkUrl + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * type goes out as order and cateID as cate_id. For example, page 1 with pageSize 20 adds
	 * &page=1&page_size=20, then order and cate_id, then sign. The base follows config.isJD.
	 */
	@Override
	public void GetJinDMeuaGoods(int page, int pageSize, String type,
			String cateID, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取京东分类商品
		
		StringBuffer buff = new StringBuffer();
		String api = "getCateGoods?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		// order 排序字段 对应返回列表里order
		buff.append("&order="+type);
		// cate_id 选择分类ID
		buff.append("&cate_id="+cateID);
		buff.append("&sign="+ MD5.toMD5("getCateGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		String isDtkUrl= config.isJD?"http://203.0.113.10/api/Jdk/":"http://203.0.113.10/api/Pinduoduo/";
		String url = isDtkUrl + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Fetches item mId as gid from the module chosen by config.isJD. The action name
	 * getGoodsDetail matches the one GetTBCommodyDital hashes.
	 */
	@Override
	public void GetJinDGoodsDital(String mId,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取商品详情
		
		StringBuffer buff = new StringBuffer();
		String api = "getGoodsDetail?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		// gid 商品ID(必填)
		buff.append("&gid="+mId);
		buff.append("&sign="+ MD5.toMD5("getGoodsDetail"+config.phone+Configure.sign_key+Configure.agent_id));

		String isDtkUrl= config.isJD?"http://203.0.113.10/api/Jdk/":"http://203.0.113.10/api/Pinduoduo/";
		String url = isDtkUrl + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Requests the getQuanLink action for mId from the module chosen by config.isJD. The sign is
	 * the same as GetTBCoupon's for the same user.
	 */
	@Override
	public void GetJinDGoodsquan(String mId,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取商品优惠券
		
		StringBuffer buff = new StringBuffer();
		String api = "getQuanLink?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		// gid 商品ID(必填)
		buff.append("&gid="+mId);
		buff.append("&sign="+ MD5.toMD5("getQuanLink"+config.phone+Configure.sign_key+Configure.agent_id));

		String isDtkUrl= config.isJD?"http://203.0.113.10/api/Jdk/":"http://203.0.113.10/api/Pinduoduo/";
		String url = isDtkUrl + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same parameters as GetTBCommody, with search encoded, but the base is chosen by config.isJD
	 * and sign is appended last.
	 */
	@Override
	public void GetJDGoods(int page, int pageSize, String search,
			String order, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 京东PDD 商品列表
		
		StringBuffer buff = new StringBuffer();
		String api = "getGoods?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		// page 第几页(必填)
		buff.append("&page="+page);
		// page_size 每页多少条(必填)
		buff.append("&page_size="+pageSize);
		// search 查询字符 选填
		buff.append("&search="+Uri.encode(search));
		// order 排序字段 对应返回列表里order 必填
		buff.append("&order="+order);
		buff.append("&sign="+ MD5.toMD5("getGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		String isDtkUrl= config.isJD?"http://203.0.113.10/api/Jdk/":"http://203.0.113.10/api/Pinduoduo/";
		String url = isDtkUrl + buff.toString();

		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends to Datk/getDdqGoods with identity parameters only. The action name getDdqGoods is
	 * hashed.
	 */
	@Override
	public void GetDDQGoods(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取咚咚抢商品
		
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getDdqGoods?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getDdqGoods"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends to User/lottery with identity parameters only. The action name lottery is hashed with
	 * phone, sign_key and agent_id.
	 */
	@Override
	public void GetChouJiangLink(Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取抽奖链接
		
		StringBuffer buff = new StringBuffer();
		String api = "User/lottery?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("lottery"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/***********************************
	 * 商家
	 */

	@Override
	public void TraderLogin(String login_name,String pwd,Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 商家登录
		
		StringBuffer buff = new StringBuffer();
		// Merchant and agent calls use a second signing scheme: the digest input is only the
		// action name, login_name and Configure.sign_key. No agent_id and no phone are included;
		// for a login name L it is traderLogin + L + sign_key. The password is sent as given and
		// left out of the digest.
		String api = "traderLogin?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// pwd 登录密码(必填)
		buff.append("&pwd="+pwd);
		buff.append("&sign="+ MD5.toMD5("traderLogin"+login_name+Configure.sign_key));
		// This login has a fixed Trader base. Most later merchant calls pick Agent or Trader by
		// config.IsDL, which has no effect here.
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	
	/**
	 * Reads account data for login_name from the module config.IsDL selects. Two other methods use
	 * the path name getTrader: the four-argument getTrader, fixed to Agent, and the user-side
	 * getTrader under User/.
	 */
	@Override
	public void GetTrader(String login_name, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 商家登录信息
		
		StringBuffer buff = new StringBuffer();
		String api = "getTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getTrader"+login_name+Configure.sign_key));
		// IsDL true selects the Agent base and false the Trader base. The query and the sign value
		// are identical either way.
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		String url = NetBase + buff.toString();
		
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Changes the merchant or agent password. pwd is sent as given and stays out of the digest.
	 * The user-side ReTakePwd instead hashes config.phone with agent_id.
	 */
	@Override
	public void RePwd(String login_name, String pwd,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 商家修改密码
		
		StringBuffer buff = new StringBuffer();
		String api = "rePwd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// pwd 登录密码 (必填)
		buff.append("&pwd="+pwd);
		buff.append("&sign="+MD5.toMD5("rePwd"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Pages card records using p and pageSize in camel case, unlike the page and page_size of user
	 * calls. is_actived is an int filter, and phone is appended without encoding.
	 */
	@Override
	public void GetCard(String login_name, int p, int pageSize,
			int is_actived,String phone, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取商家付款卡密
		
		StringBuffer buff = new StringBuffer();
		String api = "getCard?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// p 页码(必填)
		buff.append("&p="+p);
		// pageSize 每页数量
		buff.append("&pageSize="+pageSize);
		// is_actived 是否激活
		buff.append("&is_actived="+is_actived);
		//phone 手机
		buff.append("&phone="+phone);
		buff.append("&sign="+MD5.toMD5("getCard"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends only login_name and sign to getCommission on the base config.IsDL selects.
	 */
	@Override
	public void getCommission(String login_name,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 商家付款金额
		
		StringBuffer buff = new StringBuffer();
		String api = "getCommission?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getCommission"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sent to a different host and to the Datk2 module; the base does not depend on IsDL.
	 * trader_id goes into the query but not into the digest, which uses the merchant scheme with
	 * action getOrderInfo.
	 */
	@Override
	public void getOrderInfo(String login_name, final String trader_id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取订单
		
		StringBuffer buff = new StringBuffer();
		String api = "getOrderInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// trader_id 商家ID (必填)
		buff.append("&trader_id="+trader_id);
		buff.append("&sign="+MD5.toMD5("getOrderInfo"+login_name+Configure.sign_key));
		String url = "http://203.0.113.11/api/Datk2/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Filters members by registration range begin to end, sent as regtime1 and regtime2, and by
	 * long_name and id. Every filter is appended whether set or not, and a null argument is sent
	 * as the text null.
	 */
	@Override
	public void getAllUser(String login_name,int p,int pageSize,String begin,String end,
			String long_name,String id,Listener<JSONObject> listener, ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "getUser?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// p 页码 (必填)
		buff.append("&p="+p);
		// pageSize 一页的数量(必填)
		buff.append("&pageSize="+pageSize);
		// begin 注册时间开始
		buff.append("&regtime1="+begin);
		// end 注册时间结束
		buff.append("&regtime2="+end);
		// long_name 会员名
		buff.append("&long_name="+long_name);
		// id id
		buff.append("&id="+id);
		buff.append("&sign="+MD5.toMD5("getUser"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends the member name and the card number and password for a recharge. remark is sent with
	 * no value, and none of these fields enters the digest.
	 */
	@Override
	public void RechargeToUser(String login_name, String remit_longname,
			String remit_cardnum, String remit_cardpwd,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 商家充值
		
		StringBuffer buff = new StringBuffer();
		String api = "RechargeToUser?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// remit_longname 会员名(必填)
		buff.append("&remit_longname="+remit_longname);
		// remit_cardnum 充值卡号(必填)
		buff.append("&remit_cardnum="+remit_cardnum);
		// remit_cardpwd 充值卡密(必填)
		buff.append("&remit_cardpwd="+remit_cardpwd);
		// remark 备注
		buff.append("&remark=");
		buff.append("&sign="+MD5.toMD5("RechargeToUser"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends only login_name and sign to getTraderAd. The response comes from the module
	 * config.IsDL selects.
	 */
	@Override
	public void getTraderAd(String login_name,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取商家控制信息
		
		StringBuffer buff = new StringBuffer();
		String api = "getTraderAd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getTraderAd"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * act is fixed to search. frozenAll, unfrozenAll and autoHb send the same act=search and
	 * filter fields in the same order, without the paging pair. card_type and search_baoyue are
	 * ints, and the two search_num values are strings sent as given.
	 */
	@Override
	public void getCardSearch(String login_name, int p,int pageSize,String search_num_one,String search_num_two,
			int card_type, int search_baoyue,String id,Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 详情
		
		StringBuffer buff = new StringBuffer();
		String api = "getCardSearch?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// p 页数 (必填)
		buff.append("&p="+p);
		// pageSize 每页数量 (必填)
		buff.append("&pageSize="+pageSize);
		buff.append("&act=search");
		// search_num_one id1
		buff.append("&search_num_one="+search_num_one);
		// search_num_two id2
		buff.append("&search_num_two="+search_num_two);
		// card_type 卡种
		buff.append("&card_type="+card_type);
		// search_baoyue 0 1
		buff.append("&search_baoyue="+search_baoyue);
		// id id
		buff.append("&id="+id);
		buff.append("&sign="+MD5.toMD5("getCardSearch"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends only login_name and sign to getRecharge on the base config.IsDL selects.
	 */
	@Override
	public void getRecharge(String login_name, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 商家充值卡种
		
		StringBuffer buff = new StringBuffer();
		String api = "getRecharge?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getRecharge"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * type and bill are strings put into the query as given. Only submitSettle, login_name and
	 * sign_key are hashed.
	 */
	@Override
	public void submitSettle(String login_name,String type, String bill,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 商家提现
		
		StringBuffer buff = new StringBuffer();
		String api = "submitSettle?";
				buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// type wx ali card	提现方式 (必填)
		buff.append("&type="+type);
		// bill 提现金额(必填)
		buff.append("&bill="+bill);
		buff.append("&sign="+MD5.toMD5("submitSettle"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * type, account, realname and bank are put into the query as given, and none of them enters
	 * the digest.
	 */
	@Override
	public void setSettleInfo(String login_name, String type, String account,
			String realname, String bank, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// 设置提现账户信息
		
		StringBuffer buff = new StringBuffer();
		String api = "setSettleInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&type="+type);
		buff.append("&account="+account);
		buff.append("&realname="+realname);
		buff.append("&bank="+bank);
		buff.append("&sign="+MD5.toMD5("setSettleInfo"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Reads back the account data that setSettleInfo writes, using the same base selection by
	 * config.IsDL.
	 */
	@Override
	public void getSettleInfo(String login_name, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// 获取提现账户信息
		
		StringBuffer buff = new StringBuffer();
		String api = "getSettleInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getSettleInfo"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends seven fields to editTrader on the base config.IsDL selects. geteditTrader further down
	 * uses the same path and action name but a fixed Trader base and only id. The two requests
	 * differ only in these extra fields and in base selection.
	 */
	@Override
	public void editTrader(String login_name, String id, String phone,
			String commission, String appId, String appKey, String catName,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 修改商家
		
		StringBuffer buff = new StringBuffer();
		String api = "editTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&id="+id);
		buff.append("&phone="+phone);
		buff.append("&commission="+commission);
		buff.append("&appId="+appId);
		buff.append("&appKey="+appKey);
		buff.append("&cat_name="+catName);
		buff.append("&sign="+MD5.toMD5("editTrader"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Counterpart of TraderLogin on a fixed Agent base, with action agentLogin hashed with
	 * login_name and sign_key.
	 */
	@Override
	public void AgentLogin(String login_name,String pwd,Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 登录
		
		StringBuffer buff = new StringBuffer();
		String api = "agentLogin?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// pwd 登录密码(必填)
		buff.append("&pwd="+pwd);
		buff.append("&sign="+ MD5.toMD5("agentLogin"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	
	/**
	 * Sends only login_name and sign to getAgent on a fixed Agent base.
	 */
	@Override
	public void getAgent(String login_name, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取
		StringBuffer buff = new StringBuffer();
		String api = "getAgent?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getAgent"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Lists merchants on a fixed Agent base, filtered by trader_name, phone and date. All three
	 * are appended as given and are not hashed.
	 */
	@Override
	public void getTrader(String login_name, String trader_name,
			final String phone, String date, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 代理获取
		StringBuffer buff = new StringBuffer();
		String api = "getTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&trader_name="+trader_name);
		buff.append("&phone="+phone);
		buff.append("&date="+date);
		buff.append("&sign="+MD5.toMD5("getTrader"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends the int page and page_size as p and pageSize. It uses the same getUser path and action
	 * as getAllUser, but with a fixed Agent base and no filters.
	 */
	@Override
	public void getDlUser(String login_name, int page,
			int page_size, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 会员
		StringBuffer buff = new StringBuffer();
		String api = "getUser?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&p="+page);
		buff.append("&pageSize="+page_size);
		buff.append("&sign="+MD5.toMD5("getUser"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends the same act=search and filter fields as getCardSearch, without p and pageSize, so one
	 * set of filter values can be used for both calls. The id value goes last, before sign.
	 */
	@Override
	public void frozenAll(String login_name, final String search_num_one,
			String search_num_two, int card_type, int searchBaoyue, String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 冻结
		
		StringBuffer buff = new StringBuffer();
		String api = "frozenAll?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&act=search");
		//search_num_one币种1
		buff.append("&search_num_one="+search_num_one);
		//search_num_two币种2
		buff.append("&search_num_two="+search_num_two);
		//card_type 卡种
		buff.append("&card_type="+card_type);
		//	search_baoyue 有无
		buff.append("&search_baoyue="+searchBaoyue);
		//id 自增ID
		buff.append("&id="+id);
		buff.append("&sign="+MD5.toMD5("frozenAll"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same query as frozenAll except for the path and the action name unfrozenAll in the digest.
	 */
	@Override
	public void unfrozenAll(String login_name,final String search_num_one,
			String search_num_two, int card_type, int searchBaoyue, String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 解冻
		
		StringBuffer buff = new StringBuffer();
		String api = "unfrozenAll?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&act=search");
		//search_num_one币种1
		buff.append("&search_num_one="+search_num_one);
		//search_num_two币种2
		buff.append("&search_num_two="+search_num_two);
		//card_type 卡种
		buff.append("&card_type="+card_type);
		//	search_baoyue 有无
		buff.append("&search_baoyue="+searchBaoyue);
		//id 自增ID
		buff.append("&id="+id);
		buff.append("&sign="+MD5.toMD5("unfrozenAll"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Same filter fields as frozenAll, except that tdId replaces id. The action name in the digest
	 * is autoHb.
	 */
	@Override
	public void autoHb(String login_name, final String search_num_one,
			String search_num_two, int card_type, int searchBaoyue, String tdId,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 自动划拨
		
		StringBuffer buff = new StringBuffer();
		String api = "autoHb?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&act=search");
		//search_num_one币种1
		buff.append("&search_num_one="+search_num_one);
		//search_num_two币种2
		buff.append("&search_num_two="+search_num_two);
		//card_type 卡种
		buff.append("&card_type="+card_type);
		//	search_baoyue 有无
		buff.append("&search_baoyue="+searchBaoyue);
		//tdId 商家id
		buff.append("&tdId="+tdId);
		buff.append("&sign="+MD5.toMD5("autoHb"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
		
	}
	/**
	 * Sends a card number and card password with login_name to getAgentAd on a fixed Agent base.
	 * Neither card value enters the digest.
	 */
	@Override
	public void getAgentAd(String login_name,String  remitCardnum,String  remitCardpwd,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "getAgentAd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&remit_cardnum="+remitCardnum);
		
		buff.append("&remit_cardpwd="+remitCardpwd);
		
		buff.append("&sign="+MD5.toMD5("getAgentAd"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Here agent_id is the caller's argument, not Configure.agent_id, and it is not part of the
	 * digest. appId, appKey and cat_name are sent as given.
	 */
	@Override
	public void addTrader(String login_name, String trader_name,
			String phone, String id, String commission, String agent_id,
			String appId, String appKey, String catName,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 新增
		
		StringBuffer buff = new StringBuffer();
		String api = "addTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&trader_name="+trader_name);
		buff.append("&phone="+phone);
		buff.append("&commission="+commission);
		buff.append("&agent_id="+agent_id);
		buff.append("&appId="+appId);
		buff.append("&appKey="+appKey);
		buff.append("&cat_name="+catName);
		buff.append("&sign="+MD5.toMD5("addTrader"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends only login_name and sign to getAgentInfo on a fixed Agent base.
	 */
	@Override
	public void getAgentInfo(String login_name, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 代理信息
		StringBuffer buff = new StringBuffer();
		String api = "getAgentInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getAgentInfo"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Sends only login_name and sign to getTraderSettleInfo on a fixed Agent base.
	 */
	@Override
	public void getTraderSettleInfo(String login_name,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 待结算列表
		
		StringBuffer buff = new StringBuffer();
		String api = "getTraderSettleInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&sign="+MD5.toMD5("getTraderSettleInfo"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * status is an int and audit_remark is the auditRemark text without encoding. rec_id names the
	 * record. None of these three fields is hashed.
	 */
	@Override
	public void auditTraderSettle(String login_name,String  rec_id,
			int status, String auditRemark, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 审核
		
		StringBuffer buff = new StringBuffer();
		String api = "auditTraderSettle?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&rec_id="+rec_id);
		buff.append("&status="+status);
		buff.append("&audit_remark="+auditRemark);
		buff.append("&sign="+MD5.toMD5("auditTraderSettle"+login_name+Configure.sign_key));
		String url = "http://203.0.113.10/api/Agent/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends txt1 to the uploadAd action. For example, with id null the query is
	 * login_name=L&txt1=T&sign=..., and with id 7 it gains &id=7 before sign.
	 */
	@Override
	public void setTextMsg(String login_name, String txt, String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 设置文字信息
		
		StringBuffer buff = new StringBuffer();
		String api = "uploadAd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&txt1="+txt);
		// TextUtils.isEmpty is true for both null and zero length, so either one leaves the id
		// parameter out entirely.
		if (!TextUtils.isEmpty(id)){
			buff.append("&id="+id);
		}
		buff.append("&sign="+MD5.toMD5("uploadAd"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Same uploadAd endpoint and id rule as setTextMsg, carrying hotline instead of txt1. editAd
	 * reaches the same endpoint with parameter names chosen by the caller.
	 */
	@Override
	public void setHostLine(String login_name, String hotline, String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 设置热线
		
		StringBuffer buff = new StringBuffer();
		String api = "uploadAd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&hotline="+hotline);
		if (!TextUtils.isEmpty(id)){
			buff.append("&id="+id);
		}
		buff.append("&sign="+MD5.toMD5("uploadAd"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	
	/**
	 * Float coordinates are concatenated through Float.toString, so 116.4f becomes 116.4; lnt
	 * comes before lat here. Province, city and district names, type and catName are inserted
	 * without encoding.
	 */
	@Override
	public void nearTrader(int page, int page_size, float mLnt, float mLat,
			String mProvice, String mCity, String mCounty, String type,
			String catName, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取相近商家列表
		
		StringBuffer buff = new StringBuffer();
		String api = "User/listTrader?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		//p 第几页
		buff.append("&p="+page);
		//pageSize 每页数量
		buff.append("&pageSize="+page_size);
		//lnt 经度 (必填)
		buff.append("&lnt="+mLnt);
		//lat 纬度(必填)
		buff.append("&lat="+mLat);
		//province 省 (必填)
		buff.append("&province="+mProvice);
		//city 市 (必填)
		buff.append("&city="+mCity);
		//district 区 (必填)
		buff.append("&district="+mCounty);
		//type 类型
		buff.append("&type="+type);
		//cat_name分类名称
		buff.append("&cat_name="+catName);
		buff.append("&sign="+ MD5.toMD5("listTrader"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Same endpoint, action name and first ten parameters as nearTrader, plus search, which is the
	 * only value encoded.
	 */
	@Override
	public void SearchTrader(int page, int pageSize, float lnt,
			float lat, String mProvice, String mCity, String mCounty, String type,
			String catName, String search, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取搜索商家列表
		
		StringBuffer buff = new StringBuffer();
		String api = "User/listTrader?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		//p 第几页
		buff.append("&p="+page);
		//pageSize 每页数量
		buff.append("&pageSize="+pageSize);
		//lnt 经度 (必填)
		buff.append("&lnt="+lnt);
		//lat 纬度(必填)
		buff.append("&lat="+lat);
		//province 省 (必填)
		buff.append("&province="+mProvice);
		//city 市 (必填)
		buff.append("&city="+mCity);
		//district 区 (必填)
		buff.append("&district="+mCounty);
		//type 类型
		buff.append("&type="+type);
		//cat_name分类名称
		buff.append("&cat_name="+catName);
		//search搜索词
		buff.append("&search="+Uri.encode(search));
		buff.append("&sign="+ MD5.toMD5("listTrader"+config.phone+Configure.sign_key+Configure.agent_id));
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Pages nearby popular merchants with the coordinate and region fields of nearTrader. It sends
	 * no type or cat_name, and hotTrader is the action name hashed.
	 */
	@Override
	public void hotTrader(int p, int pageSize, float lnt, float lat,
			String mProvice, String mCity, String mCounty,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取热点商家列表
		
		StringBuffer buff = new StringBuffer();
		String api = "User/hotTrader?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+ Configure.agent_id);
		//p 第几页
		buff.append("&p="+p);
		//pageSize 每页数量
		buff.append("&pageSize="+pageSize);
		//lnt 经度 (必填)
		buff.append("&lnt="+lnt);
		//lat 纬度(必填)
		buff.append("&lat="+lat);
		//province 省 (必填)
		buff.append("&province="+mProvice);
		//city 市 (必填)
		buff.append("&city="+mCity);
		//district 区 (必填)
		buff.append("&district="+mCounty);
		buff.append("&sign="+ MD5.toMD5("hotTrader"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * The first argument is a merchant id, and sign is built from config.phone with agent_id. This
	 * overload therefore follows the user scheme, though it shares its name with the merchant-side
	 * getTrader methods.
	 */
	@Override
	public void getTrader(String id, float lnt, float lat, String mProvice,
			String mCity, String mCounty, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// 获取商家详情
		
		StringBuffer buff = new StringBuffer();
		String api = "User/getTrader?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&id="+id);
		//lnt 经度
		buff.append("&lnt="+lnt);
		//lat 纬度
		buff.append("&lat="+lat);
		//province 省
		buff.append("&province="+mProvice);
		//city 市
		buff.append("&city="+mCity);
		//district 区
		buff.append("&district="+mCounty);
		buff.append("&sign="+ MD5.toMD5("getTrader"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * trader_id is placed between phone and agent_id and is not hashed.
	 */
	@Override
	public void getCoupon(String trader_id, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// 领取商家优惠券
		
		StringBuffer buff = new StringBuffer();
		String api = "User/getCoupon?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		buff.append("&trader_id="+trader_id);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCoupon"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends to User/getCouponList with identity parameters only.
	 */
	@Override
	public void getCouponList(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 获取优惠券列表
		
		StringBuffer buff = new StringBuffer();
		String api = "User/getCouponList?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getCouponList"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	
	/**
	 * The arguments come as lat then lnt and are appended in that order, the reverse of
	 * nearTrader's lnt then lat. The base is a fixed Trader path.
	 */
	@Override
	public void uploadTrader(String login_name,String trader_id,String province, String city, String address,
			float lat, float lnt,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 修改商家信息地图
		
		StringBuffer buff = new StringBuffer();
		String api = "uploadTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// id 商家ID
		buff.append("&id="+trader_id);
		//province 省
		buff.append("&province="+province);
		//city 市
		buff.append("&city="+city);
		//address 详细地址
		buff.append("&address="+address);
		//lat 纬度
		buff.append("&lat="+lat);
		//lnt 经度
		buff.append("&lnt="+lnt);
		buff.append("&sign="+ MD5.toMD5("uploadTrader"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Uses the same uploadTrader path as the overload above but sends profile fields instead of a
	 * location. openingTime and servicePhone are appended even when empty, while password is
	 * handled separately below.
	 */
	@Override
	public void uploadTrader(String login_name, String id, String nickName,
			String description, String password, String openingTime,
			String servicePhone,String catName, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 修改商家信息
		
		StringBuffer buff = new StringBuffer();
		String api = "uploadTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		// id 商家ID
		buff.append("&id="+id);
		//nick_name:昵称
		buff.append("&nick_name="+nickName);
		//description:描述
		buff.append("&description="+description);
		//  cat_name 分类名称
		buff.append("&cat_name="+catName);
		//password	string	N	密码
		if (!TextUtil.isEmpty(password)){
			// Appended only when TextUtil.isEmpty(password) returns false; otherwise the query has
			// no password parameter at all.
			buff.append("&password="+password);
		}
		//openingTime	string	N	营业时间
		buff.append("&openingTime="+openingTime);
		//servicePhone	string	N	客服电话
		buff.append("&servicePhone="+servicePhone);
		buff.append("&sign="+ MD5.toMD5("uploadTrader"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	@Override
	public void delPic(String login_name, String id, String thumb,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 删除照片
		
		StringBuffer buff = new StringBuffer();
		String api = "delPic?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&id="+id);
		// thumb is used as a parameter name, not as a value: a thumb of x yields &x=1. The caller
		// chooses the field name that is sent with the value 1.
		buff.append("&"+thumb+"=1");
		
		buff.append("&sign="+ MD5.toMD5("delPic"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	
	/**
	 * Reads merchant data through the editTrader action with only id, on a fixed Trader base;
	 * editTrader above adds the editable fields.
	 */
	@Override
	public void geteditTrader(String login_name, String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 商家信息
		
		StringBuffer buff = new StringBuffer();
		String api = "editTrader?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&id="+id);
		
		buff.append("&sign="+ MD5.toMD5("editTrader"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * firstKey and secondKey become parameter names. For example, firstKey txt1 with value T gives
	 * &txt1=T, the same name setTextMsg uses. Neither keys nor values are encoded.
	 */
	@Override
	public void editAd(String login_name, String id, String firstKey,
			String firstValue, String secondKey, String secondValue,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 修改广告，参数名由调用方传入
		
		StringBuffer buff = new StringBuffer();
		String api = "uploadAd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&id="+id);
		buff.append("&"+firstKey+"="+firstValue);
		buff.append("&"+secondKey+"="+secondValue);
		buff.append("&sign="+ MD5.toMD5("uploadAd"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends login_name and id to delAd on the base config.IsDL selects.
	 */
	@Override
	public void delAd(String login_name, String id,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 删除广告
		
		StringBuffer buff = new StringBuffer();
		String api = "delAd?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		buff.append("&id="+id);
		buff.append("&sign="+ MD5.toMD5("delAd"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages withdrawals with p and pageSize on the base config.IsDL selects.
	 */
	@Override
	public void getWithdraw(String login_name, int page, int page_size,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 提现
		StringBuffer buff = new StringBuffer();
		String api = "getWithdraw?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&p="+page);
		
		buff.append("&pageSize="+page_size);
		
		buff.append("&sign="+ MD5.toMD5("getWithdraw"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Pages orders filtered by type, with p and pageSize, on the base config.IsDL selects.
	 */
	@Override
	public void getDtkOrder(String login_name, String type, int page,
			int page_size, Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 订单
		
		StringBuffer buff = new StringBuffer();
		String api = "getDtkOrder?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&type="+type);
		
		buff.append("&p="+page);
		
		buff.append("&pageSize="+page_size);
		
		buff.append("&sign="+ MD5.toMD5("getDtkOrder"+login_name+Configure.sign_key));
		String NetBase= config.IsDL?"http://203.0.113.10/api/Agent/":"http://203.0.113.10/api/Trader/";
		
		String url = NetBase + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * consume is an int filter sent as given, followed by the paging pair p and pageSize. The base
	 * is a fixed Trader path.
	 */
	@Override
	public void couponList(String login_name, int consume, int page, int page_size,
			Listener<JSONObject> listener, ErrorListener errorlistener) {
		
		StringBuffer buff = new StringBuffer();
		String api = "couponList?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&consume="+consume);
		
		buff.append("&p="+page);
		
		buff.append("&pageSize="+page_size);
		
		buff.append("&sign="+ MD5.toMD5("couponList"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}

	/**
	 * Sends number with login_name to couponCancel. Only the action name, login_name and sign_key
	 * are hashed.
	 */
	@Override
	public void couponCancel(String login_name, String number, Listener<JSONObject> listener,
							 ErrorListener errorlistener) {

		StringBuffer buff = new StringBuffer();
		String api = "couponCancel?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);


		buff.append("&number="+number);

		buff.append("&sign="+ MD5.toMD5("couponCancel"+login_name+Configure.sign_key));

		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends only login_name and sign to couponCancelPrice on a fixed Trader base.
	 */
	@Override
	public void couponCancelPrice(String login_name,  Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		
		StringBuffer buff = new StringBuffer();
		String api = "couponCancelPrice?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&sign="+ MD5.toMD5("couponCancelPrice"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends only login_name and sign to couponStatus on a fixed Trader base.
	 */
	@Override
	public void couponStatus(String login_name,  Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		
		StringBuffer buff = new StringBuffer();
		String api = "couponStatus?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);
		
		buff.append("&sign="+ MD5.toMD5("couponStatus"+login_name+Configure.sign_key));
		
		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}

	/**
	 * start and end are sent as starttime and endtime; price and total are strings and status is
	 * an int. All are appended as given and none is hashed.
	 */
	@Override
	public void couponSet(String login_name,String title,String start,String end,String price,
						  String total, int status,String id, Listener<JSONObject> listener, ErrorListener errorlistener) {

		StringBuffer buff = new StringBuffer();
		String api = "couponSet?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);

		buff.append("&title="+title);
		buff.append("&starttime="+start);
		buff.append("&endtime="+end);
		buff.append("&price="+price);
		buff.append("&total="+total);
		buff.append("&status="+status);
		buff.append("&id="+id);

		buff.append("&sign="+ MD5.toMD5("couponSet"+login_name+Configure.sign_key));

		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}

	/**
	 * Sends only login_name and sign to couponInfo on a fixed Trader base.
	 */
	@Override
	public void couponInfo(String login_name, Listener<JSONObject> listener, ErrorListener errorlistener) {

		StringBuffer buff = new StringBuffer();
		String api = "couponInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);

		buff.append("&sign="+ MD5.toMD5("couponInfo"+login_name+Configure.sign_key));

		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Sends only login_name and sign to getTraderInfo on a fixed Trader base.
	 */
	@Override
	public void getTraderInfo(String login_name, Listener<JSONObject> listener, ErrorListener errorlistener) {

		StringBuffer buff = new StringBuffer();
		String api = "getTraderInfo?";
		buff.append(api);
		// login_name 登录名 (必填)
		buff.append("login_name="+login_name);

		buff.append("&sign="+ MD5.toMD5("getTraderInfo"+login_name+Configure.sign_key));

		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}

	@Override
	public void getPddImagList(String url, Listener<JSONObject> listener, ErrorListener errorlistener) {
		// 直接请求调用方给出的完整地址
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		// Nothing is appended or signed here, so the caller's url must already hold every
		// parameter it needs. The same 15000 ms retry policy applies.
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
	}
	/**
	 * Uses the user-style sign of phone and agent_id but sends to the Trader base; it is the only
	 * Trader-path call signed that way. Its sign value equals GetTBMenu's.
	 */
	@Override
	public void GetSj_MeuaList(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 商家列表
		
		StringBuffer buff = new StringBuffer();
		String api = "getCate?";
		
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+MD5.toMD5("getCate"+config.phone+Configure.sign_key+Configure.agent_id));

		String url = "http://203.0.113.10/api/Trader/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	@Override
	public void GetNews(String key,Listener<JSONObject> listener,
			ErrorListener errorlistener) {
		// TODO 获取新闻列表
		
		StringBuffer buff = new StringBuffer();
		// Calls an outside news service instead of the app's server. No phone, agent_id or sign is
		// sent; the only credential is Configure.news_app_key.
		String api = "http://v.juhe.cn/toutiao/index";
		
		// The base text has no question mark, so the first parameter is written with a question
		// mark and the second with an ampersand.
		buff.append(api);
		// type类型，
		buff.append("?type="+key);
		// key appkey值(必填)
		buff.append("&key="+Configure.news_app_key);
		String url =buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends to App/navlist with identity parameters only. The action name navlist is hashed.
	 */
	@Override
	public void GetNavList(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 首页导航
		
		StringBuffer buff = new StringBuffer();
		String api = "App/navlist?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		
		buff.append("&sign="+ MD5.toMD5("navlist"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	@Override
	public void GetSearchGoods(int stype,int page,int pageSize,String search, String order, boolean hasCoupon,
							   Listener<JSONObject> listener, ErrorListener errorlistener) {
		StringBuffer buff = new StringBuffer();
		String api = "Datk/getSearchGoods?";

		buff.append(api);
		buff.append("&stype="+stype);
		buff.append("&phone="+config.phone);
		buff.append("&agent_id="+Configure.agent_id);
		buff.append("&sign="+ MD5.toMD5("getSearchGoods"+config.phone+Configure.sign_key+ Configure.agent_id));
		// search,查询字符 选填
		buff.append("&search="+Uri.encode(search));
		//order,排序字段 必填
		buff.append("&order="+order);
		// When stype is 1 the request carries paging; for example, page 3 with pageSize 20 adds
		// &page=3&page_size=20. Any other stype sends hasCoupon instead, with the boolean written
		// as true or false, and page and pageSize are not sent.
		if (stype==1){
			// page 第几页
			buff.append("&page="+page);
			buff.append("&page_size="+pageSize);
		}else {
			buff.append("&hasCoupon="+hasCoupon);
		}
		String url = "http://203.0.113.10/api/" + buff.toString();
			JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
			mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			requestQueue.add(mJsonObjectRequest);

	}

	/**
	 * Sends to App/welcome with identity parameters only. The action name welcome is hashed.
	 */
	@Override
	public void getLocalHost(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 欢迎页信息
		
		StringBuffer buff = new StringBuffer();
		String api = "App/welcome?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		
		buff.append("&sign="+ MD5.toMD5("welcome"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	/**
	 * Sends to App/hottagList with identity parameters only.
	 */
	@Override
	public void hottagList(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 热门标签列表
		
		StringBuffer buff = new StringBuffer();
		String api = "App/hottagList?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		
		buff.append("&sign="+ MD5.toMD5("hottagList"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}
	/**
	 * Builds the same phone, agent_id and sign query as the other user calls, by plain string
	 * joins instead of a StringBuffer. It makes no setRetryPolicy call, so the request keeps the
	 * retry policy JsonObjectRequest starts with.
	 */
	@Override
	public void GetAlipayInfo(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 支付宝支付信息
		String api = "Pay/aliPay?phone=";
		String phone= config.phone;
		// The sign text begins with & because the phone value is inserted between api, which ends
		// in phone=, and this suffix.
		String sign="&agent_id="+ Configure.agent_id+ "&sign="+MD5.toMD5("aliPay"+phone+Configure.sign_key+ Configure.agent_id);
		String url = "http://203.0.113.10/api/" + api+phone+sign;

		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		requestQueue.add(mJsonObjectRequest);
	}

	/**
	 * Sends to Pay/getPackage with identity parameters only. The action name getPackage is hashed.
	 */
	@Override
	public void OnLine_pay(Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 线上支付列表
		
		StringBuffer buff = new StringBuffer();
		String api = "Pay/getPackage?";
		buff.append(api);
		// phone 手机号(必填)
		buff.append("phone="+config.phone);
		// agent_id 代理ID(必填)
		buff.append("&agent_id="+Configure.agent_id);
		
		buff.append("&sign="+ MD5.toMD5("getPackage"+config.phone+Configure.sign_key+Configure.agent_id));
		
		String url = "http://203.0.113.10/api/" + buff.toString();
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);
		mJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15*1000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		requestQueue.add(mJsonObjectRequest);
		
	}

	@Override
	public void OrderPackageInfo(String goodId,String orderSn,String payType,Listener<JSONObject> listener, ErrorListener errorlistener) {
		// TODO 获取套餐包订单号
		String api = "Pay/createOrder?phone=";
		// The digest is computed before the order fields are joined, from createOrder,
		// config.phone, sign_key and agent_id only. goodId, orderSn and payType therefore do not
		// affect it.
		String token = MD5.toMD5("createOrder"+config.phone+Configure.sign_key+ Configure.agent_id);
		String sign="&agent_id="+ Configure.agent_id+ "&goodsid="+goodId+"&order_no="+orderSn+"&paytype="+payType+"&sign="+token;
		String url = "http://203.0.113.10/api/" + api+config.phone+sign;
		// Logs the full assembled URL at info level under this tag, then queues the request
		// without a custom retry policy.
		Log.i("会员充值预付订单", url);
		JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Method.POST,url,null,listener,errorlistener);

		requestQueue.add(mJsonObjectRequest);
		
	}

}
