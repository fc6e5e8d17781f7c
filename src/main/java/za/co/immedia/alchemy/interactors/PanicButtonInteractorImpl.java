/*
 * Panic button interactor that keeps the NetworkManager passed to its constructor for the
 * PanicButtonInteractor contract.
 */
package za.co.immedia.alchemy.interactors;

import za.co.immedia.alchemy.interactors.interfaces.PanicButtonInteractor;
import za.co.immedia.alchemy.network.NetworkManager;

public class PanicButtonInteractorImpl implements PanicButtonInteractor {

    private final NetworkManager mNetworkManager;

    public PanicButtonInteractorImpl(NetworkManager networkManager) {
        mNetworkManager = networkManager;
    }
}
