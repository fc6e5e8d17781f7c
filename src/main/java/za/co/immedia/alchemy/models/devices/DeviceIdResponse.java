/*
 * Server reply carrying the registration id a device is known by.
 */
package za.co.immedia.alchemy.models.devices;

public class DeviceIdResponse {
    public String registrationId;
}
