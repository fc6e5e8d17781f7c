/*
 * Drives WebSocketService through Robolectric's create and bind against the WebSocket of the local
 * backend. One receiver collects every broadcast for the service's status, live-stream and chat
 * actions into a single list. Each test first waits until the latest status broadcast is true and
 * the backend's admin client list shows u1 authenticated with the access-token message. Tests then
 * push messages through the admin broadcast endpoint and check which intents the service
 * rebroadcasts and how SettingsHelper's unread counters change. The second test also toggles
 * connectivity to watch the service disconnect and reconnect.
 */
package za.co.immedia.alchemy.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.immedia.alchemy.LiveBackend.await;
import static za.co.immedia.alchemy.LiveBackend.http;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import za.co.immedia.alchemy.AppHost;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/** J10: WebSocketService bound as the app binds it, against the replacement backend's WebSocket. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    /**
     * Compact JSON with no spaces. The test compares the forwarded extra with this string exactly,
     * so field order and formatting must match what the service emits.
     */
    private static final String STREAMS = "[{\"id\":\"s1\",\"name\":\"Main\",\"streamUrl\":\"http://127.0.0.1:8089/media/live.m3u8\",\"imageUrl\":\"http://127.0.0.1:8089/media/attachment.png\"}]";
    /**
     * Chat message for group g1; receiving it is what raises g1's unread count to 1.
     */
    private static final String CHAT = "{\"id\":\"m1\",\"groupId\":\"g1\",\"message\":\"Hello\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on the main thread by the receiver below, in delivery order; the helpers filter it by
     * action.
     */
    private final List<Intent> received = new ArrayList<>();
    private SettingsHelper settings;
    private ServiceController<WebSocketService> controller;

    @Before
    public void setUp() {
        // Signs in as u1 with no push token. This access token is the one the service must send
        // over the socket, as u1Authenticated checks.
        settings = AppHost.signIn("u1-access-token", "u1-refresh-token", null);
        IntentFilter filter = new IntentFilter(WebSocketService.ACTION_WEB_SOCKET_CONNECTION_STATUS);
        filter.addAction(WebSocketService.ACTION_LIVE_STREAM_RECEIVED);
        filter.addAction(WebSocketService.ACTION_CHAT_MESSAGE_RECEIVED);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
        // The service is bound only after the receiver is registered, so its first status
        // broadcast is not missed.
        controller = Robolectric.buildService(WebSocketService.class).create().bind();
    }

    @After
    public void tearDown() {
        controller.unbind().destroy();
    }

    /**
     * Builds a fresh list on each call from the shared intents, keeping arrival order, so await
     * conditions can poll it repeatedly.
     */
    private List<Intent> received(String action) {
        List<Intent> out = new ArrayList<>();
        for (Intent i : received) if (i.getAction().equals(action)) out.add(i);
        return out;
    }

    /**
     * Returns null before any status broadcast, otherwise the extra of the latest one. That lets
     * Boolean.TRUE.equals and Boolean.FALSE.equals both treat "nothing yet" as not matching.
     */
    private Boolean lastStatus() {
        List<Intent> status = received(WebSocketService.ACTION_WEB_SOCKET_CONNECTION_STATUS);
        return status.isEmpty() ? null : status.get(status.size() - 1)
                .getBooleanExtra(WebSocketService.EXTRA_WEB_SOCKET_CONNECTION_STATUS, false);
    }

    /**
     * Reads the backend's current WebSocket clients. It returns true only for a client that is
     * authenticated, belongs to u1 and whose last message is exactly the access-token JSON, so any
     * later message from the client would make it false.
     */
    private static boolean u1Authenticated() {
        for (JsonElement client : JsonParser.parseString(http("GET", "/admin/ws/clients", null, null)).getAsJsonArray()) {
            JsonObject c = client.getAsJsonObject();
            if (c.get("authenticated").getAsBoolean() && c.get("userId").getAsString().equals("u1")
                    && c.get("lastMessage").getAsString().equals("{\"accessToken\":\"u1-access-token\"}"))
                return true;
        }
        return false;
    }

    @Test
    public void sendsTokenAndRebroadcastsServerMessages() {
        // Waits on both the app's status broadcast and the server's view, so the broadcasts below
        // are not sent before the client is registered.
        await(() -> Boolean.TRUE.equals(lastStatus()) && u1Authenticated());

        // livestream1_9 is the type forwarded as a live-stream broadcast. The chat message is sent
        // second and is the one waited for, and since one socket delivers in order, the
        // live-stream intent can then be read without its own wait.
        http("POST", "/admin/ws/broadcast", "{\"type\":\"livestream1_9\",\"data\":" + STREAMS + "}", null);
        http("POST", "/admin/ws/broadcast", "{\"type\":\"chatmessage\",\"data\":" + CHAT + "}", null);
        await(() -> received(WebSocketService.ACTION_CHAT_MESSAGE_RECEIVED).size() == 1);

        assertEquals(STREAMS, received(WebSocketService.ACTION_LIVE_STREAM_RECEIVED).get(0)
                .getStringExtra(WebSocketService.EXTRA_LIVE_STREAM_RESPONSE));
        assertEquals(CHAT, received(WebSocketService.ACTION_CHAT_MESSAGE_RECEIVED).get(0)
                .getStringExtra(WebSocketService.EXTRA_CHAT_MESSAGE_RESPONSE));
        // One chat message for g1 gives an unread count of 1 and sets the unread indicator.
        assertEquals(1, settings.getUnreadCount("g1"));
        assertTrue(settings.hasUnreadIndicator());
    }

    @Test
    public void ignoresUnknownTypesAndFollowsConnectivity() {
        await(() -> Boolean.TRUE.equals(lastStatus()) && u1Authenticated());
        // The typing message must cause no broadcast and no count change. The chat message after
        // it acts as a marker: once it has arrived, the typing message was already handled.
        http("POST", "/admin/ws/broadcast", "{\"type\":\"typing\",\"data\":{\"groupId\":\"g1\"}}", null);
        http("POST", "/admin/ws/broadcast", "{\"type\":\"chatmessage\",\"data\":" + CHAT + "}", null);
        await(() -> received(WebSocketService.ACTION_CHAT_MESSAGE_RECEIVED).size() == 1);
        assertEquals(1, settings.getUnreadCount("g1"));
        assertTrue(received(WebSocketService.ACTION_LIVE_STREAM_RECEIVED).isEmpty());

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Keeps the current network info so it can be restored for the reconnect.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Changing the shadow's network info does not broadcast anything by itself, so
        // CONNECTIVITY_ACTION is sent by hand for the service to react to.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Going offline must both report false and drop the socket, so the server no longer lists
        // u1 as authenticated.
        await(() -> Boolean.FALSE.equals(lastStatus()) && !u1Authenticated());

        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The reconnect must send the token again for the new server-side client to reach the
        // authenticated state.
        await(() -> Boolean.TRUE.equals(lastStatus()) && u1Authenticated());
    }
}
