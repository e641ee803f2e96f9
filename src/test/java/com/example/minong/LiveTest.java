package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.activity.home.ZhiboActivity;
import com.example.minong.hzh.activity.home.ZhiboGoodsActivity;
import com.example.minong.hzh.video.CameraPusherActivity;
import com.example.minong.hzh.video.LivePlayerActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Live rooms: the merchant starts its room and picks the goods shown in it; a viewer opens the
 * room and sees them.
 */
public class LiveTest extends SignedInTest {

    /** The row of the list whose view of this id shows this text. */
    private static View row(Activity screen, int list, int id, String text) throws InterruptedException {
        // Returns the first row whose text matches. Each position is scrolled to before its holder
        // is read, because RecyclerView binds only rows on screen. If the list never gets an item,
        // this times out in waitFor. If no row matches, it fails with "no row".
        RecyclerView recycler = screen.findViewById(list);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            int position = i;
            recycler.scrollToPosition(position);
            waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
            View row = recycler.findViewHolderForAdapterPosition(position).itemView;
            if (text.equals(((TextView) row.findViewById(id)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Whether the refresh header shows. */
    private static boolean refreshing(ViewGroup layout) {
        // Only direct children of the layout are checked, so a header nested deeper counts as not
        // showing.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof MaterialHeader && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void merchantStreamsChosenGoodsAndViewerSeesThem() throws Exception {
        // The merchant's id comes from a login made straight to the server, not through the login
        // screen.
        String merchant = JSON.parseObject(call("user/UserLogin", "mobile", "13800000001", "pwd", "123456")).getString("userId");
        signInAs(merchant);
        ZhiboActivity rooms = open(ZhiboActivity.class);
        View own = row(rooms, R.id.recyclerView, R.id.user_name, "米农产地直播间");
        assertEquals("已下线", ((TextView) own.findViewById(R.id.tv_zhibo)).getText().toString());
        assertEquals(View.VISIBLE, rooms.findViewById(R.id.include_right_btn).getVisibility());
        rooms.findViewById(R.id.include_right_btn).performClick();
        // The click's result arrives asynchronously, so the started screen is waited for before
        // next() takes it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(rooms).peekNextStartedActivity() != null);
        CameraPusherActivity pusher = next(rooms, CameraPusherActivity.class);
        assertEquals(server.url().replace("http://", "rtmp://") + "live/room1", text(pusher, R.id.camera_preview));
        row(pusher, R.id.camera_goods_rec, R.id.tehui_goods_ziying, "智利车厘子");

        // 商品: the room's goods are chosen from the shop's.
        pusher.findViewById(R.id.camera_goods).performClick();
        ZhiboGoodsActivity choose = next(pusher, ZhiboGoodsActivity.class);
        // A pull to refresh reloads them, and its header goes once they are there.
        SmartRefreshLayout goods = choose.findViewById(R.id.smart_data);
        goods.autoRefresh();
        // waitFor also waits until every pending RxJava task has run, so the goods list is loaded
        // once the header goes.
        waitFor(() -> !refreshing(goods));
        row(choose, R.id.recyclerView, R.id.tehui_goods_ziying, "五常稻花香大米").findViewById(R.id.ll_goods_items).performClick();
        choose.findViewById(R.id.include_right_btn).performClick();
        // Confirming the choice closes the goods screen.
        waitFor(choose::isFinishing);

        // A viewer opens the room, now live, and sees its goods.
        signIn("13700009999");
        ZhiboActivity list = open(ZhiboActivity.class);
        View live = row(list, R.id.recyclerView, R.id.user_name, "米农产地直播间");
        // The viewer is not the room's owner, so the right button that starts the room stays
        // hidden.
        assertEquals(View.GONE, list.findViewById(R.id.include_right_btn).getVisibility());
        assertEquals("直播中", ((TextView) live.findViewById(R.id.tv_zhibo)).getText().toString());
        live.findViewById(R.id.zhibo).performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        LivePlayerActivity player = next(list, LivePlayerActivity.class);
        // The player plays the same address the pusher previews.
        assertEquals(text(pusher, R.id.camera_preview), text(player, R.id.live_player_view));
        row(player, R.id.live_goods_rec, R.id.tehui_goods_ziying, "五常稻花香大米");
        // The server holds exactly one good for room 1: the one chosen above.
        assertTrue(JSON.parseObject(call("Mobilelive/showGoods", "room_id", 1)).getJSONObject("data").getJSONArray("goods_list").size() == 1);

        // The room list is closed while the server keeps it waiting, and then the server goes: the
        // app goes on.
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of being thrown. ServerTest's
        // @After resets this handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // This socket is bound with a backlog of 1 but never accepts or answers, so the room
        // list's request hangs. Closing the socket at the end of the try is "the server goes".
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The screen built next reads this address when it sends its request.
            CommonResource.BASEURL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            Robolectric.buildActivity(ZhiboActivity.class).setup().pause().stop().destroy();
        }
        // The condition already holds, so this only runs the looper until no scheduled RxJava task
        // is left.
        waitFor(() -> true);
        assertEquals(Collections.emptyList(), crashes);
    }
}
