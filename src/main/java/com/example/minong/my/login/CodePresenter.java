/*
 * Drives SMS-code login and phone binding against the backend. getCodeNum asks for a code for a
 * checked phone number. codeLogin and isTelCodeCorrect then post the phone and the entered code to
 * the same index/isTelCodeCorrect endpoint; they differ only in the status field ("login" or
 * "binding") and in the open_id that binding adds. Each request goes through
 * RetrofitUtil.toSubscribe and is answered in an OnDataListener that parses the result string with
 * fastjson. On code 200 both login paths save userId and a token entry in SPUtil and open
 * MainActivity. isTelCodeCorrect reads the "open_id" key that LoginActivity.openidSuccess writes
 * after WeChat authorization.
 */
package com.example.minong.my.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.MainActivity;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.GetCodeBean;
import com.example.minong.bean.RegisterBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Presenter for a CodeView; mContext from BasePresenter is used both for toasts and for starting
 * MainActivity.
 */
public class CodePresenter extends BasePresenter<CodeView> {
    public CodePresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
    /**
     * A request is sent only for a number that PhoneNumUtil.isMobileNO accepts; any other input
     * just gets a toast asking for a correct phone number.
     */
    public void getCodeNum(String phone){
        if (PhoneNumUtil.isMobileNO(phone)){
            Map<String,String> map = MapUtil.getInstance().addParms("phone",phone).build();
            Observable<ResponseBody> observable = RetrofitUtil.getInstance()
                    .getApi(CommonResource.BASEURL)
                    .postData("index/phone_code",map);
            RetrofitUtil.getInstance().toSubscribe(observable,new OnTripartiteCallBack(new OnDataListener() {
                @Override
                public void onSuccess(String result, String msg) {
                    LogUtil.e("获取验证码：" +result);
                    GetCodeBean getCodeBean = JSON.parseObject(result, GetCodeBean.class);
                    // Only code 200 reaches the view through getCodeSuccess. Any other code in a
                    // successful response is logged above but gives no toast and no callback.
                    if (getCodeBean.getCode()==200){
                        getView().getCodeSuccess();
                        Toast.makeText(mContext, "短信验证码已发送到您手机", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBanner(String banner) {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // The empty-string prefix turns a null errorMsg into the text "null" instead
                    // of passing null to the toast.
                    Toast.makeText(mContext, ""+errorMsg, Toast.LENGTH_SHORT).show();
                    LogUtil.e(errorCode + "-----------" + errorMsg+errorCode);

                }

                @Override
                public void onBannerError(String banner) {

                }
            }));
        }else {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Posts the phone number and SMS code with status "login"; the code field in the server's
     * reply decides whether the user is logged in.
     */
    public void codeLogin(String num,String code){
        Map<String,String> map = MapUtil.getInstance()
                .addParms("mobile",num)
                .addParms("code",code)
                .addParms("status","login")
                .build();
        LogUtil.e("++++++++++++"+map);
        Observable observable = RetrofitUtil.getInstance()
                .getApi(CommonResource.BASEURL)
                .postData("index/isTelCodeCorrect",map);
        RetrofitUtil.getInstance().toSubscribe(observable,new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("验证码登录成功：" +result);
                RegisterBean registerBean = JSON.parseObject(result, RegisterBean.class);
                // On 200 the userId and a literal "token" value are saved before MainActivity
                // starts, so screens opened from there find the user in SPUtil. Any other code
                // only shows the server's msg.
                if (registerBean.getCode()==200){
                    SPUtil.addParm("userId",registerBean.getUserId());
                    SPUtil.addParm("token","token");
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                    Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext, registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("验证码登录成功失败：" +errorCode+errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();



            }

            @Override
            public void onBannerError(String banner) {

            }
        }));

    }

    /**
     * Uses the same endpoint as codeLogin but with status "binding". The open_id sent is read from
     * SPUtil under "open_id", which LoginActivity.openidSuccess writes, so this call must come
     * after WeChat authorization has stored that key.
     */
    public void isTelCodeCorrect(String num, String code, String open_id) {
        Map<String,String> map = MapUtil.getInstance()
                .addParms("mobile",num)
                .addParms("code",code)
                .addParms("status","binding")
                .addParms("open_id", SPUtil.getStringValue("open_id"))
                .build();
        LogUtil.e("++++++++++++"+map);

        Observable observable = RetrofitUtil.getInstance()
                .getApi(CommonResource.BASEURL)
                .postData("index/isTelCodeCorrect",map);
        RetrofitUtil.getInstance().toSubscribe(observable,new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("微信登录成功：" +result);
                RegisterBean registerBean = JSON.parseObject(result, RegisterBean.class);
                Log.e("CodePresent22er", String.valueOf(registerBean.getUserId()));
                if (registerBean.getCode()==200){
                    SPUtil.addParm("userId",registerBean.getUserId());
                    SPUtil.addParm("token","token");
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                    Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                }else {
                    // On a non-200 code the same result string is parsed a second time as
                    // BaseBean, only to read its msg for the toast.
                    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                    Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("微信登录成功失败：" +errorCode+errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));


    }
}
