package za.co.immedia.alchemy.network.interfaces;

/**
 * Static content API; none of its calls is made by the screens in this build.
 */
public interface AlchemyStaticGateway {
}
