/*
 * Takes payment for a VIP membership. The screen shows a fixed price chosen by the intent's id
 * extra and lets the user pick one of three payment rows. The pay button asks OrderAddPresenter to
 * create the payment, passing a method code and that id. When the presenter returns an Alipay
 * order through loadSuccessAlipay, the Alipay SDK runs on a worker thread and its result map comes
 * back to mHandler on the main thread. A failed payment is posted as the string "fall" on the
 * default EventBus, and Fall turns that string, or "success", into the matching result screen
 * before closing this one.
 */
package com.example.minong.hzh.activity.vip;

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
import com.example.minong.bean.SuppliersPayhtmlBean;
import com.example.minong.hzh.activity.paystatus.FallPayActivity;
import com.example.minong.hzh.activity.paystatus.SuccessPayActivity;
import com.example.minong.hzh.bean.AliPay;
import com.example.minong.hzh.bean.SubmitBean;
import com.example.minong.hzh.presenter.OrderAddPresenter;
import com.example.minong.hzh.view.SubmitView;
import com.example.minong.my.myorder.MyOrderAvtivity;
import com.example.minong.wxpay.WXPayInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付订单
 */
public class VipSubmittivity extends BaseActivity<SubmitView, OrderAddPresenter> implements SubmitView {

    public static final String APPID = "";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";
    /**
     * Tags a Message for mHandler: 1 carries a payV2 result map and 2 an auth result map; mHandler
     * ignores any other value.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;

    private String date;

    private String zhimai;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.tv_summit1)
    TextView sumit_img1;

    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_summit2)
    TextView tv_summit2;
    @BindView(R.id.tv_summit3)
    TextView tv_summit3;

    @BindView(R.id.tv_money)
    TextView tv_money;


    /**
     * Built during field initialisation on the main thread, so messages sent from the payment
     * thread are handled on the UI thread, where the toasts and EventBus posts happen.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw Map returned by PayTask.payV2 in loadSuccessAlipay;
                    // PayResult wraps it to expose the status and result strings.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    Log.e("Submittivity33333", result);
                    String resultStatus = payResult.getResultStatus();
                    Log.e("Submittivity", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(VipSubmittivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(VipSubmittivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();


                        // Every status other than 9000 ends here, and Fall handles this string by
                        // opening FallPayActivity and closing this screen.
                        EventBus.getDefault().post("fall");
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
                        // Both branches show the auth code, so a failed authorisation still
                        // displays whatever code AuthResult holds.
                        Toast.makeText(VipSubmittivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(VipSubmittivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }

    String out_trade_no = "";
    private int type = 0;
    /**
     * The membership option from the intent: 1 gives the 2000 price, and any other value,
     * including the default 0 for a missing extra, gives 1000. The same value is sent as the
     * second ActionPay argument.
     */
    int id = 0;

    @Override
    public void initData() {
        includeTitle.setText("付款");
        tv_time.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", 0);
        if (id == 1) {
            tv_money.setText("￥2000");
        } else {
            tv_money.setText("￥1000");
        }

    }


    @Override
    public void initClick() {

    }


    /**
     * Per-row selection toggles for the rl_weixin, rl_alipay and rl_yue rows; rl_weixin starts
     * selected, which matches payType's initial 0.
     */
    private boolean flag1 = true;
    private boolean flag2 = false;
    private boolean flag3 = false;

    // 每秒刷新一次倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                String time = date;
                countDown("", time);
                sendEmptyMessageDelayed(0, 1000L);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Row clicks only change the marker images and payType; nothing is sent to the presenter until
     * summit_pay.
     */
    @OnClick({R.id.include_back, R.id.summit_pay, R.id.rl_weixin, R.id.rl_yue, R.id.rl_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.rl_weixin:
                // Clicking an already selected row clears its marker and flag but keeps payType.
                // Selecting a row sets payType and blanks the other two markers without changing
                // their flags.
                if (flag1) {
                    sumit_img1.setBackgroundResource(R.mipmap.kongyuan);
                    flag1 = false;
                } else {
                    payType = 0;

                    sumit_img1.setBackgroundResource(R.mipmap.summit);
                    tv_summit2.setBackgroundResource(R.mipmap.kongyuan);
                    tv_summit3.setBackgroundResource(R.mipmap.kongyuan);
                    flag1 = true;
                }
                break;
            case R.id.rl_alipay:
                if (flag2) {
                    tv_summit2.setBackgroundResource(R.mipmap.kongyuan);
                    flag2 = false;
                } else {
                    payType = 1;

                    tv_summit2.setBackgroundResource(R.mipmap.summit);
                    tv_summit3.setBackgroundResource(R.mipmap.kongyuan);
                    sumit_img1.setBackgroundResource(R.mipmap.kongyuan);
                    flag2 = true;
                }
                break;
            case R.id.rl_yue:
                if (flag3) {
                    tv_summit3.setBackgroundResource(R.mipmap.kongyuan);
                    flag3 = false;
                } else {
                    payType = 2;

                    tv_summit3.setBackgroundResource(R.mipmap.summit);
                    sumit_img1.setBackgroundResource(R.mipmap.kongyuan);
                    tv_summit2.setBackgroundResource(R.mipmap.kongyuan);
                    flag3 = true;
                }
                break;
            case R.id.summit_pay:
                // payType picks the method code: 0 (rl_weixin) sends "2", 1 (rl_alipay) sends "3",
                // and 2 (rl_yue) reaches the else and sends "1". For example, choosing rl_alipay
                // with id 1 calls ActionPay("3", "1").
                if (payType == 0) {
                    presenter.ActionPay("2",id+"");
                } else if (payType == 1) {
                          presenter.ActionPay("3",id+"");
                } else {
                    presenter.ActionPay("1",id+"");
                }


                break;
        }
    }


    /**
     * EventBus subscriber for plain strings. "fall" and "success" each open their result screen
     * and finish this one, so Back does not return to the payment page; other strings are ignored.
     */
    @Subscribe
    public void Fall(String str) {
        switch (str) {
            case "fall":
                Intent intent = new Intent(this, FallPayActivity.class);
                startActivity(intent);
                finish();

                break;
            case "success":
                Intent intent1 = new Intent(this, SuccessPayActivity.class);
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
        return new OrderAddPresenter(this);
    }

    @Override
    public void loadSuccess(SubmitBean submitBean) {
    }

    /**
     * Parses endTime as epoch milliseconds, subtracts the current time and formats the gap as
     * HH:mm:ss; a non-numeric endTime throws NumberFormatException, which is caught and printed.
     */
    private void countDown(String startTime, String endTime) {
        Log.e("Submittivity122", endTime);

        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

        try {

            long defferenttime = Long.parseLong(endTime) - System.currentTimeMillis();

            Date date = new Date(defferenttime);
            String toTheTimeFormat = df.format(date);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Formats an epoch-millisecond time with the given pattern; zero or negative time gives an
     * empty string, e.g. convert2String(0L, "HH:mm") returns "".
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

        Log.e("Submittivity", "ali.getCode():" + ali.getCode());

        // Only code 200 starts the SDK; any other code shows the server's message as a toast
        // instead.
        if (ali.getCode() == 200) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // PayTask needs the activity to open the Alipay payment UI. payV2 blocks until
                    // the payment ends, and its second argument true asks the SDK to show its
                    // loading dialog.
                    PayTask alipay = new PayTask(VipSubmittivity.this);
                    Log.e("Submittivity", ali.getMsg());
                    // The signed order string comes from ali.getData().getSing().
                    Map<String, String> result = alipay.payV2(ali.getData().getSing(), true);
                    Log.e("Submittivity", "result:" + result);

                    // The result map goes back through mHandler as SDK_PAY_FLAG, so the status
                    // check and toasts run on the main thread rather than on this worker.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(this, ali.getMsg(), Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * The selected payment row, 0 by default; only the row clicks set it, and summit_pay reads it.
     */
    int payType = 0;

    @Override
    public void loadsuppliersPayhtml(SuppliersPayhtmlBean suppliersPayhtmlBean) {
    }


    /**
     * Opens MyOrderAvtivity with type 0 packed into the extras bundle.
     */
    private void startMyOrderActivity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, MyOrderAvtivity.class);
        bundle.putInt("type", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
