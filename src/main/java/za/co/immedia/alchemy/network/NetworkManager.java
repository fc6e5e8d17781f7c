/*
 * Bundles the app's Retrofit gateways with a Context, all fixed in the constructor and handed out
 * by getters, so an interactor reaches each API through one object. The plain gateway serves calls
 * that need no user, the authorized one calls made for the signed-in user, and the token one the
 * token server.
 */
package za.co.immedia.alchemy.network;

import android.content.Context;

import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;

/**
 * Holds the gateways the interactors call.
 */
public class NetworkManager {

    private final Context mContext;
    private final FabrikStoreGateway mFabrikStoreGateway;
    private final AlchemyGateway mAlchemyGateway;
    private final AlchemyTokenGateway mAlchemyTokenGateway;
    private final AlchemyAuthorizedGateway mAlchemyAuthorizedGateway;
    private final AlchemyStaticGateway mAlchemyStaticGateway;

    /**
     * Stores each argument as given with no checks, so a null gateway shows up only when a caller
     * uses it.
     */
    public NetworkManager(Context context,
                          FabrikStoreGateway fabrikStoreGateway,
                          AlchemyGateway alchemyGateway,
                          AlchemyTokenGateway alchemyTokenGateway,
                          AlchemyAuthorizedGateway alchemyAuthorizedGateway,
                          AlchemyStaticGateway alchemyStaticGateway) {
        mContext = context;
        mFabrikStoreGateway = fabrikStoreGateway;
        mAlchemyGateway = alchemyGateway;
        mAlchemyTokenGateway = alchemyTokenGateway;
        mAlchemyAuthorizedGateway = alchemyAuthorizedGateway;
        mAlchemyStaticGateway = alchemyStaticGateway;
    }

    /**
     * The Context passed in at construction, kept for the object's whole life.
     */
    public Context getContext() {
        return mContext;
    }

    public AlchemyGateway getAlchemyGateway() {
        return mAlchemyGateway;
    }

    public AlchemyTokenGateway getAlchemyTokenGateway() {
        return mAlchemyTokenGateway;
    }

    public AlchemyAuthorizedGateway getAlchemyAuthorizedGateway() {
        return mAlchemyAuthorizedGateway;
    }
}
