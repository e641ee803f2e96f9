/*
 * Shows the membership benefits for one VIP level. Each of the eleven buttons highlights its own
 * marker view and fills the name, title and HTML content from one entry of the benefit list. The
 * level comes from the intent and is sent to VipXiangqingPresenter, which later calls loadSuccess
 * with the parsed list. Until that list arrives, clicks only move the marker. loadSuccess stores
 * the list and replays a click on the selected button, so whatever the user picked in the meantime
 * gets its text.
 */
package com.example.minong.hzh.activity.vip;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.bean.UsersEquityBean;

import java.util.List;

public class VipXiangqingActivity extends BaseActivity<VipXiangqingView, VipXiangqingPresenter> implements VipXiangqingView {
   @BindView(R.id.include_title)
    TextView include_title;
   @BindView(R.id.heise_view1)
    View heise_view1;
    @BindView(R.id.heise_view2)
    View heise_view2;
    @BindView(R.id.heise_view3)
    View heise_view3;
    @BindView(R.id.heise_view4)
    View heise_view4;
    @BindView(R.id.heise_view5)
    View heise_view5;
    @BindView(R.id.heise_view6)
    View heise_view6;
    @BindView(R.id.heise_view7)
    View heise_view7;
    @BindView(R.id.heise_view8)
    View heise_view8;
    @BindView(R.id.heise_view9)
    View heise_view9;
    @BindView(R.id.heise_view10)
    View heise_view10;
    @BindView(R.id.heise_view11)
    View heise_view11;

    @BindView(R.id.tv_quanyineirong)
    TextView tv_quanyineirong;
    @BindView(R.id.zhuanxiang_name)
    TextView zhuanxiang_name;
    @BindView(R.id.zhekoubiaoti)
    TextView zhekoubiaoti;
    @BindView(R.id.zhekoubiaoti1)
    TextView zhekoubiaoti1;

    @BindView(R.id.rl_heijin9)
    RelativeLayout rl_heijin9;
    @BindView(R.id.rl_heijin10)
    RelativeLayout rl_heijin10;
    @BindView(R.id.rl_heijin11)
    RelativeLayout rl_heijin11;
    @BindView(R.id.rl_heijin7)
    RelativeLayout rl_heijin7;
    /**
     * The benefit list from the server, null until loadSuccess. The buttons read it in reverse
     * order, so heijin1 needs at least eleven entries.
     */
    List<UsersEquityBean.DataBean> usersMember;
    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_xiangqing;
    }

    @Override
    public void initData() {
        // Starts with the first benefit highlighted; its text is filled in when the data arrives.
        hideView();
        heise_view1.setVisibility(View.VISIBLE);
        include_title.setText("会员权益");
        // Overwrites the field's initial 1; without the extra, type becomes 0 and that is what the
        // presenter receives.
        type = getIntent().getIntExtra("type",0);
        // Level 2 hides rl_heijin7, rl_heijin9, rl_heijin10 and rl_heijin11; their buttons stay
        // bound but cannot be tapped while hidden.
        if (type ==2){
            rl_heijin7.setVisibility(View.GONE);
            rl_heijin9.setVisibility(View.GONE);
            rl_heijin10.setVisibility(View.GONE);
            rl_heijin11.setVisibility(View.GONE);
        }
        // The reply arrives later through loadSuccess, so initData returns before the text views
        // are filled from the list.
        presenter.UsersEquity(String.valueOf(type));


    }

    /**
     * The VIP level whose rights are shown: 1 black, 2 white; type 2 also hides some rows.
     */
    int type = 1;
    /**
     * The benefit button whose marker is shown, the first at start; loadSuccess fills in its text.
     */
    int xuanzhong = R.id.heijin1;
    @OnClick({R.id.include_back,R.id.heijin1,R.id.heijin2,R.id.heijin3,R.id.heijin4,R.id.heijin5,R.id.heijin6,R.id.heijin7,R.id.heijin8,R.id.heijin9,R.id.heijin10,R.id.heijin11})
    public void onViewClicked(View view){
        // Back is not stored, so pressing it never changes which benefit loadSuccess shows again.
        if (view.getId() != R.id.include_back) {
            xuanzhong = view.getId();
        }
        switch (view.getId()){
            //点击退出界面
            case R.id.include_back:
                finish();
                break;

            case R.id.heijin1:
                // hideView runs first in every benefit case, so exactly one marker is visible
                // after each click.
                hideView();
                heise_view1.setVisibility(View.VISIBLE);
                if (usersMember != null ) {
                    // Index is eleven minus the button number: heijin1 reads get(10), heijin2
                    // get(9), and so on down to heijin11 reading get(0).
                    zhuanxiang_name.setText(usersMember.get(10).getName());
                    zhekoubiaoti.setText(usersMember.get(10).getTitle());
                    // The content is HTML; Html.fromHtml turns it into styled text so the TextView
                    // shows formatting instead of tags.
                    Spanned mSpanned = Html.fromHtml(usersMember.get(10).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin2:
                hideView();
                heise_view2.setVisibility(View.VISIBLE);
                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(9).getName());
                    zhekoubiaoti.setText(usersMember.get(9).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(9).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }

                break;

            case R.id.heijin3:
                hideView();
                heise_view3.setVisibility(View.VISIBLE);
                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(8).getName());
                    zhekoubiaoti.setText(usersMember.get(8).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(8).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }

                break;

            case R.id.heijin4:
                hideView();
                heise_view4.setVisibility(View.VISIBLE);

                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(7).getName());
                    zhekoubiaoti.setText(usersMember.get(7).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(7).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin5:
                hideView();
                heise_view5.setVisibility(View.VISIBLE);

                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(6).getName());
                    zhekoubiaoti.setText(usersMember.get(6).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(6).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin6:
                hideView();
                heise_view6.setVisibility(View.VISIBLE);

                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(5).getName());
                    zhekoubiaoti.setText(usersMember.get(5).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(5).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin7:
                hideView();
                heise_view7.setVisibility(View.VISIBLE);

                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(4).getName());
                    zhekoubiaoti.setText(usersMember.get(4).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(4).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin8:
                hideView();
                heise_view8.setVisibility(View.VISIBLE);

                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(3).getName());
                    zhekoubiaoti.setText(usersMember.get(3).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(3).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin9:
                hideView();
                heise_view9.setVisibility(View.VISIBLE);
                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(2).getName());
                    zhekoubiaoti.setText(usersMember.get(2).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(2).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin10:
                hideView();
                heise_view10.setVisibility(View.VISIBLE);
                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(1).getName());
                    zhekoubiaoti.setText(usersMember.get(1).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(1).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }
                break;

            case R.id.heijin11:
                hideView();
                heise_view11.setVisibility(View.VISIBLE);
                if (usersMember != null ) {
                    zhuanxiang_name.setText(usersMember.get(0).getName());
                    zhekoubiaoti.setText(usersMember.get(0).getTitle());
                    Spanned mSpanned = Html.fromHtml(usersMember.get(0).getContent());
                    tv_quanyineirong.setText(mSpanned);
                }

                break;
        }
    }

    /**
     * Sets all eleven markers to GONE, not INVISIBLE, so hidden markers take no layout space.
     */
    private void hideView() {
        heise_view1.setVisibility(View.GONE);
        heise_view2.setVisibility(View.GONE);
        heise_view3.setVisibility(View.GONE);
        heise_view4.setVisibility(View.GONE);
        heise_view5.setVisibility(View.GONE);
        heise_view6.setVisibility(View.GONE);
        heise_view7.setVisibility(View.GONE);
        heise_view8.setVisibility(View.GONE);
        heise_view9.setVisibility(View.GONE);
        heise_view10.setVisibility(View.GONE);
        heise_view11.setVisibility(View.GONE);

    }


    @Override
    public void initClick() {

    }

    @Override
    public VipXiangqingView createView() {
        return this;
    }

    @Override
    public VipXiangqingPresenter createPresenter() {
        return new VipXiangqingPresenter(this);
    }

    /**
     * Stores the list and shows the highlighted benefit's text from it.
     */
    @Override
    public void loadSuccess(List<UsersEquityBean.DataBean> usersMember) {
        this.usersMember = usersMember;
        // findViewById on the saved id returns the button last clicked, or heijin1 at start, so
        // its case runs again now that the list is set; a null list leaves the text as it was.
        onViewClicked(findViewById(xuanzhong));
    }
}
