/*
 * Keeps one WebSocket connection to the tenant's socket URL open while this service lives and
 * turns its traffic into broadcasts that stay inside the app. onCreate injects dependencies,
 * registers a connectivity receiver and starts an asynchronous connect. The listener attached in
 * establishWebSocketConnection reports open or closed state, sends the stored access token once
 * connected, and routes each incoming text frame by its type field to the live stream or chat
 * broadcast. mWebSocket is shared by the connect path, the connectivity receiver and sendMessage,
 * and the receiver rebuilds or disconnects it as the network comes and goes. Clients bind to get
 * the service object itself.
 */
package za.co.immedia.alchemy.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.chat.ChatItemResponse;
import za.co.immedia.alchemy.models.websocket.AccessTokenRequest;
import za.co.immedia.alchemy.models.websocket.base.BaseWebSocketResponse;
import za.co.immedia.alchemy.models.websocket.livestreamresponse.MultiStreamResponse;
import za.co.immedia.alchemy.utils.Utils;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;

public class WebSocketService extends Service {

    /**
     * Action names and extra keys form the contract with receivers in the app: each action carries
     * its payload under the matching extra, with chat and live stream data as a JSON string and
     * the connection status as a boolean.
     */
    public static final String ACTION_CHAT_MESSAGE_RECEIVED
            = "za.co.immedia.fabrik.asaipa.service.WebSocketService.action.CHAT_MESSAGE_RECEIVED";

    public static final String ACTION_LIVE_STREAM_RECEIVED
            = "za.co.immedia.fabrik.asaipa.service.WebSocketService.action.LIVE_STREAM_RECEIVED";

    public static final String ACTION_WEB_SOCKET_CONNECTION_STATUS
            = "za.co.immedia.fabrik.asaipa.service.WebSocketService.action.CONNECTION_STATUS";

    public static final String EXTRA_CHAT_MESSAGE_RESPONSE
            = "za.co.immedia.fabrik.asaipa.service.WebSocketService.extra.CHAT_MESSAGE_RESPONSE";

    public static final String EXTRA_LIVE_STREAM_RESPONSE
            = "za.co.immedia.fabrik.asaipa.service.WebSocketService.extra.LIVE_STREAM_RESPONSE";

    public static final String EXTRA_WEB_SOCKET_CONNECTION_STATUS
            = "za.co.immedia.fabrik.asaipa.service.WebSocketService.extra.CONNECTION_STATUS";

    /**
     * Injected fields stay null until the Dagger inject call in onCreate, so nothing that reads
     * them may run before it.
     */
    @Inject
    TenantConfigurationHelper mTenantConfigurationHelper;

    @Inject
    Gson mGson;

    @Inject
    UrlHelper mUrlHelper;

    @Inject
    UserAccountInteractor mUserAccountInteractor;

    @Inject
    SettingsHelper mSettingsHelper;

    /**
     * Written both by the connect path and by the connectivity receiver, while listener callbacks
     * run on the library's own threads and use the socket they are handed.
     */
    private WebSocket mWebSocket;
    private WebSocketFactory mWebSocketFactory;
    private WebSocketServiceBinder mWebSocketServiceBinder;
    /**
     * Last state reported by a listener callback, so it is written from the socket's threads and
     * mirrored in every ACTION_WEB_SOCKET_CONNECTION_STATUS broadcast.
     */
    private boolean mIsWebSocketConnected = false;
    private NetworkStateChangeBroadcastReceiver mNetworkStateChangeBroadcastReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        mWebSocketServiceBinder = new WebSocketServiceBinder();
        mNetworkStateChangeBroadcastReceiver = new NetworkStateChangeBroadcastReceiver();
        // Injection has to finish before initializeWebSocketConnection, which reads the tenant URL
        // and attaches a listener that uses Gson, the settings helper and the account interactor.
        DaggerAlchemyComponent.builder()
                .alchemyModule(new AlchemyModule(this))
                .build()
                .inject(this);
        // Registered on the application context because onDestroy unregisters through that same
        // context, and unregistering through another context would throw.
        this.getApplicationContext().registerReceiver(mNetworkStateChangeBroadcastReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initializeWebSocketConnection();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mWebSocketServiceBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it, so the connection exists only
        // while the service is started or bound.
        return START_NOT_STICKY;
    }

    /**
     * Initializes the websocket connection
     */
    private void initializeWebSocketConnection() {
        // The factory is kept so the connectivity receiver can reuse it; if createSocket throws,
        // mWebSocket stays unset and the receiver tries again on the next connectivity change.
        mWebSocketFactory = initializeWebSocketFactory();
        try {
            mWebSocket = establishWebSocketConnection(mWebSocketFactory);
            // Returns at once, and a failed connect arrives later through onConnectError rather
            // than as an exception here.
            mWebSocket.connectAsynchronously();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the websocket factory
     */
    private WebSocketFactory initializeWebSocketFactory() {
        WebSocketFactory webSocketFactory = new WebSocketFactory();
        // A connect attempt gives up after 5000 ms, that is 5 s, and that timeout then surfaces
        // through onConnectError.
        webSocketFactory.setConnectionTimeout(5000);
        return webSocketFactory;
    }

    /**
     * Establishes the websocket connection
     *
     * @param webSocketFactory The web socket factory
     * @return A web socket reference
     */
    private WebSocket establishWebSocketConnection(WebSocketFactory webSocketFactory) throws IOException {
        // The field is assigned here as well as returned, so the caller's own assignment stores
        // the same object.
        mWebSocket = webSocketFactory.createSocket(mTenantConfigurationHelper.getWebSocketUrl(this));
        mWebSocket.addListener(new WebSocketAdapter() {
            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
                super.onConnected(websocket, headers);
                Log.d("WS - onConnected", String.valueOf(websocket.isOpen()));
                // Status is broadcast before the token is sent, so receivers learn of the
                // connection even when no access token is stored.
                setWebSocketConnectionStatus(websocket.isOpen());
                sendMessageAccessToken();
            }

            @Override
            public void onTextMessage(WebSocket websocket, String text) throws Exception {
                super.onTextMessage(websocket, text);

                if (TextUtils.isEmpty(text))
                    return;

                // The first parse with the raw class only reads type, since data comes back as
                // untyped Gson structures; each known type is parsed again below with a TypeToken
                // that keeps the generic element type.
                BaseWebSocketResponse<Object> baseWebSocketResponse
                        = mGson.fromJson(text, BaseWebSocketResponse.class);

                Log.d("RESPONSE", String.valueOf(baseWebSocketResponse.data));
                Log.d("RESPONSE", String.valueOf(baseWebSocketResponse.type));

                if (TextUtils.isEmpty(baseWebSocketResponse.type))
                    return;

                // Matching ignores case, so "ChatMessage" takes the chat branch, and any other
                // type is dropped without a broadcast.
                if (baseWebSocketResponse.type.equalsIgnoreCase("livestream1_9")) {
                    Type type = new TypeToken<BaseWebSocketResponse<List<MultiStreamResponse>>>() {
                    }.getType();
                    BaseWebSocketResponse<List<MultiStreamResponse>> response = mGson.fromJson(text, type);
                    broadcastLiveStreamResponseReceived(response.data);
                } else if (baseWebSocketResponse.type.equalsIgnoreCase("chatmessage")) {
                    Type type = new TypeToken<BaseWebSocketResponse<ChatItemResponse>>() {
                    }.getType();
                    BaseWebSocketResponse<ChatItemResponse> response = mGson.fromJson(text, type);
                    broadcastChatMessageResponseReceived(response.data);
                }
            }

            @Override
            public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
                super.onPingFrame(websocket, frame);
                Log.d("WS - onPingFrame", String.valueOf(websocket.isOpen()));
            }

            @Override
            public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
                super.onPongFrame(websocket, frame);
                Log.d("WS - onPongFrame", String.valueOf(websocket.isOpen()));
            }

            @Override
            public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
                super.onConnectError(websocket, exception);
                Log.d("WS - onConnectError", exception.getMessage());
                // A failed connect leaves the socket not open, so this broadcasts a disconnected
                // status.
                setWebSocketConnectionStatus(websocket.isOpen());
            }

            @Override
            public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
                super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
                Log.d("WS - onDisconnected", String.valueOf(websocket.isOpen()));
                setWebSocketConnectionStatus(websocket.isOpen());
            }

            @Override
            public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
                super.onUnexpectedError(websocket, cause);
                Log.d("WS - onUnexpectedError", cause.getMessage());
                setWebSocketConnectionStatus(websocket.isOpen());
            }
        });
        // Pings are sent at this resource-defined interval while open, and the replies reach
        // onPongFrame, where they are only logged.
        mWebSocket.setPingInterval(getResources().getInteger(R.integer.ping_pong_interval_in_milliseconds));
        return mWebSocket;
    }

    @Override
    public void onDestroy() {
        // Null only when the socket could not be created.
        if (mWebSocket != null)
            mWebSocket.disconnect();

        getApplicationContext().unregisterReceiver(mNetworkStateChangeBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Updates the web socket connection status
     *
     * @param websocketIsOpen The connection status
     */
    private void setWebSocketConnectionStatus(boolean websocketIsOpen) {
        mIsWebSocketConnected = websocketIsOpen;
        broadcastWebSocketConnectionStatus(mIsWebSocketConnected);
    }

    /**
     * Broadcasts the live stream response
     *
     * @param multiStreamResponse The response
     */
    private void broadcastLiveStreamResponseReceived(List<MultiStreamResponse> multiStreamResponse) {
        final Intent responseIntent =
                new Intent(WebSocketService.ACTION_LIVE_STREAM_RECEIVED);
        // The list is turned back into JSON, so receivers must parse EXTRA_LIVE_STREAM_RESPONSE
        // with Gson.
        responseIntent.putExtra(WebSocketService.EXTRA_LIVE_STREAM_RESPONSE,
                mGson.toJson(multiStreamResponse));
        // setPackage limits delivery to receivers inside this app.
        responseIntent.setPackage(getPackageName());
        sendBroadcast(responseIntent);
    }

    /**
     * Broadcasts the chat message response
     *
     * @param chatMessageResponse The response
     */
    private void broadcastChatMessageResponseReceived(ChatItemResponse chatMessageResponse) {
        // Unread bookkeeping in settings is updated before the broadcast, so it happens even when
        // no chat screen is listening.
        mSettingsHelper.updateUnreadCount(chatMessageResponse.groupId, false);
        mSettingsHelper.addUnreadIndicator(true);
        final Intent responseIntent = new Intent(ACTION_CHAT_MESSAGE_RECEIVED);
        responseIntent.putExtra(EXTRA_CHAT_MESSAGE_RESPONSE, mGson.toJson(chatMessageResponse));
        responseIntent.setPackage(getPackageName());
        sendBroadcast(responseIntent);
    }

    /**
     * Broadcasts the web socket connection status
     *
     * @param connectionStatus The connection status
     */
    private void broadcastWebSocketConnectionStatus(boolean connectionStatus) {
        final Intent responseIntent = new Intent(WebSocketService.ACTION_WEB_SOCKET_CONNECTION_STATUS);
        responseIntent.putExtra(WebSocketService.EXTRA_WEB_SOCKET_CONNECTION_STATUS,
                connectionStatus);
        responseIntent.setPackage(getPackageName());
        sendBroadcast(responseIntent);
    }


    /**
     * Called from onConnected on the socket's thread, and public so bound clients can send the
     * token themselves; nothing is sent when no token is stored.
     */
    public void sendMessageAccessToken() {
        String accessToken = mUserAccountInteractor.getAccessToken();
        if (TextUtils.isEmpty(accessToken))
            return;
        final AccessTokenRequest accessTokenRequest = new AccessTokenRequest(accessToken);
        sendMessage(mGson.toJson(accessTokenRequest));
    }

    private void sendMessage(final String message) {
        if (TextUtils.isEmpty(message))
            return;
        // Null until a socket has been created.
        if (mWebSocket == null)
            return;
        mWebSocket.sendText(message);
    }


    public class WebSocketServiceBinder extends Binder {
        /**
         * The service object is handed back directly, so this works only for clients in the same
         * process.
         */
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    /**
     * On each connectivity change with a network, it creates a socket if none exists or recreates
     * one that is closing or closed, and leaves a connecting or open socket alone. Without a
     * network it disconnects the current socket, which lets the next available network take the
     * recreate branch.
     */
    public class NetworkStateChangeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Utils.isNetworkAvailable(context)) {

                if (mWebSocket == null) {
                    // onCreate always builds the factory, so this covers only a receiver call that
                    // comes before it.
                    if (mWebSocketFactory == null)
                        mWebSocketFactory = initializeWebSocketFactory();

                    try {
                        mWebSocket = establishWebSocketConnection(mWebSocketFactory);
                        mWebSocket.connectAsynchronously();
                    } catch (IOException e) {
                        Log.e("WebSocketService", "Cannot establish web socket connection");
                    }
                } else if (mWebSocket.getState() == WebSocketState.CLOSING
                        || mWebSocket.getState() == WebSocketState.CLOSED) {
                    try {
                        // A closed WebSocket cannot connect again; recreate() builds a new one
                        // with the same URL and listeners. A socket still connecting is left to
                        // finish.
                        mWebSocket = mWebSocket.recreate();
                        mWebSocket.connectAsynchronously();
                    } catch (IOException e) {
                        Log.e("WebSocketService", "Cannot establish web socket connection");
                    }
                }
            } else if (mWebSocket != null) {
                mWebSocket.disconnect();
            }
        }
    }

}
