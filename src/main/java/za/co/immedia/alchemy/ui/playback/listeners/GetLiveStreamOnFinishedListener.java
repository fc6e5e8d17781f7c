/*
 * Receives the result of a live-stream lookup: the list of stream responses on success, or the
 * failure.
 */
package za.co.immedia.alchemy.ui.playback.listeners;

import java.util.List;

import za.co.immedia.alchemy.models.websocket.livestreamresponse.MultiStreamResponse;

public interface GetLiveStreamOnFinishedListener {
    void onSuccess(List<MultiStreamResponse> multiStreamResponseList);

    void onError(Throwable throwable);
}
