package za.co.immedia.alchemy.network.interfaces;

/**
 * Video store API; none of its calls is made by the screens in this build.
 */
public interface FabrikStoreGateway {
}
