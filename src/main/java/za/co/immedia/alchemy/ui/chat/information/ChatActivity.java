package za.co.immedia.alchemy.ui.chat.information;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import za.co.immedia.alchemy.databinding.ActivityChatBinding;

/**
 * The chat screen a chat notification opens, titled with the group named in the extras.
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityChatBinding.inflate(getLayoutInflater()).getRoot());
        setTitle(getIntent().getStringExtra("extra_chat_group_name"));
    }
}
