/*
 * Device registration calls that answer through listeners instead of return values: check a
 * registration id, register a push token, move a registration to a new push token, or delete a
 * registration. Each listener gets either a success or an error.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import za.co.immedia.alchemy.interactors.listeners.CreateDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.DeleteDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.UpdateDeviceOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.ValidateDeviceOnFinishedListener;

public interface DeviceInteractor {

    void validateDevice(String registrationId, ValidateDeviceOnFinishedListener listener);

    void addDevice(String pushToken, CreateDeviceOnFinishedListener listener);

    void updateDevice(String registrationId, String pushToken, UpdateDeviceOnFinishedListener listener);

    void deleteDevice(String registrationId, DeleteDeviceOnFinishedListener listener);
}
