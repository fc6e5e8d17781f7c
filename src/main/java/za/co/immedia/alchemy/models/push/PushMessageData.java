package za.co.immedia.alchemy.models.push;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The payload of a chat push message. Its JSON keys are upper camel case ("Data", "GroupId" ...).
 * Serializable, so it can travel in an Intent.
 */
public class PushMessageData implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public String groupId;
        public String groupName;
        public List<Attachment> attachments = new ArrayList<>();
    }

    public static class Attachment implements Serializable {
        public String thumbnail;
    }
}
