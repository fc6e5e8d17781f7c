/*
 * Chat group with getters only and no constructor or setters, so its fields can only be filled by
 * reflection, such as a JSON reader; an absent readOnly stays false.
 */
package za.co.immedia.alchemy.models.chat.chatgroup1_7;

/**
 * A chat group as cached in the settings.
 */
public class ChatGroup {
    private String id;
    private String name;
    private String information;
    private boolean readOnly;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInformation() {
        return information;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
