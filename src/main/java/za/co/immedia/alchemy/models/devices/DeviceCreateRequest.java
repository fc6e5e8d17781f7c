package za.co.immedia.alchemy.models.devices;

/**
 * Body of the device registration and update calls. Unset fields are left out of the JSON, so an
 * update carries the push token alone.
 */
public class DeviceCreateRequest {
    public String pushToken;
    public String deviceId;
    public String platform;
    public String userAgent;
}
