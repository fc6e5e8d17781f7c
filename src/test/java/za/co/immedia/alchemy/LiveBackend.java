/*
 * Both helpers block the test thread. http makes one synchronous request to the running
 * replacement backend and returns the body as UTF-8 text. await alternates real sleeps with looper
 * time, so callbacks posted from background threads get delivered.
 */
package za.co.immedia.alchemy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import za.co.immedia.backend.ReplacementBackend;

/** Test calls to the replacement backend's HTTP API, and a bounded wait that runs the main looper. */
public final class LiveBackend {

    /**
     * bearer and body may each be null to leave out the header or the request body. A non-2xx
     * status makes getInputStream throw, and the exception is rethrown unchecked.
     */
    public static String http(String method, String path, String body, String bearer) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ReplacementBackend.httpUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper until done holds (at most about 10 s of real time). */
    public static void await(BooleanSupplier done) {
        try {
            // 100 rounds of 100 ms sleep give the roughly 10 s bound. The condition is checked
            // before each round, so one that is already true returns at once.
            for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }
}
