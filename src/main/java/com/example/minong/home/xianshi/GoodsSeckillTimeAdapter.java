/*
 * Renders the row of flash-sale time slots and marks each slot as running or upcoming against the
 * current clock. It highlights the selected slot and reports that slot's two-digit hour through
 * the SendTime callback. Start times are Unix seconds; they are multiplied by 1000 to compare with
 * Date milliseconds and are shown as "HH:00" in the device time zone. setSelectedIndex stores an
 * index and rebinds every row. During that rebind, the row at the selected position calls
 * sendTime, which the activity uses to request that hour's products.
 */
package com.example.minong.home.xianshi;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.hzh.bean.GoodsSeckillTimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsSeckillTimeAdapter extends BaseQuickAdapter<GoodsSeckillTimeBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first slot counts as selected, and reports its hour, before any tap.
     */
    private int selectedIndex;
    /**
     * Reached from the activity's child-click listener. Rebinding all rows clears the old
     * highlight and makes the new row send its hour.
     */
    public void setSelectedIndex(int position) {
        selectedIndex =position;
        //实例化
        new XianShiPresenter(mContext);
        notifyDataSetChanged();
    }
    public GoodsSeckillTimeAdapter(int layoutResId, List<GoodsSeckillTimeBean.DataBean> data) {
        super(layoutResId, data);
    }
    XianShiPresenter xianShiPresenter;
    @Override
    protected void convert(BaseViewHolder helper, GoodsSeckillTimeBean.DataBean item) {
        Log.e(TAG, "item.getStart_time():"+item.getStart_time());
        long time = item.getStart_time();
        helper.setText(R.id.tv_time,stampToDate(time));
                // Taps on ll_time go to the adapter's OnItemChildClickListener, not to an item
                // click listener. The activity registers that listener in loadAdapter.
                helper.addOnClickListener(R.id.ll_time);

        //判断抢购时间
        if (item.getStart_time() * 1000L <= new Date().getTime()){
          // The start time has been reached, so the slot gets a red hour and a white in-progress
          // label on the red badge.
          helper.setTextColor(R.id.tv_time,Color.RED);
            helper.setTextColor(R.id.tv_start,Color.WHITE);
            helper.setText(R.id.tv_start,"抢购中");
            helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_hongsebg);
            //截取时间
            TextView timeView = helper.getView(R.id.tv_time);
            // Takes the first two characters of "HH:00", e.g. "14:00" gives "14"; only the selected
            // slot's hour is sent to the listener, below.
            String str = (String) timeView.getText().subSequence(0, 2);
        }else if (item.getStart_time() * 1000L > new Date().getTime()){
            // The start is still in the future, so the slot gets a black hour and a grey upcoming
            // label on the normal badge.
            helper.setTextColor(R.id.tv_time,Color.BLACK);
          helper.setTextColor(R.id.tv_start,Color.parseColor("#777777"));
            helper.setText(R.id.tv_start,"即将开始");
            helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_zhengchangbg);

        }


        // The selected row is first styled by its start time. Then, below, it is forced into the
        // red highlight and its hour is sent.
        if (selectedIndex == helper.getAdapterPosition()){
            //判断抢购时间
            if (item.getStart_time() * 1000L <= new Date().getTime()){
                helper.setTextColor(R.id.tv_time,Color.RED);
                helper.setTextColor(R.id.tv_start,Color.WHITE);
                helper.setText(R.id.tv_start,"抢购中");
                helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_hongsebg);
                //截取时间
                TextView timeView = helper.getView(R.id.tv_time);
                String str = (String) timeView.getText().subSequence(0, 2);
                sendTime.sendTime(str);
            }else if (item.getStart_time() * 1000L > new Date().getTime()){
                helper.setTextColor(R.id.tv_time,Color.BLACK);
                helper.setTextColor(R.id.tv_start,Color.parseColor("#777777"));
                helper.setText(R.id.tv_start,"即将开始");
                helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_zhengchangbg);

            }
            // These calls override the colours set just above, so a selected upcoming slot is also
            // shown in red. Its label text still comes from the time check.
            helper.setTextColor(R.id.tv_time,Color.RED);
            helper.setTextColor(R.id.tv_start,Color.WHITE);
            helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_hongsebg);
            //截取时间
            TextView timeView = helper.getView(R.id.tv_time);
            String str = (String) timeView.getText().subSequence(0, 2);
            Log.e(TAG, str);
            // Reports the hour, such as "14", to the activity, which stores it and requests that
            // hour's products.
            sendTime.sendTime(str);
        }else {

            //判断抢购时间
            if (item.getStart_time() * 1000L <= new Date().getTime()){
                helper.setTextColor(R.id.tv_time,Color.RED);
                helper.setTextColor(R.id.tv_start,Color.WHITE);
                helper.setText(R.id.tv_start,"抢购中");
                helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_hongsebg);
                //截取时间
                TextView timeView = helper.getView(R.id.tv_time);
                String str = (String) timeView.getText().subSequence(0, 2);
                Log.e(TAG, str);

            }else if (item.getStart_time() * 1000L > new Date().getTime()){
                helper.setTextColor(R.id.tv_time,Color.BLACK);
                helper.setTextColor(R.id.tv_start,Color.parseColor("#777777"));
                helper.setText(R.id.tv_start,"即将开始");
                helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_zhengchangbg);

            }
            // Every unselected row ends up black and grey, even one that has started. Only its
            // label text still shows whether it is running.
            helper.setTextColor(R.id.tv_time,Color.BLACK);
            helper.setTextColor(R.id.tv_start,Color.parseColor("#777777"));
            helper.setBackgroundRes(R.id.tv_start,R.drawable.shape_zhengchangbg);



        }
    }
    /**
     * 对外界公布一个方法，方便外界调用
     */
    public void setSendTime(SendTime sendTime) {
        // Must be set before the selected row binds, because convert calls sendTime without a null
        // check.
        this.sendTime = sendTime;
    }

    private SendTime sendTime;

    /**
     * 抢购时间回调  对外公布的接口
     */
    public interface SendTime {
        void sendTime(String time);
    }
    /**
     * Formats Unix seconds as a local hour with the minutes fixed to zero. For example, a moment
     * at 14:37 local time gives "14:00". The multiplication by 1000 is done in long arithmetic, so
     * it does not overflow for any real timestamp.
     */
    public static String stampToDate(Long seconds){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:00");
        Log.e(TAG, "s:"+seconds );
        Date date = new Date(seconds * 1000);
        Log.e(TAG, "date:"+date );
        return simpleDateFormat.format(date);
    }
}
