package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.minong.activity.AboutActivity;
import com.example.minong.hzh.activity.Web_Activity;
import com.example.minong.my.login.LoginActivity;

import org.junit.Test;

/**
 * Articles in the web screen: the privacy policy from the about page, the user agreement from
 * the login page.
 */
public class WebPageTest extends ServerTest {

    /** The web screen the tapped view leads to, once the article has arrived. */
    private static Web_Activity article(Activity from, int link) throws InterruptedException {
        from.findViewById(link).performClick();
        // The web screen is started only once the article has arrived, so its intent is awaited
        // before next() takes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, Web_Activity.class);
    }

    private static void assertShows(Web_Activity web, String title, String html) {
        assertEquals(title, ((TextView) web.findViewById(R.id.title_center)).getText().toString());
        // Given as is with a base URL: a data URL would take a '#' or '%' in the text as URL syntax.
        assertEquals(html, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void privacyPolicyAndUserAgreementOpenInTheWebScreen() throws Exception {
        Web_Activity privacy = article(open(AboutActivity.class), R.id.ll_yinsi);
        assertShows(privacy, "隐私政策", "<p>米农尊重并保护您的个人信息，仅在提供服务所需的范围内使用。</p>");
        privacy.findViewById(R.id.back_img).performClick();
        // The back image finishes the web screen and starts no other.
        assertEquals(true, privacy.isFinishing());

        // The login page's agreement link leads to the same web screen with another article.
        assertShows(article(open(LoginActivity.class), R.id.register_agree), "用户服务协议",
                "<p>欢迎使用米农。注册即表示您同意遵守本协议的各项条款。</p>");
    }
}
