package za.co.immedia.commonresourcekit.videoutils;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import za.co.immedia.alchemy.R;

/**
 * Stand-in for the YouTube player screen: the YouTube player can't be had in this build, so this
 * screen only shows the video's page, the "video_url" extra, as text.
 */
public class YouTubeVideoPlaybackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setId(R.id.youtube_video_page);
        page.setGravity(Gravity.CENTER);
        page.setText(getString(R.string.youtube_stand_in_text, getIntent().getStringExtra("video_url")));
        setContentView(page);
    }
}
