/*
 * Runs the payment screen: initData reads the intent, creates an order through the presenter
 * (either a direct purchase or a cart checkout), or loads a supplier fee page when type1 is
 * "shop". The presenter answers through the SubmitView callbacks. loadSuccess stores the order
 * number and starts a once-a-second countdown on handler. The payment rows set payType, which
 * summit_pay maps to a channel code for addOrderToPay. An Alipay reply runs PayTask on a worker
 * thread, and mHandler turns its result into a "success" or "fall" EventBus post that Fall answers
 * by opening a result screen and closing this one.
 */
package com.example.minong.hzh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.minong.R;
import com.example.minong.alipay.AuthResult;
import com.example.minong.alipay.PayResult;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.SuppliersPayhtmlBean;
import com.example.minong.hzh.activity.paystatus.FallPayActivity;
import com.example.minong.hzh.activity.paystatus.SuccessPayActivity;
import com.example.minong.hzh.bean.AliPay;
import com.example.minong.hzh.bean.SubmitBean;
import com.example.minong.hzh.presenter.OrderAddPresenter;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.hzh.view.SubmitView;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.myorder.MyOrderAvtivity;
import com.example.minong.wxpay.WXPayInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Submittivity extends BaseActivity<SubmitView,OrderAddPresenter>implements SubmitView {

    public static final String APPID = "";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tv_summit1)
    TextView sumit_img1;
    @BindView(R.id.tv_summit2)
    TextView tv_summit2;
   @BindView(R.id.tv_summit3)
    TextView tv_summit3;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Stays empty until loadSuccess fills it from the created order, so pressing pay earlier sends
     * an empty order number.
     */
    String out_trade_no = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private int type = 0;
    private String zhimai;
    /**
     * Passed as the last argument of every addOrderToPay call; initData overwrites it from the
     * intent, where it may be null, and sets it to "" once an order is created.
     */
    String type1="1";

    /**
     * Built while the activity is constructed on the main thread, so the pay result that the
     * worker thread posts here is handled on the main thread, where toasts and EventBus posts are
     * made.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
           switch (msg.what) {
               case SDK_PAY_FLAG: {
                   @SuppressWarnings("unchecked")
                   PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                   String resultInfo = payResult.getResult();
                   Log.e("Submittivity33333",resultInfo);
                   String resultStatus = payResult.getResultStatus();
                   Log.e("Submittivity",resultStatus);
                   // 判断resultStatus 为9000则代表支付成功
                   if (TextUtils.equals(resultStatus, "9000")) {
                           // Every status other than "9000", including a user cancel, takes the
                           // "fall" branch and ends in the failure screen.
                           EventBus.getDefault().post("success");
                           Toast.makeText(Submittivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                   } else {
                       EventBus.getDefault().post("fall");
                           Toast.makeText(Submittivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                   }
                   break;
               }

               case SDK_AUTH_FLAG: {
                   @SuppressWarnings("unchecked")
                   AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                   String resultStatus = authResult.getResultStatus();

                   // 判断resultStatus 为“9000”且result_code
                   // 为“200”则代表授权成功
                   if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                       Toast.makeText(Submittivity.this,
                               "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                               .show();

                   } else {
                       // 其他状态值则为授权失败
                       Toast.makeText(Submittivity.this,
                               "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                   }
                   break;
               }
               default:
                   break;
           }
        };
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    public void initClick() {

    }

    /**
     * The intent value replaces this default and can be null; initData treats null, "" and "0"
     * alike as "no cart".
     */
    String cart_id = "0";
    private String date;
    String coupon_id;

    @Override
    public void initData() {
        includeTitle.setText("付款");
        Intent intent = getIntent();
        zhimai = intent.getStringExtra("zhimai");
        type1 = getIntent().getStringExtra("type1");
        // The supplier fee request runs as well as the order request below, which still runs when
        // the "toten" value is 1.
        if (type1!=null && type1.equals("shop")){
            presenter.suppliersPayhtml();
            includeTitle.setText("商家入驻付费");
        }
        Log.e("ConfirmOrderActivity","zhimai122133:"+type1);
        cart_id = intent.getStringExtra("cart_id");
        String address_id = intent.getStringExtra("address_id");
         coupon_id = intent.getStringExtra("coupon_id");
        List<String> suppliers = intent.getStringArrayListExtra("suppliers");
        Log.e("Submittivity","suppliers:"+suppliers);
        // One object per supplier id, each with coupon_id 0 and an empty user_note; for suppliers
        // ["5"] the array holds one such object with suppliers_id "5". It is sent as its JSON text
        // through ""+arrayList.
        JSONArray arrayList = new JSONArray();
        if (suppliers!=null){
            for (int i=0;i<suppliers.size();i++){
                try{
                    JSONObject goodsMap =new JSONObject();
                    goodsMap.put("suppliers_id",suppliers.get(i));
                    goodsMap.put("coupon_id",0);
                    goodsMap.put("user_note","");
                    arrayList.put(goodsMap);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        type = intent.getIntExtra("type", 0);
        // Orders are created only when the stored "toten" int is 1; otherwise no order is made and
        // out_trade_no stays empty.
        if (SPUtil.getIntValue("toten")==1){
            type1 = "";
            // No cart id means a single-item purchase built from the goods extras; otherwise the
            // cart is checked out with the same address, coupon and supplier list.
            if (cart_id==null || cart_id.equals("") || cart_id.equals("0")){
                String goods_id =intent.getStringExtra("goods_id");
                String goods_num =intent.getStringExtra("goods_num");
                String prom_type = intent.getStringExtra("prom_type");
                String prom_id = intent.getStringExtra("prom_id");
                String item_id = intent.getStringExtra("item_id");
                String follow_id = intent.getStringExtra("follow_id");
                //直接购买

                presenter.zhiOrderAdd(goods_num,goods_id,prom_type,prom_id,item_id,follow_id,address_id,coupon_id,""+arrayList);
            }else {
                presenter.OrderAdd(cart_id,address_id,coupon_id,""+arrayList);
            }

        }
    }

    /**
     * The three flags track the checked mark of the rl_weixin, rl_alipay and rl_yue rows; flag1
     * starts true to match the default payType of 0.
     */
    private boolean flag1=true,flag2=false,flag3=false;
    private int payType=0;//支付方式
    @OnClick({R.id.include_back, R.id.rl_alipay, R.id.rl_weixin, R.id.rl_yue,R.id.summit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.rl_alipay://支付宝
               // Tapping a checked row only clears its mark and flag; tapping an unchecked one
               // sets payType, checks that row and unchecks the other two.
               if (flag2){
                   tv_summit2.setBackgroundResource(R.mipmap.kongyuan);
                   flag2=false;
               }else {
                   payType=1;
                   flag1=flag3=false;
                   tv_summit2.setBackgroundResource(R.mipmap.summit);
                   tv_summit3.setBackgroundResource(R.mipmap.kongyuan);
                   sumit_img1.setBackgroundResource(R.mipmap.kongyuan);
                   flag2=true;
               }
                break;
            case R.id.rl_weixin:
                if (flag1){
                    sumit_img1.setBackgroundResource(R.mipmap.kongyuan);
                    flag1=false;
                }else {
                    payType=0;
                    flag2=flag3=false;
                    sumit_img1.setBackgroundResource(R.mipmap.summit);
                    tv_summit2.setBackgroundResource(R.mipmap.kongyuan);
                    tv_summit3.setBackgroundResource(R.mipmap.kongyuan);
                    flag1=true;
                }

                break;
            case R.id.rl_yue:
                if (flag3){
                    tv_summit3.setBackgroundResource(R.mipmap.kongyuan);
                    flag3=false;
                }else {
                    payType=2;
                    flag1=flag2=false;
                    tv_summit3.setBackgroundResource(R.mipmap.summit);
                    sumit_img1.setBackgroundResource(R.mipmap.kongyuan);
                    tv_summit2.setBackgroundResource(R.mipmap.kongyuan);
                    flag3=true;
                }
                break;
            case R.id.summit_pay://立即付款

                // A missing userId (-1) means not logged in, so login opens and no pay request is made.
                if (SPUtils.getInstance().getInt("userId")==-1){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The payType to channel code mapping is 0 to 2, 1 to 3, and any other value (the
                // rl_yue row sets 2) to 1.
                if (payType==0){
                    presenter.addOrderToPay(2,out_trade_no,type1);
                }else if (payType==1){
                    presenter.addOrderToPay(3,out_trade_no,type1);
                }else {
                    presenter.addOrderToPay(1,out_trade_no,type1);
                }
                break;
        }
    }

    @Subscribe
    public void Fall(String type1) {
        switch (type1){
            case "success":
                Intent intent = new Intent(this, SuccessPayActivity.class);
                startActivity(intent);
                finish();
                break;
            case "fall":
                Intent intent1 = new Intent(this, FallPayActivity.class);
                startActivity(intent1);
                finish();
            break;
        }
    }


    @Override
    public SubmitView createView() {
        return this;
    }

    @Override
    public OrderAddPresenter createPresenter() {
        return new  OrderAddPresenter(this);
    }

    @Override
    public void loadSuccess(SubmitBean submitBean) {
        // Several order ids are joined with underscores, so "12,13" becomes "12_13"; a single id
        // is used as is.
        if (submitBean.getOrderIds().contains(",")){
            out_trade_no = submitBean.getOrderIds().replace(",", "_");
        }else {
            out_trade_no = submitBean.getOrderIds();
        }
        tv_money.setText("¥"+submitBean.getTotal_money());
          date= ""+submitBean.getTime();
        // The first tick runs at once, and handler then reschedules itself from the stored
        // deadline.
        handler.sendEmptyMessage(0);


    }
    /**
     * Reschedules itself every 1000 ms until the deadline has passed or the screen is destroyed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                String time = date;
                // countDown catches its own errors; a date that cannot be parsed stops the
                // rescheduling below.
                countDown("",time);
                if (Long.parseLong(time) > System.currentTimeMillis()) {
                    sendEmptyMessageDelayed(0,1000);
                }
            } catch (Exception e) {

            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending countdown tick, so it does not keep rescheduling and touching tv_time
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void countDown(String startTime,String endTime) {

        Log.e("Submittivity122",endTime);
        // HH wraps at 24 hours, so 25 hours remaining (90000000 ms) shows as 01:00:00.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss" );
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            // The remaining milliseconds are formatted as a Date in UTC, e.g. 90000 ms shows as
            // 00:01:30; a deadline already passed shows as 00:00:00.
            long defferenttime = Math.max(0, Long.parseLong(endTime) - System.currentTimeMillis());
                Date date = new Date(defferenttime);
                String time = df.format(date);
            tv_time.setText("支付剩余时间："+time);

        } catch (Exception  e1) {
            e1.printStackTrace();
        }

    }


    /**
     * Formats in the device's default time zone; zero or a negative time gives "", e.g.
     * convert2String(0, "HH:mm") returns "".
     */
    public static String convert2String(long time, String format) {
        if (time > 0L) {
            SimpleDateFormat sf = new SimpleDateFormat(format);
            Date date = new Date(time);
            return sf.format(date);
        }
        return "";
    }
    @Override
    public void loadSuccessWeixin(WXPayInfo prepay) {
    }
    @Override
    public void loadSuccessAlipay(AliPay ali) {

        Log.e("Submittivity","ali.getCode():"+ali.getCode());
        if (ali.getCode()==200){
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread and the result
            // reaches the UI only through mHandler.
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask  alipay = new PayTask(Submittivity.this);
                    Log.e("Submittivity",ali.getMsg());
                    Map<String, String> result = alipay.payV2(ali.getData().getSing(), true);
                    Log.e("Submittivity","result:"+result);

                    // SDK_PAY_FLAG selects the pay-result branch of mHandler.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else {

        Toast.makeText(this, ali.getMsg(), Toast.LENGTH_SHORT).show();
    }
    }



    @Override
    public void loadsuppliersPayhtml(SuppliersPayhtmlBean suppliersPayhtmlBean) {
        // initData sets type1 to "" once an order is created and leaves it null when the extra is
        // absent; only the null case stops the amount from being shown.
        if (type1==null){
            return;
        }
        tv_money.setText("¥"+suppliersPayhtmlBean.getData().getSettle_money());
        // The supplier fee has no order deadline, so the countdown text is hidden.
        tv_time.setVisibility(View.GONE);
    }

    //开启我的订单界面
    private void startMyOrderActivity() {
        // Opens the order list with type 0 passed in the bundle.
        Bundle bundle = new Bundle();

        Intent intent = new Intent(this, MyOrderAvtivity.class);
        bundle.putInt("type", 0);

        intent.putExtras(bundle);//把bundle对象放到intent当中
        startActivity(intent);
    }
}
