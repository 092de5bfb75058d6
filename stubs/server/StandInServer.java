package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's two servers, which can't be had: the job backend that
 * com.quaranor.model.RetrofitClient calls (Presenter.Api, GET getData) and the update server
 * that com.rnlibrary.receiver.sycnHttpService asks (string resource deploymentServer).
 * A plain JDK HTTP server on loopback:
 *   GET /getData     {"data":[...]}, the array read from the jobs file (DataBean: title, price, work_addr)
 *   GET /update?version=V   the URL of the .apk in the apk folder with the highest version in its name
 *                    (as in x-1.0.4.apk), when that is above V; empty otherwise
 *   GET /apk/NAME    that .apk file
 * Run: java server.StandInServer [port (0 = a free one)] [jobs file] [apk folder]
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 8765;
    private static final Pattern VERSION = Pattern.compile("(\\d+(?:\\.\\d+)*)\\.apk$");

    private final HttpServer http;
    private final File jobs;
    private final File apkDir;

    public StandInServer(int port, File jobs, File apkDir) throws IOException {
        this.jobs = jobs;
        this.apkDir = apkDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/getData", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                byte[] array = Files.readAllBytes(StandInServer.this.jobs.toPath());
                send(ex, 200, "application/json; charset=utf-8",
                        ("{\"data\":" + new String(array, "UTF-8").trim() + "}").getBytes("UTF-8"));
            }
        });
        http.createContext("/update", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String query = ex.getRequestURI().getQuery();
                File apk = newestApk(query != null && query.startsWith("version=") ? query.substring(8) : "0");
                String url = apk == null ? "" : getUrl() + "apk/" + URLEncoder.encode(apk.getName(), "UTF-8").replace("+", "%20");
                send(ex, 200, "text/plain; charset=utf-8", url.getBytes("UTF-8"));
            }
        });
        http.createContext("/apk/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String name = ex.getRequestURI().getPath().substring("/apk/".length());
                File file = new File(StandInServer.this.apkDir, name);
                if (name.contains("/") || !name.endsWith(".apk") || !file.isFile()) {
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, file.length());
                try (InputStream in = new FileInputStream(file); OutputStream out = ex.getResponseBody()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
        });
        http.start();
    }

    /** The address the app is pointed at, e.g. http://127.0.0.1:8765/ */
    public String getUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The .apk whose name holds the highest version, or null when none is above the asker's. */
    private File newestApk(String asker) {
        File newest = null;
        String best = asker;
        File[] files = apkDir.listFiles();
        if (files != null) {
            for (File f : files) {
                Matcher m = VERSION.matcher(f.getName());
                if (f.isFile() && m.find() && compare(m.group(1), best) > 0) {
                    newest = f;
                    best = m.group(1);
                }
            }
        }
        return newest;
    }

    /** Compares dotted versions number by number; a missing number counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                new File(args.length > 1 ? args[1] : "stubs/server/jobs.json"),
                new File(args.length > 2 ? args[2] : "stubs/server/apk"));
        System.out.println("stand-in server at " + server.getUrl());
    }
}
