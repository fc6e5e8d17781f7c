package za.co.immedia.helperkit.utils;

import java.util.regex.Pattern;

public class YouTubeHelper {

    private static final Pattern YOUTUBE_URL =
            Pattern.compile("^(https?://)?((www|m)\\.)?(youtube\\.com|youtu\\.be)/.+", Pattern.CASE_INSENSITIVE);

    /**
     * True for youtube.com and youtu.be links, with or without scheme and www./m. prefix.
     */
    public boolean isYoutubeUrl(String url) {
        return url != null && YOUTUBE_URL.matcher(url.trim()).matches();
    }
}
