/*
 * Drives each smart-billboard model through BillboardExampleActivity under Robolectric and prints
 * what it shows and does. run resets the local backend and passes each type/JSON pair to show. It
 * then drains the main looper and prints the forms and telemetry the backend recorded. show builds
 * the activity, lists the views that have an id under billboard_container, and clicks the last
 * clickable one. It then follows the outcome: a SurveyForm is filled in and its result fed back to
 * the host, another started activity is printed, or an audio dialog is played and dismissed.
 */
package za.co.immedia.smartbillboards.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.LiveBackend;
import za.co.immedia.alchemy.rewind.RewindMediaPlayerJ;
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState;
import za.co.immedia.backend.ReplacementBackend;
import za.co.immedia.smartbillboards.R;
import za.co.immedia.smartbillboards.activities.SurveyForm;

/**
 * Runs the example host (not a test: the name keeps it out of normal runs). Starts the replacement
 * backend, shows each billboard in BillboardExampleActivity, taps it and prints what shows. See README,
 * "Smart billboards example"; -Dbillboard.type=audio|survey|url|video -Dbillboard.json=... runs one model.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardExampleLauncher {

    /**
     * Base URL of the backend's /media/ route on its default HTTP port; the video and audio models
     * point at files served from there.
     */
    private static final String MEDIA = "http://127.0.0.1:8089/media/";

    @Test
    public void run() throws Exception {
        ReplacementBackend.ensureStarted();
        // Reloads the backend's data file and clears the forms and telemetry it stored, so the
        // lists printed at the end hold only this run's entries.
        ReplacementBackend.reset();
        String type = System.getProperty("billboard.type");
        if (type != null) {
            // With only billboard.type set, the JSON passed on is null.
            show(type, System.getProperty("billboard.json"));
        } else {
            show("url", "{\"id\":\"url-1\",\"url\":\"example.com/offer\"}");
            show("video", "{\"id\":\"video-1\",\"url\":\"https://www.youtube.com/watch?v=abc123\",\"secondaryColorHex\":\"#E53935\"}");
            show("video", "{\"id\":\"video-2\",\"url\":\"" + MEDIA + "clip.mp4\"}");
            show("survey", "{\"id\":\"survey-1\",\"apiUrl\":\"http://127.0.0.1:8089/api/billboards/survey-1/forms\","
                    + "\"formOptions\":[{\"key\":\"name\",\"text\":\"Your name\",\"required\":true},"
                    + "{\"key\":\"age\",\"text\":\"Age\",\"type\":\"number\"}]}");
            show("audio", "{\"id\":\"audio-1\",\"url\":\"" + MEDIA + "jingle.mp3\",\"tertiaryColorHex\":\"#FF5722\"}");
        }
        // Ten rounds of draining queued main-looper work with 100 ms real pauses between, giving
        // work off the main thread about a second to post back before the backend lists are read.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("\nbackend forms: " + admin("forms") + "\nbackend telemetry: " + admin("telemetry"));
    }

    /**
     * Asks the admin API for "forms" or "telemetry"; the backend answers with its recorded entries
     * as a JSON array.
     */
    private static String admin(String what) {
        return LiveBackend.http("GET", "/admin/billboards/" + what, null, null);
    }

    private void show(String type, String json) throws InterruptedException {
        System.out.println("\n== " + type + " billboard " + json);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillboardExampleActivity.class)
                .putExtra(BillboardExampleActivity.EXTRA_TYPE, type).putExtra(BillboardExampleActivity.EXTRA_JSON, json);
        Activity host = Robolectric.buildActivity(BillboardExampleActivity.class, intent).setup().get();
        // Advances Robolectric's clock one second so posts the billboard delays during setup run
        // before its views are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = null;
        for (View view : views(host.findViewById(R.id.billboard_container))) {
            System.out.println("  shows " + name(view) + " (" + view.getClass().getSimpleName() + ")"
                    + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
            // Views come in depth-first order, so when several have click listeners the last one
            // found is the one tapped.
            if (view.hasOnClickListeners()) {
                button = view;
            }
        }
        if (button == null) {
            System.out.println("  nothing to tap");
            return;
        }
        System.out.println("  tap " + name(button));
        button.performClick();
        shadowOf(getMainLooper()).idle();
        // A click that starts an activity is recorded by the shadow rather than launched; null
        // means none was started.
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started != null && started.getComponent() != null
                && started.getComponent().getClassName().equals(SurveyForm.class.getName())) {
            SurveyForm form = Robolectric.buildActivity(SurveyForm.class, started).setup().get();
            shadowOf(getMainLooper()).idle();
            for (View view : views(form.findViewById(R.id.survey_form_list))) {
                // EditText extends TextView, so this test must come before the TextView branch or
                // inputs would be printed instead of filled.
                if (view instanceof EditText) {
                    EditText input = (EditText) view;
                    // Only an input type exactly equal to TYPE_CLASS_NUMBER, with no variation
                    // flags, gets "42"; every other field gets "Ann".
                    input.setText(input.getInputType() == InputType.TYPE_CLASS_NUMBER ? "42" : "Ann");
                } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                    System.out.println("  -> SurveyForm shows " + name(view) + " '" + ((TextView) view).getText() + "'");
                }
            }
            form.findViewById(R.id.survey_form_submit).performClick();
            System.out.println("  -> filled in and submitted: " + shadowOf(form).getResultIntent().getExtras());
            // Hands the form's result code and intent to the host's activity-result handling, as
            // the framework would when the form returns.
            shadowOf(host).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        } else if (started != null) {
            System.out.println("  -> starts " + started.toUri(0));
        } else if (ShadowDialog.getLatestDialog() != null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.audio_play_button).performClick();
            Player player = RewindMediaPlayerJ.getInstance().getExoPlayer();
            // Polls at most 50 times, each advancing the looper 100 ms, so about 5 s of looper
            // time and 1 s of real time before the player state is reported.
            for (int i = 0; i < 50 && player.getPlaybackState() != Player.STATE_READY; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            System.out.println("  -> audio dialog; play: " + RewindPlaybackState.getInstance().getStreamState() + " "
                    + player.getCurrentMediaItem().playbackProperties.uri + "; player "
                    + (player.getPlaybackState() == Player.STATE_READY ? "ready, file loaded (" + player.getDuration() + " ms)"
                    : "not ready (state " + player.getPlaybackState() + ")"));
            dialog.dismiss();
            shadowOf(getMainLooper()).idle();
            // Prints whether the singleton's player is null once the dialog has been dismissed.
            System.out.println("  -> dismissed; player released: " + (RewindMediaPlayerJ.getInstance().getExoPlayer() == null));
        }
    }

    /**
     * Collects root and its descendants in depth-first pre-order, keeping only views with an id
     * and never the billboard container itself; name relies on this, since a view without an id
     * has no entry name.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        if (root.getId() != View.NO_ID && root.getId() != R.id.billboard_container) {
            all.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static String name(View view) {
        return view.getResources().getResourceEntryName(view.getId());
    }
}
