package english.study;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import english.study.db.DatabaseHelper;

import generalUtils.ui.ConfigStore;
import generalUtils.util.PrefUtils;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.robolectric.util.ReflectionHelpers;

/** Shared by the tests and AppStart: fresh app singletons, the stub lesson server, waiting for background work. */
public class TestSupport {
    /** The stub server answers once this is open; a test closes it to hold a download. */
    public static volatile CountDownLatch gate = new CountDownLatch(0);

    /** Forgets the singletons a previous test's application left behind. */
    public static void freshApp() {
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(ConfigStore.class, "instance", null);
    }

    /** Serves stubs/ (the lesson server's files) on 127.0.0.1 and points the server setting at it. */
    public static HttpServer startLessonServer() throws Exception {
        final File root = new File("stubs");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gate = new CountDownLatch(0);
        server.createContext("/", exchange -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                exchange.sendResponseHeaders(200, file.length());
                Files.copy(file.toPath(), exchange.getResponseBody());
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        PrefUtils.putString("SERVER_URL", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs the main looper until the condition holds, letting background threads work. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
