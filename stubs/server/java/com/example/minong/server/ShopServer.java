package com.example.minong.server;

/*
 * Stand-in for the Minong shop server that the app reaches through CommonResource.BASEURL, and for
 * WeChat's sign-in answer (sns/oauth2/access_token under CommonResource.OPENID_BASEURL). Neither
 * can be had, so this small server on the JDK's own HTTP server answers every path the app calls,
 * with the parameters it sends and the JSON its callbacks and beans read. Shop holds the state and
 * the answers, starting from stubs/server/seed.json (or the file named by -Dminong.seed). It
 * serves one placeholder image (image.png) and the images uploaded to it (upload/N).
 *
 * Run alone: java -cp <test classpath> com.example.minong.server.ShopServer [port]  (0 = free port)
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern CONTENT_TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    private final HttpServer http;
    private final Shop shop;
    private final byte[] placeholder;

    private ShopServer(HttpServer http, Shop shop) throws IOException {
        this.http = http;
        this.shop = shop;
        // One plain grey square stands for every picture of the shop.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, 0xDDDDDD);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        placeholder = png.toByteArray();
    }

    /**
     * Starts a server on 127.0.0.1 at this port (0 = a free one) with the seeded state.
     */
    public static ShopServer start(int port) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("minong.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ShopServer server = new ShopServer(http, new Shop(JSON.parseObject(seed)));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The base URL to set as CommonResource.BASEURL (and OPENID_BASEURL), ending in "/".
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The SMS code last issued to this mobile and not yet used (also printed in the log).
     */
    public String smsCode(String mobile) {
        return shop.smsCode(mobile);
    }

    /**
     * Marks the merchant entry fee of this mobile's user as paid (status 1); payments never complete
     * by themselves, so only a test's own call does this.
     */
    public void entryFeePaid(String mobile) {
        shop.entryFeePaid(mobile);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Shop.P p = new Shop.P();
            form(exchange.getRequestURI().getRawQuery(), p.map);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p.map);
            }
            int status = 200;
            String contentType = "image/png";
            byte[] out;
            if (path.equals("image.png")) {
                out = placeholder;
            } else if (path.startsWith("upload/") && shop.upload(path.substring(7)) != null) {
                out = shop.upload(path.substring(7));
                contentType = shop.uploadType(path.substring(7));
            } else {
                Object answer = shop.answer(path, p, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
                if (answer == null) {
                    status = 404;
                    answer = Shop.j("code", 404, "msg", "no such path: " + path);
                }
                out = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
                contentType = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * Adds the fields of a query string or url-encoded form; later ones win, so a posted field
     * overrides the same name in the query.
     */
    private static void form(String text, Map<String, String> map) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /**
     * Splits a multipart body: a part with a file name becomes the upload, others become fields.
     */
    private static void multipart(byte[] body, String boundary, Shop.P p) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            if (headers.contains("filename=")) {
                Matcher type = CONTENT_TYPE.matcher(headers);
                p.file = content;
                p.fileType = type.find() ? type.group(1) : "application/octet-stream";
            } else if (name.find()) {
                p.map.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
