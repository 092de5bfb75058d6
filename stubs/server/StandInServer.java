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

/**
 * Stand-in for the app's two servers, which can't be had: the job backend that
 * com.quaranor.model.RetrofitClient calls (Presenter.Api, GET getData) and the update server
 * that com.rnlibrary.receiver.sycnHttpService asks (string resource deploymentServer).
 * A plain JDK HTTP server on loopback:
 *   GET /getData     {"data":[...]}, the array read from the jobs file (DataBean: title, price, work_addr)
 *   GET /update      the URL of the newest .apk in the apk folder; empty when it holds none
 *   GET /apk/NAME    that .apk file
 * Run: java server.StandInServer [port (0 = a free one)] [jobs file] [apk folder]
 */
public class StandInServer {
    public static final int DEFAULT_PORT = 8765;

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
                File apk = newestApk();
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

    private File newestApk() {
        File newest = null;
        File[] files = apkDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(".apk") && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        return newest;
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
