/*
 * Runs each billboard type inside BillboardExampleActivity, built from a type and a JSON model
 * passed as intent extras. Each test checks the views, the started activities and the backend
 * records that the billboard produces. Audio billboards drive the shared RewindMediaPlayerJ, and
 * survey billboards go through SurveyForm and post their answers. URL and video billboards start
 * browser or player activities, and interactions post telemetry that awaitAdmin polls for on the
 * admin endpoints. setUp resets the backend and the shared playback state, and tearDown stops the
 * player and drains the main looper.
 */
package za.co.immedia.smartbillboards;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.Map;

import za.co.immedia.alchemy.LiveBackend;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState.RewindState;
import za.co.immedia.backend.ReplacementBackend;
import za.co.immedia.commonresourcekit.videoutils.VideoPlayerActivity;
import za.co.immedia.commonresourcekit.videoutils.YouTubeVideoPlaybackActivity;
import za.co.immedia.helperkit.helper.AppHelper;
import za.co.immedia.smartbillboards.activities.SurveyForm;
import za.co.immedia.smartbillboards.example.BillboardExampleActivity;
import za.co.immedia.smartbillboards.fragments.BaseBillboardFragment;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/** The billboards as the example host runs them, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class SmartBillboardsTest {

    /**
     * Survey model with four fields: a required text, a textarea, a number and a multiselect with
     * two options. Its apiUrl is the backend form endpoint that receives the answers.
     */
    static final String SURVEY = "{\"id\":\"b2\",\"apiUrl\":\"http://127.0.0.1:8089/api/billboards/b2/forms\",\"formOptions\":["
            + "{\"key\":\"name\",\"text\":\"Your name\",\"type\":\"text\",\"required\":true},"
            + "{\"key\":\"comments\",\"text\":\"Comments\",\"type\":\"textarea\"},"
            + "{\"key\":\"age\",\"text\":\"Age\",\"type\":\"number\"},"
            + "{\"key\":\"topics\",\"text\":\"Topics\",\"type\":\"multiselect\",\"options\":[\"News\",\"Sport\"]}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ReplacementBackend.ensureStarted();
        ReplacementBackend.reset();
        RewindPlaybackState.getInstance().setInstanceNull();
    }

    @After
    public void tearDown() {
        // Stops the player even if a test failed before dismissing the audio dialog.
        RewindMediaPlayerJ.getInstance().stop();
        shadowOf(getMainLooper()).idle();
    }

    /** B1 */
    @Test
    public void audioBillboardPlaysPausesResumesAndStopsOnDismiss() throws Exception {
        String url = ReplacementBackend.httpUrl() + "/media/billboard.mp3";
        // tertiaryColorHex tints the play button, which is checked through its
        // BlendModeColorFilter.
        Activity host = host("audio", "{\"id\":\"b1\",\"url\":\"" + url + "\",\"tertiaryColorHex\":\"#FF5722\"}");
        host.findViewById(R.id.audio_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView play = dialog.findViewById(R.id.audio_play_button);
        assertEquals(Color.parseColor("#FF5722"), ((BlendModeColorFilter) play.getColorFilter()).getColor());

        // The same button plays, pauses and plays again, switching on the state held in the shared
        // RewindPlaybackState.
        play.performClick();
        assertEquals(RewindState.PLAYING, RewindPlaybackState.getInstance().getStreamState());
        Player exo = RewindMediaPlayerJ.getInstance().getExoPlayer();
        assertEquals(Uri.parse(url), exo.getCurrentMediaItem().playbackProperties.uri);
        // Before READY the duration is unknown, so the clip must load from the backend before the
        // duration check.
        LiveBackend.await(() -> exo.getPlaybackState() == Player.STATE_READY);
        assertTrue(exo.getDuration() > 0);
        assertEquals(R.drawable.ic_pause_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(RewindState.PAUSED, RewindPlaybackState.getInstance().getStreamState());
        assertFalse(exo.getPlayWhenReady());
        play.performClick();
        assertEquals(RewindState.PLAYING, RewindPlaybackState.getInstance().getStreamState());
        assertTrue(exo.getPlayWhenReady());

        // Dismissing stops playback and posts telemetry 2 for b1. The looper is idled so the work
        // triggered by the dismiss runs before the asserts.
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        assertNull(RewindMediaPlayerJ.getInstance().getExoPlayer());
        assertNull(RewindPlaybackState.getInstance().getStreamState());
        awaitAdmin("/admin/billboards/telemetry", "{\"billboardId\":\"b1\",\"eventType\":2}");
    }

    /** B2: a cancelled form brings the button back; answers are posted, then telemetry 3. */
    @Test
    public void surveyAnswersArePostedThenTelemetry3() throws Exception {
        Activity host = host("survey", SURVEY);
        View button = host.findViewById(R.id.action_button);
        button.performClick();
        // Robolectric records the SurveyForm intent without launching it. The button hides after a
        // delay, hence idling a second.
        Intent form = shadowOf(host).getNextStartedActivity();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, button.getVisibility());
        // Delivering RESULT_CANCELED to the host brings the button back, so the survey can be
        // opened again.
        shadowOf(host).receiveResult(form, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        form = shadowOf(host).getNextStartedActivity();
        assertEquals(SurveyForm.class.getName(), form.getComponent().getClassName());
        // Runs SurveyForm from the recorded intent, so the form shows exactly the options the
        // billboard passed.
        SurveyForm survey = Robolectric.buildActivity(SurveyForm.class, form).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = survey.findViewById(R.id.survey_form_list);
        // Rows follow the formOptions order: 0 is name, 1 comments, 2 age and 3 topics.
        assertEquals("Comments", ((TextView) item(list, 1).findViewById(R.id.text_area_label)).getText().toString());
        ((EditText) item(list, 0).findViewById(R.id.form_input)).setText("Ann");
        ((EditText) item(list, 2).findViewById(R.id.form_input)).setText("42");
        // Scrolling makes the RecyclerView bind row 3; until a row is laid out,
        // findViewHolderForAdapterPosition returns null for it.
        list.scrollToPosition(3);
        shadowOf(getMainLooper()).idle();
        item(list, 3).findViewById(R.id.text_multi_input).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the two options selects Sport.
        choose.getListView().performItemClick(null, 1, 1);
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Sport", ((TextView) item(list, 3).findViewById(R.id.text_multi_input)).getText().toString());

        survey.findViewById(R.id.survey_form_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(survey).getResultCode());
        Intent answers = shadowOf(survey).getResultIntent();
        // Only filled fields are returned, so the empty comments field is absent, and every value
        // is a string, age included.
        assertEquals(Map.of("name", "Ann", "age", "42", "topics", "Sport"), answers.getSerializableExtra("form_data"));
        // The host posts anything only after it receives RESULT_OK with the form_data extra.
        shadowOf(host).receiveResult(form, Activity.RESULT_OK, answers);
        String posted = awaitAdmin("/admin/billboards/forms", "\"billboardId\":\"b2\"");
        // Answers are posted as key and value objects; the name entry is checked as a sample.
        assertTrue(posted, posted.contains("{\"key\":\"name\",\"value\":\"Ann\"}"));
        awaitAdmin("/admin/billboards/telemetry", "{\"billboardId\":\"b2\",\"eventType\":3}");
    }

    @Test
    public void surveyMarksRequiredFieldLeftEmpty() {
        // Parses the model as the app does and hands its form options straight to SurveyForm,
        // without the host.
        SmartBillboardModel model = (SmartBillboardModel) AppHelper.getInstance().convertStringToObject(SURVEY, SmartBillboardModel.class);
        Intent intent = new Intent(app, SurveyForm.class).putExtra("form_options_list", (Serializable) model.getFormOptions());
        SurveyForm survey = Robolectric.buildActivity(SurveyForm.class, intent).setup().get();
        survey.findViewById(R.id.survey_form_submit).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = survey.findViewById(R.id.survey_form_list);
        // The empty required name shows its required label, while the optional age keeps its label
        // hidden and the form stays open.
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.text_field_required_label).getVisibility());
        assertEquals(View.GONE, item(list, 2).findViewById(R.id.text_field_required_label_number).getVisibility());
        assertFalse(survey.isFinishing());
    }

    /** B3 */
    @Test
    public void urlBillboardOpensBrowserWithHttpsAdded() throws Exception {
        Activity host = host("url", "{\"id\":\"b3\",\"url\":\"example.com/offer\"}");
        host.findViewById(R.id.url_view).performClick();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/offer"), browser.getData());
        awaitAdmin("/admin/billboards/telemetry", "{\"billboardId\":\"b3\",\"eventType\":2}");
    }

    @Test
    public void urlBillboardWithoutUrlHidesItsView() {
        // With no url field, the clickable url view is hidden.
        assertEquals(View.GONE, host("url", "{\"id\":\"b3\"}").findViewById(R.id.url_view).getVisibility());
    }

    /** B4: YouTube URL -> the stand-in screen, other URL -> ExoPlayer screen. */
    @Test
    public void videoBillboardPicksYouTubeOrVideoPlayer() throws Exception {
        String youtube = "https://youtu.be/abc123";
        Intent intent = tapVideo(youtube);
        assertEquals(YouTubeVideoPlaybackActivity.class.getName(), intent.getComponent().getClassName());
        // The YouTube screen's page text ends with the video URL it was given.
        TextView page = Robolectric.buildActivity(YouTubeVideoPlaybackActivity.class, intent).setup().get()
                .findViewById(R.id.youtube_video_page);
        assertTrue(page.getText().toString().endsWith(youtube));

        String clip = ReplacementBackend.httpUrl() + "/media/clip.mp4";
        intent = tapVideo(clip);
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The player comes from VideoPlayerActivity's PlayerView and starts with playWhenReady
        // set.
        ActivityController<VideoPlayerActivity> video = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        Player player = ((PlayerView) video.get().findViewById(R.id.video_player_view)).getPlayer();
        assertEquals(Uri.parse(clip), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
        LiveBackend.await(() -> player.getPlaybackState() == Player.STATE_READY);
        assertTrue(player.getDuration() > 0);
        // Telemetry is awaited only after the activity has gone through pause, stop and destroy.
        video.pause().stop().destroy();
        awaitAdmin("/admin/billboards/telemetry", "{\"billboardId\":\"b4\",\"eventType\":2}");
    }

    /** B5 */
    @Test
    public void postTelemetryReachesBackend() throws Exception {
        Activity host = host("url", "{\"id\":\"b5\",\"url\":\"https://example.com\"}");
        BaseBillboardFragment billboard = (BaseBillboardFragment) ((BillboardExampleActivity) host)
                .getSupportFragmentManager().findFragmentById(R.id.billboard_container);
        // 7 is sent only to show that the given event type reaches the backend unchanged.
        billboard.postTelemetry(7);
        awaitAdmin("/admin/billboards/telemetry", "{\"billboardId\":\"b5\",\"eventType\":7}");
    }

    /**
     * Sets up the example host, then idles the main looper for a second so delayed startup work
     * ends before the test acts.
     */
    private Activity host(String type, String json) {
        Intent intent = new Intent(app, BillboardExampleActivity.class)
                .putExtra(BillboardExampleActivity.EXTRA_TYPE, type).putExtra(BillboardExampleActivity.EXTRA_JSON, json);
        Activity host = Robolectric.buildActivity(BillboardExampleActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host;
    }

    /**
     * Taps play on a video billboard and returns the recorded intent without launching it; the URL
     * decides which activity it names.
     */
    private Intent tapVideo(String url) {
        Activity host = host("video", "{\"id\":\"b4\",\"url\":\"" + url + "\"}");
        host.findViewById(R.id.play_button).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Works only for rows already bound; an unbound position gives a null view holder and so a
     * NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Polls an admin endpoint (the posts are asynchronous) until its JSON holds the expected text. */
    static String awaitAdmin(String path, String expected) throws Exception {
        String body = "";
        // Polls every 50 ms for up to 5 seconds. Each round idles the main looper so main-thread
        // callbacks that send the posts can run.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(getMainLooper()).idle();
            body = LiveBackend.http("GET", path, null, null);
            if (body.contains(expected)) {
                return body;
            }
        }
        // fail throws with the last body in its message; the return after it is never reached but
        // lets the method compile.
        fail(path + " lacks " + expected + ": " + body);
        return body;
    }
}
