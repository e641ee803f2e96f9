/*
 * Checks what the request callbacks hand to their listeners, using a local HttpServer that returns
 * the same body for any path. Each test sets the body, makes requests through RetrofitUtil with
 * one callback type after another, and pumps the main looper until enough listener calls have been
 * recorded. The calls list keeps the callbacks in order across requests, so the expected counts
 * add up from one request to the next.
 */
package com.example.minong.base.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.minong.base.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request callbacks: what reaches the listener for each kind of answer. */
@RunWith(RobolectricTestRunner.class)
public class CallBackTest {
    /**
     * Started fresh before each test on a free port and stopped after it.
     */
    private HttpServer server;
    /**
     * The body is read when each request arrives, so changing it between requests changes the next
     * answer.
     */
    private String body;
    /**
     * Each callback that records anything appends one line, so the order of entries matches the
     * order of the reports.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records success and error; banner callbacks are ignored.
     */
    private final OnDataListener listener = new OnDataListener() {
        @Override
        public void onSuccess(String info, String desc) {
            calls.add("success " + info + " " + desc);
        }

        @Override
        public void onError(String code, String desc) {
            calls.add("error " + code + " " + desc);
        }

        @Override
        public void onBanner(String banner) {
        }

        @Override
        public void onBannerError(String banner) {
        }
    };

    /**
     * Only the two-argument onError is recorded, which is the form the refused-connection test
     * expects.
     */
    private final OnDataShopListener shopListener = new OnDataShopListener() {
        @Override
        public void onSuccess(String code, String data, String desc, String cartNumber, String mayLike) {
        }

        @Override
        public void onError(String code, String desc) {
            calls.add("error " + code + " " + desc);
        }

        @Override
        public void onError(String code, String data, String desc, String cartNumber, String mayLike) {
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which base() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sends status 200 with the exact byte length of the UTF-8 body.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * expectedCalls is the running total of recorded calls, not the count for this request. On the
     * 10-second timeout the method returns quietly, and the assertions that follow fail.
     */
    private void request(String base, io.reactivex.Observer<okhttp3.ResponseBody> callBack, int expectedCalls)
            throws InterruptedException {
        RetrofitUtil.getInstance().toSubscribe(
                RetrofitUtil.getInstance().getApi(base).getData("any/path", new HashMap<String, String>()), callBack);
        long deadline = System.currentTimeMillis() + 10_000;
        while (calls.size() < expectedCalls && System.currentTimeMillis() < deadline) {
            // Runs the callbacks posted to the main thread, where the listener is called.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void codesDecideWhatTheListenerGets() throws Exception {
        // The code is a number here and a string in the later body, and both are read as a code.
        body = "{\"code\":200,\"data\":[1,2],\"info\":\"i\",\"msg\":\"ok\"}";
        request(base(), new OnMyCallBack(listener), 1);
        request(base(), new OnMyCallBacks(listener), 2);
        request(base(), new OnTripartiteCallBack(listener), 3);
        body = "{\"code\":\"500\",\"msg\":\"bad\"}";
        request(base(), new OnMyCallBack(listener), 4);
        // OnMyCallBack passes data; OnMyCallBacks passes info; OnTripartiteCallBack passes the
        // whole body with an empty description.
        assertEquals("success [1,2] ok", calls.get(0));
        assertEquals("success i ok", calls.get(1));
        assertEquals("success {\"code\":200,\"data\":[1,2],\"info\":\"i\",\"msg\":\"ok\"} ", calls.get(2));
        assertEquals("error 500 bad", calls.get(3));
    }

    @Test
    public void codeTwoClearsTheStoredValuesBeforeReporting() throws Exception {
        // A stored user id is set so that it can be seen cleared.
        SPUtil.addParm("userId", 7);
        body = "{\"code\":\"2\",\"msg\":\"expired\"}";
        request(base(), new OnMyCallBack(listener), 1);
        assertEquals("error 2 expired", calls.get(0));
        // Code 2 clears userId to empty and makes getToken give "0", and the error is still
        // reported.
        assertEquals("", SPUtil.getStringValue("userId"));
        assertEquals("0", SPUtil.getToken());
    }

    @Test
    public void refusedConnectionReportsOnce() throws Exception {
        int port;
        // Opens and closes a socket to obtain a port on which nothing is listening.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String refused = "http://127.0.0.1:" + port + "/";
        request(refused, new OnMyCallBack(listener), 1);
        request(refused, new OnMyCallBacks(listener), 2);
        request(refused, new OnShopCallBack(shopListener), 3);
        // Exactly three entries show that each callback reports a refused connection once, all
        // with the same code and text.
        assertEquals(Arrays.asList("error ERROR 网络连接超时", "error ERROR 网络连接超时", "error ERROR 网络连接超时"), calls);
    }
}
